package com.brisatia.common.bean.response;

import java.io.Serializable;

/**
 * BP 关联项目
 */
public class RelateBpProductResponseBean implements Serializable {
}
