package com.brisatia.common.bean.response;

import java.io.Serializable;

/**
 * 跟踪机构关注
 */

public class TrackAgencyResponseBean implements Serializable {
}
