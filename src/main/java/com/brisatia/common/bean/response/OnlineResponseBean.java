/*
 * Empty Serializable response type; no JSON field is read into it.
 */
package com.brisatia.common.bean.response;

import java.io.Serializable;

public class OnlineResponseBean implements Serializable {
}
