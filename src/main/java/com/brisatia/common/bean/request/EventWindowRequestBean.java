/*
 * Adds no fields, so Gson writes only what the base class declares.
 */
package com.brisatia.common.bean.request;

public class EventWindowRequestBean extends BaseRequestBean {

}
