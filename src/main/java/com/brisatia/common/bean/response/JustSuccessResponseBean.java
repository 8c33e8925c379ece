package com.brisatia.common.bean.response;

import java.io.Serializable;

/**
 * 只表示成功的回复
 */
public class JustSuccessResponseBean implements Serializable {
}
