package com.brisatia.common.bean.response;

import java.io.Serializable;

/**
 * 回答付费服务
 */
public class AnswerPayServiceResponseBean implements Serializable {
}
