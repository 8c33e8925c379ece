/*
 * Maps a response made of five independent JSON arrays (register, financing, recruit, media and
 * dynamic tracks), each into its own list of nested beans. Register, recruit and dynamic entries
 * hold only a "content" string. Media entries add a url and a source, and financing entries add a
 * url and an "investor_info" array of InvestorInfoBean. Gson fills fields by their @SerializedName
 * keys, so an absent array leaves its list null rather than empty. Every class implements
 * Serializable, so the whole tree can be written with Java serialization.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProductTrackResponseBean implements Serializable {

    /**
     * Each of the five lists is filled separately. An empty JSON array yields an empty list while
     * a missing key yields null, so callers must treat both cases as having no entries.
     */
    @SerializedName("register_track")
    private List<RegisterTrackBean> mRegisterTrack;
    @SerializedName("financing_track")
    private List<FinancingTrackBean> mFinancingTrack;
    @SerializedName("recruit_track")
    private List<RecruitTrackBean> mRecruitTrack;
    @SerializedName("media_track")
    private List<MediaTrackBean> mMediaTrack;
    @SerializedName("dynamic_track")
    private List<DynamicTrackBean> mDynamicTrack;

    /**
     * Returns the stored list itself, so changes made by the caller alter this bean.
     */
    public List<RegisterTrackBean> getRegisterTrack() {
        return mRegisterTrack;
    }

    public void setRegisterTrack(List<RegisterTrackBean> registerTrack) {
        this.mRegisterTrack = registerTrack;
    }

    public List<FinancingTrackBean> getFinancingTrack() {
        return mFinancingTrack;
    }

    public void setFinancingTrack(List<FinancingTrackBean> financingTrack) {
        this.mFinancingTrack = financingTrack;
    }

    public List<RecruitTrackBean> getRecruitTrack() {
        return mRecruitTrack;
    }

    public void setRecruitTrack(List<RecruitTrackBean> recruitTrack) {
        this.mRecruitTrack = recruitTrack;
    }

    public List<MediaTrackBean> getMediaTrack() {
        return mMediaTrack;
    }

    public void setMediaTrack(List<MediaTrackBean> mediaTrack) {
        this.mMediaTrack = mediaTrack;
    }

    public List<DynamicTrackBean> getDynamicTrack() {
        return mDynamicTrack;
    }

    public void setDynamicTrack(List<DynamicTrackBean> dynamicTrack) {
        this.mDynamicTrack = dynamicTrack;
    }

    /**
     * RegisterTrackBean, RecruitTrackBean and DynamicTrackBean have the same single field but are
     * separate types. An entry from one array therefore cannot be placed in another array's list
     * without copying it.
     */
    public static class RegisterTrackBean implements Serializable {
        @SerializedName("content")
        private String mContent;

        public String getContent() {
            return mContent;
        }

        public void setContent(String content) {
            this.mContent = content;
        }
    }

    /**
     * Financing entry whose investor_info array nests one level deeper. Reading investors takes
     * getFinancingTrack and then getInvestorInfo on each entry, and either result can be null.
     */
    public static class FinancingTrackBean implements Serializable {
        @SerializedName("content")
        private String mContent;
        @SerializedName("url")
        private String mUrl;
        @SerializedName("investor_info")
        private List<InvestorInfoBean> mInvestorInfo;

        public String getContent() {
            return mContent;
        }

        public void setContent(String content) {
            this.mContent = content;
        }

        public String getUrl() {
            return mUrl;
        }

        public void setUrl(String url) {
            this.mUrl = url;
        }

        public List<InvestorInfoBean> getInvestorInfo() {
            return mInvestorInfo;
        }

        public void setInvestorInfo(List<InvestorInfoBean> investorInfo) {
            this.mInvestorInfo = investorInfo;
        }

        /**
         * One investor of a financing entry, holding an "investor" string and a "detail" string.
         */
        public static class InvestorInfoBean implements Serializable {
            @SerializedName("investor")
            private String mInvestor;
            @SerializedName("detail")
            private String mDetail;

            public String getInvestor() {
                return mInvestor;
            }

            public void setInvestor(String investor) {
                this.mInvestor = investor;
            }

            public String getDetail() {
                return mDetail;
            }

            public void setDetail(String detail) {
                this.mDetail = detail;
            }
        }
    }

    public static class RecruitTrackBean implements Serializable {
        @SerializedName("content")
        private String mContent;

        public String getContent() {
            return mContent;
        }

        public void setContent(String content) {
            this.mContent = content;
        }
    }

    /**
     * The only entry type with a "source" key; url and source are stored as received.
     */
    public static class MediaTrackBean implements Serializable {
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
            this.mContent = content;
        }

        public String getUrl() {
            return mUrl;
        }

        public void setUrl(String url) {
            this.mUrl = url;
        }

        public String getSource() {
            return mSource;
        }

        public void setSource(String source) {
            this.mSource = source;
        }
    }

    public static class DynamicTrackBean implements Serializable {
        @SerializedName("content")
        private String mContent;

        public String getContent() {
            return mContent;
        }

        public void setContent(String content) {
            this.mContent = content;
        }
    }
}
