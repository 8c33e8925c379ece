package com.brisatia.common.bean.request;

/**
 * 订阅标签
 */
public class ShowSubscribeTagRequestBean extends BaseRequestBean {

}
