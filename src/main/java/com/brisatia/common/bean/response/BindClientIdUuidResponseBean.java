/*
 * Empty Serializable response type that Gson builds without reading any key from the JSON.
 */
package com.brisatia.common.bean.response;

import java.io.Serializable;

public class BindClientIdUuidResponseBean implements Serializable {
}
