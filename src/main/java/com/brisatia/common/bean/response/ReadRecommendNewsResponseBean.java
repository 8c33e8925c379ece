package com.brisatia.common.bean.response;

import java.io.Serializable;

/**
 * 推荐资讯标记为已读
 */
public class ReadRecommendNewsResponseBean implements Serializable {
}
