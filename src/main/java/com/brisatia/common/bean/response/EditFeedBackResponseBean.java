package com.brisatia.common.bean.response;

import java.io.Serializable;

/**
 * 提交反馈
 */
public class EditFeedBackResponseBean implements Serializable {
}
