/*
 * Adds no fields of its own and only extends BaseRequestBean.
 */
package com.brisatia.common.bean.request;

public class TrackRemindRequestBean extends BaseRequestBean{
}
