/*
 * Adds no fields or methods, so instances hold only BaseRequestBean's state.
 */
package com.brisatia.common.bean.request;

public class UserAuthorityRequestBean extends BaseRequestBean {
}
