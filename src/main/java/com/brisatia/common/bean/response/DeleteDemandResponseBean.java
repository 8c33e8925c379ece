package com.brisatia.common.bean.response;

import java.io.Serializable;

/**
 * 删除需求
 */
public class DeleteDemandResponseBean implements Serializable {
}
