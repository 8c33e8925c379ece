/*
 * An empty Serializable type: Gson reads any JSON object into it and keeps no values.
 */
package com.brisatia.common.bean.response;

import java.io.Serializable;

public class AddSimpleInfoResponseBean implements Serializable {
}
