/*
 * Holds one followed entry as parsed by Gson, with identifiers, display data, claim and ticket
 * fields, all kept as strings under their JSON keys. Alongside these it carries a local boolean
 * follow state that starts true for every instance built through its constructor. This lets a
 * caller flip the state without touching the parsed fields.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShowFollowlistResponseBean implements Serializable {

    /**
     * Three separate identifiers are kept, id, person_id and uuid, with no relation enforced
     * between them. Each getter returns null when its key is absent.
     */
    @SerializedName("id")
    private String mId;
    @SerializedName("person_id")
    private String mPersonId;
    @SerializedName("uuid")
    private String mUuid;
    @SerializedName("display_flag")
    private String mDisplayFlag;
    @SerializedName("name")
    private String mName;
    @SerializedName("icon")
    private String mIcon;
    @SerializedName("unionid")
    private String mUnionid;
    @SerializedName("project_id")
    private String mProjectId;
    @SerializedName("type")
    private String mType;
    @SerializedName("claim_type")
    private String mClaimType;
    @SerializedName("nickname")
    private String mNickname;
    @SerializedName("company")
    private String mCompany;
    @SerializedName("position")
    private String mPosition;
    /**
     * ticket and ticket_id are independent strings; setting one does not change the other.
     */
    @SerializedName("ticket")
    private String mTicket;
    @SerializedName("ticket_id")
    private String mTicketId;

    /**
     * This flag carries no SerializedName annotation, unlike every other field here. Its value
     * starts true and changes only through setFocus or through a key matching the field's own
     * name.
     */
    public boolean isFocus() {
        return isFocus;
    }

    public void setFocus(boolean focus) {
        isFocus = focus;
    }

    /**
     * Defaults to true because the field initializer runs in the implicit no-argument constructor,
     * which Gson uses when such a constructor exists. A bean created with new also starts as
     * followed.
     */
    private boolean isFocus = true;

    public String getId() {
        return mId;
    }

    public void setId(String mId) {
        this.mId = mId;
    }

    public String getPersonId() {
        return mPersonId;
    }

    public void setPersonId(String mPersonId) {
        this.mPersonId = mPersonId;
    }

    public String getUuid() {
        return mUuid;
    }

    public void setUuid(String mUuid) {
        this.mUuid = mUuid;
    }

    public String getDisplayFlag() {
        return mDisplayFlag;
    }

    public void setDisplayFlag(String mDisplayFlag) {
        this.mDisplayFlag = mDisplayFlag;
    }

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public String getIcon() {
        return mIcon;
    }

    public void setIcon(String mIcon) {
        this.mIcon = mIcon;
    }

    public String getUnionid() {
        return mUnionid;
    }

    public void setUnionid(String mUnionid) {
        this.mUnionid = mUnionid;
    }

    public String getProjectId() {
        return mProjectId;
    }

    public void setProjectId(String mProjectId) {
        this.mProjectId = mProjectId;
    }

    public String getType() {
        return mType;
    }

    public void setType(String mType) {
        this.mType = mType;
    }

    public String getClaimType() {
        return mClaimType;
    }

    public void setClaimType(String mClaimType) {
        this.mClaimType = mClaimType;
    }

    public String getNickname() {
        return mNickname;
    }

    public void setNickname(String mNickname) {
        this.mNickname = mNickname;
    }

    public String getCompany() {
        return mCompany;
    }

    public void setCompany(String mCompany) {
        this.mCompany = mCompany;
    }

    public String getPosition() {
        return mPosition;
    }

    public void setPosition(String mPosition) {
        this.mPosition = mPosition;
    }

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String mTicket) {
        this.mTicket = mTicket;
    }

    public String getTicketId() {
        return mTicketId;
    }

    public void setTicketId(String mTicketId) {
        this.mTicketId = mTicketId;
    }
}
