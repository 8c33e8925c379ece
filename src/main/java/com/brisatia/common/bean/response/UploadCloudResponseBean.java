/*
 * Empty Serializable type giving a response without fields a class.
 */
package com.brisatia.common.bean.response;

import java.io.Serializable;

public class UploadCloudResponseBean implements Serializable {
}
