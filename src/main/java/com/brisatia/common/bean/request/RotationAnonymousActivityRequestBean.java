/*
 * Empty subclass of BaseRequestBean, so its JSON holds only inherited fields.
 */
package com.brisatia.common.bean.request;

public class RotationAnonymousActivityRequestBean extends BaseRequestBean {
}
