/*
 * Declares no fields; its state is entirely inherited from BaseRequestBean.
 */
package com.brisatia.common.bean.request;

public class TopActivityRequestBean extends BaseRequestBean {

}
