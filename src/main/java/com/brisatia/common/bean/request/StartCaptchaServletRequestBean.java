/*
 * Declares no fields; its content is whatever BaseRequestBean holds.
 */
package com.brisatia.common.bean.request;

public class StartCaptchaServletRequestBean extends BaseRequestBean {

}
