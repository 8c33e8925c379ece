/*
 * Parsed reply holding one person_id string, which is null when the reply has no such key.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 工商人物对应的人物 id
 */
public class GetIsRelateTycResponseBean implements Serializable {
    @SerializedName("person_id")
    private String mPersonId;

    public String getPersonId() {
        return mPersonId;
    }
}
