package com.brisatia.common.bean.response;

import java.io.Serializable;

/**
 * 跟踪产品关注
 */

public class TrackProductResponseBean implements Serializable {
}
