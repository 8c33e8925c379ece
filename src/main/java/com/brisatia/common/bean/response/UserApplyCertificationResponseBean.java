/*
 * Empty Serializable type into which a fieldless response is parsed.
 */
package com.brisatia.common.bean.response;

import java.io.Serializable;

public class UserApplyCertificationResponseBean implements Serializable {
}
