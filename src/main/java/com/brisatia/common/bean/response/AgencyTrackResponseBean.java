/*
 * Groups one JSON response into six independent arrays, each under its own key: media_track,
 * invest_event_track, exit_event_track, start_financing_track, recruit_track and
 * finish_financing_track. Gson maps each array to a list of its own nested static class, and two
 * of these classes carry a further investor_info array of investor and detail pairs. The classes
 * share field names such as content, detail, product and url but have no common base type. Code
 * that handles several tracks must therefore read each list separately. Nothing ties the arrays
 * together or orders them.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AgencyTrackResponseBean implements Serializable {

    /**
     * Each of the six list fields is null if its key is absent and empty for an empty array. A
     * response carrying only some tracks leaves the others null, so callers must check each list
     * before iterating.
     */
    @SerializedName("media_track")
    private List<MediaTrackBean> mMediaTrack;
    @SerializedName("invest_event_track")
    private List<InvestEventTrackBean> mInvestEventTrack;
    @SerializedName("exit_event_track")
    private List<ExitEventTrackBean> mExitEventTrack;
    @SerializedName("start_financing_track")
    private List<StartFinancingTrackBean> mStartFinancingTrack;
    @SerializedName("recruit_track")
    private List<RecruitTrackBean> mRecruitTrack;
    @SerializedName("finish_financing_track")
    private List<FinishFinancingTrackBean> mFinishFinancingTrack;

    /**
     * Returns the stored list itself rather than a copy, so changes made through it are seen by
     * every holder of this bean. The same holds for every list getter here.
     */
    public List<MediaTrackBean> getMediaTrack() {
        return mMediaTrack;
    }

    public void setMediaTrack(List<MediaTrackBean> mediaTrack) {
        mMediaTrack = mediaTrack;
    }

    public List<InvestEventTrackBean> getInvestEventTrack() {
        return mInvestEventTrack;
    }

    public void setInvestEventTrack(List<InvestEventTrackBean> investEventTrack) {
        mInvestEventTrack = investEventTrack;
    }

    public List<ExitEventTrackBean> getExitEventTrack() {
        return mExitEventTrack;
    }

    public void setExitEventTrack(List<ExitEventTrackBean> exitEventTrack) {
        mExitEventTrack = exitEventTrack;
    }

    public List<StartFinancingTrackBean> getStartFinancingTrack() {
        return mStartFinancingTrack;
    }

    public void setStartFinancingTrack(List<StartFinancingTrackBean> startFinancingTrack) {
        mStartFinancingTrack = startFinancingTrack;
    }

    public List<RecruitTrackBean> getRecruitTrack() {
        return mRecruitTrack;
    }

    public void setRecruitTrack(List<RecruitTrackBean> recruitTrack) {
        mRecruitTrack = recruitTrack;
    }

    public List<FinishFinancingTrackBean> getFinishFinancingTrack() {
        return mFinishFinancingTrack;
    }

    public void setFinishFinancingTrack(List<FinishFinancingTrackBean> finishFinancingTrack) {
        mFinishFinancingTrack = finishFinancingTrack;
    }

    /**
     * Media entries have content, url and source but no detail or product key. Gson ignores any
     * extra keys in the JSON.
     */
    public static class MediaTrackBean {

        @SerializedName("content")
        private String mContent;
        @SerializedName("url")
        private String mUrl;
        @SerializedName("source")
        private String mSource;

        public String getContent() {
            return mContent;
        }

        public void setContent(String content) {
            mContent = content;
        }

        public String getUrl() {
            return mUrl;
        }

        public void setUrl(String url) {
            mUrl = url;
        }

        public String getSource() {
            return mSource;
        }

        public void setSource(String source) {
            mSource = source;
        }
    }

    /**
     * Investment events add an investor_info array, and each element of that array becomes an
     * InvestorInfoBean nested here.
     */
    public static class InvestEventTrackBean {

        @SerializedName("content")
        private String mContent;
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("product")
        private String mProduct;
        @SerializedName("url")
        private String mUrl;
        /**
         * Null when the event has no investor_info key. Otherwise Gson fills it with one
         * InvestorInfoBean per array element, in array order.
         */
        @SerializedName("investor_info")
        private List<InvestorInfoBean> mInvestorInfo;

        public String getContent() {
            return mContent;
        }

        public void setContent(String content) {
            mContent = content;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String product) {
            mProduct = product;
        }

        public String getUrl() {
            return mUrl;
        }

        public void setUrl(String url) {
            mUrl = url;
        }

        public List<InvestorInfoBean> getInvestorInfo() {
            return mInvestorInfo;
        }

        public void setInvestorInfo(List<InvestorInfoBean> investorInfo) {
            mInvestorInfo = investorInfo;
        }

        /**
         * Static so Gson can build it without an enclosing event. Both values are raw text and are
         * null when missing.
         */
        public static class InvestorInfoBean {

            @SerializedName("investor")
            private String mInvestor;
            @SerializedName("detail")
            private String mDetail;

            public String getInvestor() {
                return mInvestor;
            }

            public void setInvestor(String investor) {
                mInvestor = investor;
            }

            public String getDetail() {
                return mDetail;
            }

            public void setDetail(String detail) {
                mDetail = detail;
            }
        }
    }

    /**
     * Exit events share the content, detail, product and url keys with investment events but have
     * no investor_info field. Any investor_info on an exit entry in the JSON is therefore dropped.
     */
    public static class ExitEventTrackBean {

        @SerializedName("content")
        private String mContent;
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("product")
        private String mProduct;
        @SerializedName("url")
        private String mUrl;

        public String getContent() {
            return mContent;
        }

        public void setContent(String content) {
            mContent = content;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String product) {
            mProduct = product;
        }

        public String getUrl() {
            return mUrl;
        }

        public void setUrl(String url) {
            mUrl = url;
        }
    }

    /**
     * Financing starts carry only content, detail and product. There is no url key, so links are
     * not kept for this track.
     */
    public static class StartFinancingTrackBean {

        @SerializedName("content")
        private String mContent;
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("product")
        private String mProduct;

        public String getContent() {
            return mContent;
        }

        public void setContent(String content) {
            mContent = content;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String product) {
            mProduct = product;
        }
    }

    /**
     * Recruit entries hold a single content string, and every other key on them is discarded when
     * parsing.
     */
    public static class RecruitTrackBean {

        @SerializedName("content")
        private String mContent;

        public String getContent() {
            return mContent;
        }

        public void setContent(String content) {
            mContent = content;
        }
    }

    /**
     * Finished financing mirrors investment events field for field, including investor_info, but
     * uses its own element type, InvestorInfoBeanX.
     */
    public static class FinishFinancingTrackBean {

        @SerializedName("content")
        private String mContent;
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("product")
        private String mProduct;
        @SerializedName("url")
        private String mUrl;
        /**
         * Typed with InvestorInfoBeanX rather than InvestorInfoBean. Although the JSON shape
         * matches, a list taken from an investment event cannot be assigned here without copying
         * each element.
         */
        @SerializedName("investor_info")
        private List<InvestorInfoBeanX> mInvestorInfo;

        public String getContent() {
            return mContent;
        }

        public void setContent(String content) {
            mContent = content;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String product) {
            mProduct = product;
        }

        public String getUrl() {
            return mUrl;
        }

        public void setUrl(String url) {
            mUrl = url;
        }

        public List<InvestorInfoBeanX> getInvestorInfo() {
            return mInvestorInfo;
        }

        public void setInvestorInfo(List<InvestorInfoBeanX> investorInfo) {
            mInvestorInfo = investorInfo;
        }

        /**
         * Has the same keys as InvestorInfoBean, investor and detail, but is a distinct class.
         * Values are stored as given and are null when absent.
         */
        public static class InvestorInfoBeanX {

            @SerializedName("investor")
            private String mInvestor;
            @SerializedName("detail")
            private String mDetail;

            public String getInvestor() {
                return mInvestor;
            }

            public void setInvestor(String investor) {
                mInvestor = investor;
            }

            public String getDetail() {
                return mDetail;
            }

            public void setDetail(String detail) {
                mDetail = detail;
            }
        }
    }
}
