/*
 * Declares no fields; it carries only the state BaseRequestBean defines.
 */
package com.brisatia.common.bean.request;

public class ShowReportCategoryRequestBean extends BaseRequestBean {

}
