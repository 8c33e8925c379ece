package com.brisatia.common.bean.request;

/**
 * Has no fields, so the body holds only what BaseRequestBean serializes.
 */
public class Industry1ListRequestBean extends BaseRequestBean {

    // 请求参数为空
}
