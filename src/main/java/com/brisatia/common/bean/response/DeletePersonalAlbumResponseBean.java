package com.brisatia.common.bean.response;

import java.io.Serializable;

/**
 * 删除专辑
 */
public class DeletePersonalAlbumResponseBean implements Serializable {
}
