/*
 * Adds no fields, so it holds only what BaseRequestBean declares.
 */
package com.brisatia.common.bean.request;

public class ThemeClassifyRequestBean extends BaseRequestBean {

}
