package com.brisatia.common.bean.response;

import java.io.Serializable;

/**
 * 资讯标记为已读
 */
public class ReadActivityNewsResponseBean implements Serializable {
}
