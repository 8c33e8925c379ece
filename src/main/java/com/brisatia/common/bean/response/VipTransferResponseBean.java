package com.brisatia.common.bean.response;

import java.io.Serializable;

/**
 * 会员转让
 */
public class VipTransferResponseBean implements Serializable {
}
