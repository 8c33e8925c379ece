/*
 * An empty Serializable class; Gson ignores every JSON key when parsing into it.
 */
package com.brisatia.common.bean.response;

import java.io.Serializable;

public class GtVerifyResponseBean implements Serializable {
}
