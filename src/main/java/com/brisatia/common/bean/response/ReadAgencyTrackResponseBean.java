package com.brisatia.common.bean.response;

import java.io.Serializable;

/**
 * 机构追踪标记为已读
 */
public class ReadAgencyTrackResponseBean implements Serializable {
}
