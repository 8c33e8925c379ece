/*
 * Adds no fields, so its state is just what BaseRequestBean declares.
 */
package com.brisatia.common.bean.request;

public class ShowFindCooperationRequestBean extends BaseRequestBean {

}
