package com.brisatia.common.bean.response;

import java.io.Serializable;

/**
 * 删除名片
 */
public class DelComimgResponseBean implements Serializable {
}
