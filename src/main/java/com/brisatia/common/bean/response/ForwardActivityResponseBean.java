/*
 * Has no fields, so any JSON body parsed into it keeps no data.
 */
package com.brisatia.common.bean.response;

import java.io.Serializable;

public class ForwardActivityResponseBean implements Serializable {
}
