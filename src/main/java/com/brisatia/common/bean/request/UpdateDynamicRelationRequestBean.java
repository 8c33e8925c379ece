/*
 * Request body of four independent strings, ticket, agency, person and product, each filled by its
 * own setter and written under the matching JSON key.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class UpdateDynamicRelationRequestBean extends BaseRequestBean {
    /**
     * Each setter stores the given reference as is, including null or empty strings, and nothing
     * checks that the four values fit together.
     */
    @SerializedName("ticket")
    private String mTicket;
    @SerializedName("agency")
    private String mAgency;
    @SerializedName("person")
    private String mPerson;
    @SerializedName("product")
    private String mProduct;

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public void setAgency(String agency) {
        mAgency = agency;
    }

    public void setPerson(String person) {
        mPerson = person;
    }

    public void setProduct(String product) {
        mProduct = product;
    }
}
