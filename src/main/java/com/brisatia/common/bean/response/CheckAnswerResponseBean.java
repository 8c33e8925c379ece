package com.brisatia.common.bean.response;

import java.io.Serializable;

/**
 * 查看答案
 */
public class CheckAnswerResponseBean implements Serializable {
}
