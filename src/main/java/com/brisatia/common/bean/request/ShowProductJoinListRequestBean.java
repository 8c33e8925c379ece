package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Paged request payload for one product_id, starting at page 1 with num "30", so callers that set
 * only the product id still carry paging values.
 */
public class ShowProductJoinListRequestBean extends BaseRequestBean {

    @SerializedName("page")
    private int mPage = 1;

    /**
     * num is a String while page is an int, so the two keys differ in JSON type.
     */
    @SerializedName("num")
    private String mNum = "30";

    @SerializedName("product_id")
    private String productId;

    public int getPage() {
        return mPage;
    }

    public void setPage(int pPage) {
        this.mPage = pPage;
    }

    public String getNum() {
        return mNum;
    }

    public void setNum(String pNum) {
        this.mNum = pNum;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String pProductId) {
        this.productId = pProductId;
    }
}
