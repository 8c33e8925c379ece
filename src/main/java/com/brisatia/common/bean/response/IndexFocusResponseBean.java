package com.brisatia.common.bean.response;

import java.io.Serializable;

/**
 * 首页关注
 */
public class IndexFocusResponseBean implements Serializable {
}
