package com.brisatia.common.bean.response;

import java.io.Serializable;

/**
 * 科创板状态分布
 */
public class KcbStateDistributionResponseBean implements Serializable {
}
