/*
 * Serializable reply type with no fields, so any body parsed into it keeps no data.
 */
package com.brisatia.common.bean.response;

import java.io.Serializable;

public class SendToCustomerServiceResponseBean implements Serializable {
}
