package com.brisatia.common.bean.request;

/**
 * 获取科创板综合信息的请求bean
 */
public class KcbCountInfoRequestBean extends BaseRequestBean {
}
