/*
 * Declares no fields and only extends BaseRequestBean.
 */
package com.brisatia.common.bean.request;

public class UserImportFieldRequest extends BaseRequestBean {

}
