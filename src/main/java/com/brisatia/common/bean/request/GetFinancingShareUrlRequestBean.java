/*
 * Declares no fields and adds nothing beyond BaseRequestBean's content.
 */
package com.brisatia.common.bean.request;

public class GetFinancingShareUrlRequestBean extends BaseRequestBean {
}
