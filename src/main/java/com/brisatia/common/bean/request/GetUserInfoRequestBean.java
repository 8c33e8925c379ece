package com.brisatia.common.bean.request;

/**
 * 主动获取 —— 用户账号信息
 */
public class GetUserInfoRequestBean extends BaseRequestBean {
}
