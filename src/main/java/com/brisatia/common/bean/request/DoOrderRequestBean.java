/*
 * Sends one goods_id held as an int, so an id that was never set goes out as 0 rather than being
 * left out.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class DoOrderRequestBean extends BaseRequestBean {

    @SerializedName("goods_id")
    private int mGoodsId;

    public int getGoodsId() {
        return mGoodsId;
    }

    public void setGoodsId(int goodsId) {
        mGoodsId = goodsId;
    }
}
