package com.brisatia.common.bean.response;

import java.io.Serializable;

/**
 * 取消收藏
 */

public class UnCollectNewsResponseBean implements Serializable {
}
