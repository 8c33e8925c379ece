/*
 * Has no fields; a JSON body mapped onto it keeps nothing at all.
 */
package com.brisatia.common.bean.response;

import java.io.Serializable;

public class EditProductWinExpResponseBean implements Serializable {
}
