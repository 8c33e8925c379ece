/*
 * Holds the surplusCoin and inputCoin integers that Gson reads from JSON keys of the same names. A
 * key missing from the JSON leaves its field at 0.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;


public class CoinNumberResponseBean {


    @SerializedName("surplusCoin")
    private int surplusCoin;
    @SerializedName("inputCoin")
    private int inputCoin;

    public int getSurplusCoin() {
        return surplusCoin;
    }

    public void setSurplusCoin(int surplusCoin) {
        this.surplusCoin = surplusCoin;
    }

    public int getInputCoin() {
        return inputCoin;
    }

    public void setInputCoin(int inputCoin) {
        this.inputCoin = inputCoin;
    }
}
