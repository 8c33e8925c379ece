/*
 * Adds no fields of its own; it carries only what it inherits from BaseRequestBean.
 */
package com.brisatia.common.bean.request;

public class OnlineRequestBean extends BaseRequestBean {
}
