package com.brisatia.common.bean.response;

import java.io.Serializable;

/**
 * 重命名专辑
 */
public class RenamePersonalAlbumResponseBean implements Serializable {
}
