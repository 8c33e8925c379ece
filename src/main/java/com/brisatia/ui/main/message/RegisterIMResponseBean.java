/*
 * Reads the im_id key of a JSON response into imId, exposed read-only through getImId.
 */
package com.brisatia.ui.main.message;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegisterIMResponseBean implements Serializable {
    @SerializedName("im_id")
    private String imId;

    public String getImId() {
        return imId;
    }
}
