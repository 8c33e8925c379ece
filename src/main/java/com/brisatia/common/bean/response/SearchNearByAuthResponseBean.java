package com.brisatia.common.bean.response;

import java.io.Serializable;

/**
 * 周边地图
 */
public class SearchNearByAuthResponseBean implements Serializable {
}
