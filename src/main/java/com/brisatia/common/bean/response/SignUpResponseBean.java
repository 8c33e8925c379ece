/*
 * Holds no fields, so deserializing any response body into it keeps no data.
 */
package com.brisatia.common.bean.response;

import java.io.Serializable;

public class SignUpResponseBean implements Serializable {
}
