/*
 * Declares no fields, so only inherited state can reach the request body.
 */
package com.brisatia.common.bean.request;

public class HotSearchProductRequestBean extends BaseRequestBean {
}
