package com.brisatia.common.bean.response;

import java.io.Serializable;

/**
 * 从专辑中移除项目
 */
public class DeleteAlbumProductResponseBean implements Serializable {
}
