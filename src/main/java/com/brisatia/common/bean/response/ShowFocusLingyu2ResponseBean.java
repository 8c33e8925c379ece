package com.brisatia.common.bean.response;

import java.io.Serializable;

/**
 * 聚焦领域
 */

public class ShowFocusLingyu2ResponseBean implements Serializable {

}
