/*
 * Activity detail response that inherits every field from DynamicsItemBean unchanged.
 */
package com.brisatia.common.bean.response;

import com.brisatia.common.bean.dynamics.DynamicsItemBean;

import java.io.Serializable;

public class ActivityDetailInfoResponseBean extends DynamicsItemBean implements Serializable {
}
