/*
 * Declares no fields, so any response decoded into it keeps no values.
 */
package com.brisatia.common.bean.response;

import java.io.Serializable;

public class CreateProductResponseBean implements Serializable {
}
