package com.brisatia.common.bean.response;

import java.io.Serializable;

/**
 * 订阅标签返回
 */

public class SubScribeTagResponseBean implements Serializable {
}
