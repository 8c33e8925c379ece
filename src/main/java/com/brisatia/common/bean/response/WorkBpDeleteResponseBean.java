/*
 * Empty Serializable response type; Gson drops every JSON field, since none match.
 */
package com.brisatia.common.bean.response;

import java.io.Serializable;

public class WorkBpDeleteResponseBean implements Serializable {
}
