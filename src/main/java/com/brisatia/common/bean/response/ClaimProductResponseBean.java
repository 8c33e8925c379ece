/*
 * Declares no fields, so Gson ignores every key and yields an empty instance.
 */
package com.brisatia.common.bean.response;

import java.io.Serializable;

public class ClaimProductResponseBean implements Serializable {


}
