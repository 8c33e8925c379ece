package com.brisatia.common.bean.request;

import java.io.Serializable;

/**
 * 发布需求
 */
public class ReleaseDemandResponseBean implements Serializable {
}
