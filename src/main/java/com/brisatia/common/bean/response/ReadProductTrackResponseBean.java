package com.brisatia.common.bean.response;

import java.io.Serializable;

/**
 * 项目追踪标记为已读
 */
public class ReadProductTrackResponseBean implements Serializable {
}
