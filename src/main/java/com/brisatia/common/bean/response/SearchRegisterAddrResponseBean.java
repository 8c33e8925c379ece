package com.brisatia.common.bean.response;

import java.io.Serializable;

/**
 * 来源页 搜索注册地址
 * <p>
 * 正常字段
 * <p>
 * 机构人员地址
 */
public class SearchRegisterAddrResponseBean implements Serializable {
}
