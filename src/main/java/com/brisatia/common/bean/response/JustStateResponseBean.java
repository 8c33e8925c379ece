package com.brisatia.common.bean.response;

import java.io.Serializable;

/**
 * 只表示状态的回复
 */
public class JustStateResponseBean implements Serializable {
}
