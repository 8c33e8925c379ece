/*
 * Empty Serializable type used as the parse target of a fieldless response.
 */
package com.brisatia.common.bean.response;

import java.io.Serializable;

public class UpdateProductAlbumResponseBean implements Serializable {
}
