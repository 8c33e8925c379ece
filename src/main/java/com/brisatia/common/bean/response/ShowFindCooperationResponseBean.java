package com.brisatia.common.bean.response;

import java.io.Serializable;

/**
 * 寻求合作
 */
public class ShowFindCooperationResponseBean implements Serializable {
}
