/*
 * Empty Serializable class serving as the target of a fieldless response.
 */
package com.brisatia.common.bean.response;

import java.io.Serializable;

public class UpdateUserProfileResponseBean implements Serializable {
}
