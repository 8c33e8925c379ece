/*
 * Declares no fields, so Gson ignores any keys and yields an empty instance.
 */
package com.brisatia.common.bean.response;

import java.io.Serializable;

public class CollectPdfResponseBean implements Serializable {
}
