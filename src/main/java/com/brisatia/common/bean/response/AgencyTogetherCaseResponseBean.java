/*
 * Describes a JSON response with an int count and a list of entries. Each entry holds product,
 * icon, hangye1, yewu, province, lunci, ali_icon, curtime, money and detail, plus a nested
 * invest_turns array. Gson turns the outer list into ListBean objects and each invest_turns array
 * into InvestTurnsBean objects attached to its own entry. All leaf values are kept as Strings, and
 * the accessors pass them through unchanged.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AgencyTogetherCaseResponseBean implements Serializable {

    /**
     * A missing count key leaves 0 here, which cannot be told apart from a real zero.
     */
    @SerializedName("count")
    private int mCount;
    @SerializedName("list")
    private List<ListBean> mList;

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        mCount = count;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * Static so Gson can instantiate it directly. Fields without a matching key in the JSON stay
     * null.
     */
    public static class ListBean {

        @SerializedName("product")
        private String mProduct;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("hangye1")
        private String mHangye1;
        @SerializedName("yewu")
        private String mYewu;
        @SerializedName("province")
        private String mProvince;
        @SerializedName("lunci")
        private String mLunci;
        @SerializedName("ali_icon")
        private String mAliIcon;
        /**
         * curtime is kept as raw text. No date parsing or time-zone handling happens in this
         * class, so callers must parse it themselves.
         */
        @SerializedName("curtime")
        private String mCurtime;
        /**
         * money at this level and money inside each invest turn are separate keys on separate
         * objects. Nothing here sums the turns or checks them against this value.
         */
        @SerializedName("money")
        private String mMoney;
        @SerializedName("detail")
        private String mDetail;
        /**
         * Null when the entry has no invest_turns key and empty for an empty array. The getter
         * returns this list itself, so adding to it changes the entry.
         */
        @SerializedName("invest_turns")
        private List<InvestTurnsBean> mInvestTurns;

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String product) {
            mProduct = product;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getHangye1() {
            return mHangye1;
        }

        public void setHangye1(String hangye1) {
            mHangye1 = hangye1;
        }

        public String getYewu() {
            return mYewu;
        }

        public void setYewu(String yewu) {
            mYewu = yewu;
        }

        public String getProvince() {
            return mProvince;
        }

        public void setProvince(String province) {
            mProvince = province;
        }

        public String getLunci() {
            return mLunci;
        }

        public void setLunci(String lunci) {
            mLunci = lunci;
        }

        public String getAliIcon() {
            return mAliIcon;
        }

        public void setAliIcon(String aliIcon) {
            mAliIcon = aliIcon;
        }

        public String getCurtime() {
            return mCurtime;
        }

        public void setCurtime(String curtime) {
            mCurtime = curtime;
        }

        public String getMoney() {
            return mMoney;
        }

        public void setMoney(String money) {
            mMoney = money;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        public List<InvestTurnsBean> getInvestTurns() {
            return mInvestTurns;
        }

        public void setInvestTurns(List<InvestTurnsBean> investTurns) {
            mInvestTurns = investTurns;
        }

        /**
         * Represents one element of an entry's invest_turns array. Its product key is read on its
         * own, so nothing keeps it equal to or different from the enclosing entry's product.
         */
        public static class InvestTurnsBean {

            @SerializedName("product")
            private String mProduct;
            @SerializedName("jieduan")
            private String mJieduan;
            @SerializedName("money")
            private String mMoney;
            @SerializedName("time")
            private String mTime;

            public String getProduct() {
                return mProduct;
            }

            public void setProduct(String product) {
                mProduct = product;
            }

            public String getMoney() {
                return mMoney;
            }

            public void setMoney(String money) {
                mMoney = money;
            }

            public String getJieduan() {
                return mJieduan;
            }

            public void setJieduan(String jieduan) {
                mJieduan = jieduan;
            }

            public String getTime() {
                return mTime;
            }

            public void setTime(String time) {
                mTime = time;
            }
        }
    }
}
