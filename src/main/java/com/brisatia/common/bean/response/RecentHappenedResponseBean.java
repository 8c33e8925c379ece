package com.brisatia.common.bean.response;

import java.io.Serializable;

/**
 * 近期发生的事件
 */
public class RecentHappenedResponseBean implements Serializable {
}
