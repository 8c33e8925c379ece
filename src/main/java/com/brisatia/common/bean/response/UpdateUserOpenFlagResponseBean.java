/*
 * Empty Serializable class standing for a response with no read fields.
 */
package com.brisatia.common.bean.response;

import java.io.Serializable;

public class UpdateUserOpenFlagResponseBean implements Serializable {
}
