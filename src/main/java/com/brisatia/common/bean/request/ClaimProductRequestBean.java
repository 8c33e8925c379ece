/*
 * Product claim request with a ticket, the claimant's name and position, a claim reason and
 * images. All are strings serialized by Gson under the annotated keys with the base fields.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

//认领产品
public class ClaimProductRequestBean extends BaseRequestBean {

    @SerializedName("ticket")
    private String mTicket;

    @SerializedName("name")
    private String mName;

    @SerializedName("position")
    private String mPosition;

    @SerializedName("claim_reason")
    private String mClaimReason;

    /**
     * Images travel as one string, so several images have to be packed into that single value by
     * the caller.
     */
    @SerializedName("images")
    private String mImages;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getPosition() {
        return mPosition;
    }

    public void setPosition(String position) {
        mPosition = position;
    }

    public String getClaimReason() {
        return mClaimReason;
    }

    public void setClaimReason(String claimReason) {
        mClaimReason = claimReason;
    }

    public String getImages() {
        return mImages;
    }

    public void setImages(String images) {
        mImages = images;
    }
}
