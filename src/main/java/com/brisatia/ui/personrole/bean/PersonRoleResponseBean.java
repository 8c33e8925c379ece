/*
 * Maps a response whose "list" object holds three arrays, holder_list, legal_list and office_list,
 * into typed lists through Gson's SerializedName keys. Each element type is an empty subclass of
 * RoleBaseBean, so all three share one set of fields while staying distinct types.
 */
package com.brisatia.ui.personrole.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 人物的工商角色：股东、法人和任职
 */
public class PersonRoleResponseBean implements Serializable {
    @SerializedName("list")
    private ListBean mList;

    public ListBean getList() {
        return mList;
    }

    /**
     * A key missing from the JSON leaves its getter returning null rather than an empty list.
     */
    public static class ListBean {
        @SerializedName("holder_list")
        private List<HolderListBean> mHolderList;
        @SerializedName("legal_list")
        private List<LegalListBean> mLegalList;
        @SerializedName("office_list")
        private List<OfficeListBean> mOfficeList;

        public List<HolderListBean> getHolderList() {
            return mHolderList;
        }

        public List<LegalListBean> getLegalList() {
            return mLegalList;
        }

        public List<OfficeListBean> getOfficeList() {
            return mOfficeList;
        }

        public static class HolderListBean extends RoleBaseBean {
        }

        public static class LegalListBean extends RoleBaseBean {
        }

        public static class OfficeListBean extends RoleBaseBean {
        }
    }
}
