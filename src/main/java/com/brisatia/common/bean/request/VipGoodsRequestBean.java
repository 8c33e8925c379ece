package com.brisatia.common.bean.request;

/**
 * 获取vip商品列表信息
 */
public class VipGoodsRequestBean extends BaseRequestBean{
}
