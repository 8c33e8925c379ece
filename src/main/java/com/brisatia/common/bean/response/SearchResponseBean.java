/*
 * Holds the result of a combined search as a tree of plain data objects that Gson fills from JSON
 * by reflection: each annotated field takes the value of the JSON key named in its
 * @SerializedName. The root object has one section per result category plus a tags section and an
 * order list of strings. Each category section pairs an int count with a list of item beans, and
 * most item beans add match text and a highlight object beside their display fields. No method
 * computes anything: getters and setters only read and store references, so the beans share state
 * only through the lists they hold, and nothing here limits the order of calls.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 综合搜索 - 返回实体
 */

public class SearchResponseBean implements Serializable {

    /**
     * Unlike the other sections, TagsBean lists bare strings rather than item beans, so callers
     * read tag text straight from getList().
     */
    @SerializedName("tags")
    private TagsBean tags;

    /**
     * Gson fills this in the element order of the JSON array; no method here links these strings
     * to the section fields below.
     */
    @SerializedName("order")
    private List<String> order;

    /**
     * Each section field stays null when its key is absent from the JSON, so callers must
     * null-check a section before reading its count or list.
     */
    @SerializedName("news")
    private NewsBean news;

    /**
     * The JSON key comes from the annotation and not from the field name, so renaming mProduct,
     * mPerson or mCompany does not change parsing; only the public accessors matter to callers.
     */
    @SerializedName("product")
    private ProductBean mProduct;

    @SerializedName("person")
    private PersonBean mPerson;

    @SerializedName("company")
    private CompanyBean mCompany;

    /**
     * Institution and report sections follow the same count-plus-list shape as the sections above,
     * with their own item types.
     */
    @SerializedName("institution")
    private InstitutionBean institution;

    @SerializedName("report")
    private ReportBean report;


    /**
     * Every getter on this class returns the stored reference itself, or null for a section that
     * never arrived, so changes to a returned object show up in this bean.
     */
    public InstitutionBean getInstitution() {
        return institution;
    }

    public void setInstitution(InstitutionBean institution) {
        this.institution = institution;
    }

    public ReportBean getReport() {
        return report;
    }

    public void setReport(ReportBean report) {
        this.report = report;
    }

    public TagsBean getTags() {
        return tags;
    }

    public void setTags(TagsBean tags) {
        this.tags = tags;
    }

    /**
     * The list is returned as stored, not copied, so adding to or removing from it changes this
     * response.
     */
    public List<String> getOrder() {
        return order;
    }

    /**
     * The setter keeps the caller's list reference; later changes the caller makes to that list
     * show up here too.
     */
    public void setOrder(List<String> order) {
        this.order = order;
    }

    public NewsBean getNews() {
        return news;
    }

    public void setNews(NewsBean news) {
        this.news = news;
    }

    public ProductBean getProduct() {
        return mProduct;
    }

    public void setProduct(ProductBean mProduct) {
        this.mProduct = mProduct;
    }

    public PersonBean getPerson() {
        return mPerson;
    }

    public void setPerson(PersonBean mPerson) {
        this.mPerson = mPerson;
    }

    public CompanyBean getCompany() {
        return mCompany;
    }

    public void setCompany(CompanyBean mCompany) {
        this.mCompany = mCompany;
    }

    /**
     * 机构
     */
    public static class InstitutionBean implements Serializable {
        /**
         * The count is parsed on its own and nothing checks it against list.size(), so it can
         * differ from the number of items held; a missing key leaves it at 0.
         */
        @SerializedName("count")
        private int count;
        /**
         * Null when the key is absent, and an empty list when the JSON array is empty, so callers
         * should handle both.
         */
        @SerializedName("list")
        private List<ListBeanX> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        /**
         * One institution hit; each field maps to the JSON key in its annotation, and keys not
         * declared here are skipped by Gson.
         */
        public static class ListBeanX implements Serializable {
            @SerializedName("area")
            private String area;
            @SerializedName("jgname")
            private String jgname;
            @SerializedName("jg_type")
            private String jgType;
            /**
             * Declared int, so Gson accepts a JSON number or numeric text here, throws a
             * JsonSyntaxException on other text, and leaves 0 when the key is missing or null.
             */
            @SerializedName("opentime")
            private int opentime;
            /**
             * Same int rules as opentime: a missing or null value reads back as 0, which cannot be
             * told apart from a real 0.
             */
            @SerializedName("tzcount")
            private int tzcount;
            @SerializedName("desc")
            private String desc;
            @SerializedName("detail")
            private String detail;
            @SerializedName("ticket")
            private String ticket;
            @SerializedName("ticket_id")
            private String ticketId;
            @SerializedName("icon")
            private String icon;

            /**
             * highlightString and highlight come from two separate keys; Gson does not derive one
             * from the other.
             */
            @SerializedName("highlight_string")
            private String highlightString;
            /**
             * Bound to this class's own nested HighlightBeanX, which has a different shape from
             * the PersonBean class of the same simple name.
             */
            @SerializedName("highlight")
            private HighlightBeanX highlight;
            @SerializedName("match_reason")
            private String matchReason;

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getMatchReason() {
                return matchReason;
            }

            public void setMatchReason(String matchReason) {
                this.matchReason = matchReason;
            }

            public String getHighlightString() {
                return highlightString;
            }

            public void setHighlightString(String highlightString) {
                this.highlightString = highlightString;
            }

            public HighlightBeanX getHighlight() {
                return highlight;
            }

            public void setHighlight(HighlightBeanX highlight) {
                this.highlight = highlight;
            }

            public String getTicket() {
                return ticket;
            }

            public void setTicket(String ticket) {
                this.ticket = ticket;
            }

            public String getTicketId() {
                return ticketId;
            }

            public void setTicketId(String ticketId) {
                this.ticketId = ticketId;
            }

            public String getJgname() {
                return jgname;
            }

            public void setJgname(String jgname) {
                this.jgname = jgname;
            }

            public String getJgType() {
                return jgType;
            }

            public void setJgType(String jgType) {
                this.jgType = jgType;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public int getOpentime() {
                return opentime;
            }

            public void setOpentime(int opentime) {
                this.opentime = opentime;
            }

            public int getTzcount() {
                return tzcount;
            }

            public void setTzcount(int tzcount) {
                this.tzcount = tzcount;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            /**
             * Every key here holds a JSON array of strings; a key sent as a single string instead
             * of an array makes Gson throw while parsing the whole response.
             */
            public static class HighlightBeanX implements Serializable {

                @SerializedName("alias")
                private List<String> alias;
                /**
                 * Gson matches keys case-sensitively, so the JSON key must carry this exact mixed
                 * casing to fill the field.
                 */
                @SerializedName("guanLiJiJIn")
                private List<String> guanLiJiJIn;
                @SerializedName("name")
                private List<String> name;
                @SerializedName("name_default")
                private List<String> nameDefault;

                public List<String> getGuanLiJiJIn() {
                    return guanLiJiJIn;
                }

                public void setGuanLiJiJIn(List<String> guanLiJiJIn) {
                    this.guanLiJiJIn = guanLiJiJIn;
                }

                public List<String> getAlias() {
                    return alias;
                }

                public void setAlias(List<String> alias) {
                    this.alias = alias;
                }

                public List<String> getName() {
                    return name;
                }

                public void setName(List<String> name) {
                    this.name = name;
                }

                public List<String> getNameDefault() {
                    return nameDefault;
                }

                public void setNameDefault(List<String> nameDefault) {
                    this.nameDefault = nameDefault;
                }
            }
        }
    }


    /**
     * 报告
     */
    public static class ReportBean implements Serializable {

        /**
         * As in the other sections, this count is independent of the list length and defaults to 0
         * when missing.
         */
        @SerializedName("count")
        private int mCount;
        /**
         * Typed by ReportBean's own nested ListBeanXXXX, which differs from the NewsBean class
         * sharing that simple name.
         */
        @SerializedName("list")
        private List<ListBeanXXXX> mList;

        public int getCount() {
            return mCount;
        }

        public void setCount(int mCount) {
            this.mCount = mCount;
        }

        public List<ListBeanXXXX> getList() {
            return mList;
        }

        public void setList(List<ListBeanXXXX> mList) {
            this.mList = mList;
        }

        /**
         * Code outside ReportBean must name this class as ReportBean.ListBeanXXXX, because
         * NewsBean declares a different class with the same simple name.
         */
        public static class ListBeanXXXX implements Serializable {
            @SerializedName("id")
            private String mId;
            @SerializedName("url")
            private String mUrl;
            @SerializedName("name")
            private String mName;
            @SerializedName("report_source")
            private String mReportSource;
            @SerializedName("report_date")
            private String mReportDate;
            @SerializedName("update_time")
            private String mUpdateTime;
            /**
             * Declared String, so a JSON number is kept as its text: "size": 2048 reads back as
             * "2048", and callers parse it themselves if they need a number.
             */
            @SerializedName("size")
            private String mSize;
            /**
             * A numeric page_num arrives as text just like size, so it is never rounded or
             * range-checked here.
             */
            @SerializedName("page_num")
            private String mPageNum;
            @SerializedName("hangye")
            private String mHangye;
            /**
             * read_count and read_count_program are separate keys and separate strings; neither is
             * computed from the other.
             */
            @SerializedName("read_count")
            private String mReadCount;
            @SerializedName("product_id")
            private String mProductId;
            @SerializedName("read_count_program")
            private String mReadCountProgram;

            public String getId() {
                return mId;
            }

            public void setId(String mId) {
                this.mId = mId;
            }

            public String getUrl() {
                return mUrl;
            }

            public void setUrl(String mUrl) {
                this.mUrl = mUrl;
            }

            public String getName() {
                return mName;
            }

            public void setName(String mName) {
                this.mName = mName;
            }

            public String getReportSource() {
                return mReportSource;
            }

            public void setReportSource(String mReportSource) {
                this.mReportSource = mReportSource;
            }

            public String getReportDate() {
                return mReportDate;
            }

            public void setReportDate(String mReportDate) {
                this.mReportDate = mReportDate;
            }

            public String getUpdateTime() {
                return mUpdateTime;
            }

            public void setUpdateTime(String mUpdateTime) {
                this.mUpdateTime = mUpdateTime;
            }

            public String getSize() {
                return mSize;
            }

            public void setSize(String mSize) {
                this.mSize = mSize;
            }

            public String getPageNum() {
                return mPageNum;
            }

            public void setPageNum(String mPageNum) {
                this.mPageNum = mPageNum;
            }

            public String getHangye() {
                return mHangye;
            }

            public void setHangye(String mHangye) {
                this.mHangye = mHangye;
            }

            public String getReadCount() {
                return mReadCount;
            }

            public void setReadCount(String mReadCount) {
                this.mReadCount = mReadCount;
            }

            public String getReadCountProgram() {
                return mReadCountProgram;
            }

            public void setReadCountProgram(String mReadCountProgram) {
                this.mReadCountProgram = mReadCountProgram;
            }

            public String getProductId() {
                return mProductId;
            }

            public void setProductId(String mProductId) {
                this.mProductId = mProductId;
            }

            /**
             * The backing field is declared after the accessors, which Gson and Java ignore; field
             * position has no effect on parsing.
             */
            public int getCollect() {
                return mCollect;
            }

            public void setCollect(int mCollect) {
                this.mCollect = mCollect;
            }

            /**
             * An int, so a missing collect key leaves 0 and non-numeric text makes Gson throw for
             * the whole response.
             */
            @SerializedName("collect")
            private  int mCollect;
        }
    }

    /**
     * 标签
     */
    public static class TagsBean implements Serializable {
        /**
         * The tag count is parsed separately from the list and need not match the number of
         * strings held.
         */
        @SerializedName("count")
        private int count;
        /**
         * Plain strings, one per tag, kept in the JSON array order.
         */
        @SerializedName("list")
        private List<String> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<String> getList() {
            return list;
        }

        public void setList(List<String> list) {
            this.list = list;
        }
    }


    /**
     * 资讯
     */
    public static class NewsBean implements Serializable {
        /**
         * A missing count leaves 0; the value is not checked against the list length.
         */
        @SerializedName("count")
        private int mCount;
        /**
         * Inside NewsBean the simple name ListBeanXXXX resolves to NewsBean's own nested class, so
         * this list holds news items and not report items.
         */
        @SerializedName("list")
        private List<ListBeanXXXX> mList;

        public int getCount() {
            return mCount;
        }

        public void setCount(int mCount) {
            this.mCount = mCount;
        }

        public List<ListBeanXXXX> getList() {
            return mList;
        }

        public void setList(List<ListBeanXXXX> mList) {
            this.mList = mList;
        }

        /**
         * News item with five string keys; any other key in a news object is dropped during
         * parsing.
         */
        public static class ListBeanXXXX implements Serializable {
            @SerializedName("title")
            private String mTitle;
            @SerializedName("link")
            private String mLink;
            /**
             * post_time is kept exactly as received; nothing here parses or reformats it, so
             * sorting by it compares text.
             */
            @SerializedName("post_time")
            private String mPostTime;
            @SerializedName("source")
            private String mSource;
            /**
             * The news_id key is a string even when the JSON sends a number, so 1001 becomes
             * "1001".
             */
            @SerializedName("news_id")
            private String mNewsId;

            public String getTitle() {
                return mTitle;
            }

            public void setTitle(String mTitle) {
                this.mTitle = mTitle;
            }

            public String getLink() {
                return mLink;
            }

            public void setLink(String mLink) {
                this.mLink = mLink;
            }

            public String getPostTime() {
                return mPostTime;
            }

            public void setPostTime(String mPostTime) {
                this.mPostTime = mPostTime;
            }

            public String getSource() {
                return mSource;
            }

            public void setSource(String mSource) {
                this.mSource = mSource;
            }

            public String getNewsId() {
                return mNewsId;
            }

            public void setNewsId(String mNewsId) {
                this.mNewsId = mNewsId;
            }

        }
    }

    /**
     * 产品
     */
    public static class ProductBean implements Serializable {
        /**
         * Defaults to 0 when the key is missing, like the counts in the other sections.
         */
        @SerializedName("count")
        private int mCount;
        /**
         * Holds ProductBean.ListBean items; null if the list key is absent.
         */
        @SerializedName("list")
        private List<ListBean> mList;

        public int getCount() {
            return mCount;
        }

        public void setCount(int mCount) {
            this.mCount = mCount;
        }

        public List<ListBean> getList() {
            return mList;
        }

        public void setList(List<ListBean> mList) {
            this.mList = mList;
        }

        /**
         * One product hit; besides the JSON-mapped fields it carries two unannotated fields that
         * Gson binds by their own names.
         */
        public static class ListBean implements Serializable {
            @SerializedName("icon")
            private String mIcon;
            @SerializedName("product")
            private String mProduct;
            @SerializedName("company")
            private String mCompany;
            @SerializedName("yewu")
            private String mYewu;
            /**
             * Here opentime is a String, while InstitutionBean.ListBeanX declares it as int, so
             * the two values cannot be handled by the same code without conversion.
             */
            @SerializedName("opentime")
            private String mOpentime;
            @SerializedName("qy_faren")
            private String mQyFaren;
            @SerializedName("lunci")
            private String mLunci;
            @SerializedName("plate_name")
            private String mPlateName;
            @SerializedName("detail")
            private String mDetail;
            @SerializedName("ticket")
            private String mTicket;
            @SerializedName("ticket_id")
            private String mTicketId;
            /**
             * The id key fills mId, which is kept apart from ticket_id and ticket.
             */
            @SerializedName("id")
            private String mId;

            @SerializedName("highlight_string")
            private String mHighlightString;
            @SerializedName("highlight")
            private HighlightBean mHighlight;
            @SerializedName("match_reason")
            private String mMatchReason;
            /**
             * recent_lunci and lunci are separate keys read into separate strings.
             */
            @SerializedName("recent_lunci")
            private String mRecentLunci;

            /**
             * Carries no annotation, so with Gson's default naming it is matched to a JSON key
             * literally named isAdd; when absent it stays false and only setAdd changes it.
             */
            private boolean isAdd;
            /**
             * Returns the stored list reference, or null when the key never arrived.
             */
            public List<String> getPlate_name_all() {
                return plate_name_all;
            }

            public void setPlate_name_all(List<String> plate_name_all) {
                this.plate_name_all = plate_name_all;
            }

            /**
             * Because this field has no annotation, its own name is the JSON key under default
             * naming; renaming the field would stop Gson from filling it.
             */
            private List<String> plate_name_all;
            /**
             * The boolean getter and setter take the names isAdd and setAdd, while Gson reads and
             * writes the field directly and ignores these methods.
             */
            public boolean isAdd() {
                return isAdd;
            }

            public void setAdd(boolean add) {
                isAdd = add;
            }


            public String getIcon() {
                return mIcon;
            }

            public void setIcon(String mIcon) {
                this.mIcon = mIcon;
            }

            public String getId() {
                return mId;
            }

            public void setId(String mId) {
                this.mId = mId;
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


            public String getProduct() {
                return mProduct;
            }

            public void setProduct(String mProduct) {
                this.mProduct = mProduct;
            }

            public String getCompany() {
                return mCompany;
            }

            public void setCompany(String mCompany) {
                this.mCompany = mCompany;
            }

            public String getYewu() {
                return mYewu;
            }

            public void setYewu(String mYewu) {
                this.mYewu = mYewu;
            }

            public String getOpentime() {
                return mOpentime;
            }

            public void setOpentime(String mOpentime) {
                this.mOpentime = mOpentime;
            }

            public String getQyFaren() {
                return mQyFaren;
            }

            public void setQyFaren(String mQyFaren) {
                this.mQyFaren = mQyFaren;
            }

            public String getMatchReason() {
                return mMatchReason;
            }

            public void setMatchReason(String mMatchReason) {
                this.mMatchReason = mMatchReason;
            }

            public String getHighlightString() {
                return mHighlightString;
            }

            public void setHighlightString(String mHighlightString) {
                this.mHighlightString = mHighlightString;
            }

            public HighlightBean getHighlight() {
                return mHighlight;
            }

            public void setHighlight(HighlightBean mHighlight) {
                this.mHighlight = mHighlight;
            }

            public String getLunci() {
                return mLunci;
            }

            public void setLunci(String mLunci) {
                this.mLunci = mLunci;
            }

            public String getDetail() {
                return mDetail;
            }

            public void setDetail(String mDetail) {
                this.mDetail = mDetail;
            }

            public String getPlateName() {
                return mPlateName;
            }

            public void setPlateName(String mPlateName) {
                this.mPlateName = mPlateName;
            }

            public String getRecentLunci() {
                return mRecentLunci;
            }

            public void setRecentLunci(String mRecentLunci) {
                this.mRecentLunci = mRecentLunci;
            }

            /**
             * Highlight arrays for a product hit, one list per highlighted key; a key missing from
             * the JSON leaves its list null.
             */
            public static class HighlightBean implements Serializable {
                /**
                 * The dot is part of the literal key name "product.raw"; Gson does not treat it as
                 * a path into a nested object.
                 */
                @SerializedName("product.raw")
                private List<String> productRaw;

                @SerializedName("product")
                private List<String> mProduct;
                @SerializedName("company")
                private List<String> mCompany;
                /**
                 * Another literal dotted key: the JSON must contain a key spelled exactly
                 * product.rm_space for this list to be filled.
                 */
                @SerializedName("product.rm_space")
                private List<String> productRmSpace;
                @SerializedName("web_names.raw")
                private List<String> webNamesRaw;
                @SerializedName("tm_names.lowercase")
                private List<String> tmNamesLowercase;
                /**
                 * Filled from the pinyin_product key, read as its own array of strings.
                 */
                @SerializedName("pinyin_product")
                private List<String> mPinyinProduct;


                public List<String> getPinyinProduct() {
                    return mPinyinProduct;
                }

                public void setPinyinProduct(List<String> mPinyinProduct) {
                    this.mPinyinProduct = mPinyinProduct;
                }

                public List<String> getProduct() {
                    return mProduct;
                }

                public void setProduct(List<String> mProduct) {
                    this.mProduct = mProduct;
                }

                /**
                 * Gson binds through fields, not accessors, so these unusual accessor names have
                 * no effect on parsing; renaming them only breaks Java callers.
                 */
                public List<String> get_$MWebNamesRaw324() {
                    return webNamesRaw;
                }

                public void set_$MWebNamesRaw324(List<String> webNamesRaw) {
                    this.webNamesRaw = webNamesRaw;
                }

                public List<String> get_$MTmNamesLowercase193() {
                    return tmNamesLowercase;
                }

                public void set_$MTmNamesLowercase193(List<String> tmNamesLowercase) {
                    this.tmNamesLowercase = tmNamesLowercase;
                }

                public List<String> getCompany() {
                    return mCompany;
                }

                public void setCompany(List<String> mCompany) {
                    this.mCompany = mCompany;
                }

                /**
                 * Reads the same productRmSpace list that the product.rm_space key fills.
                 */
                public List<String> get_$MProductRmSpace31() {
                    return productRmSpace;
                }

                public void set_$MProductRmSpace31(List<String> productRmSpace) {
                    this.productRmSpace = productRmSpace;
                }

                /**
                 * Returns the list filled from the product.raw key.
                 */
                public List<String> get_$MProductRaw234() {
                    return productRaw;
                }

                public void set_$MProductRaw234(List<String> productRaw) {
                    this.productRaw = productRaw;
                }
            }
        }
    }

    /**
     * 人物
     */
    public static class PersonBean implements Serializable {
        /**
         * Person count, parsed independently of the list and 0 when the key is missing.
         */
        @SerializedName("count")
        private int mCount;
        /**
         * Holds PersonBean.ListBeanXX entries; null when the list key is absent.
         */
        @SerializedName("list")
        private List<ListBeanXX> mList;

        public int getCount() {
            return mCount;
        }

        public void setCount(int mCount) {
            this.mCount = mCount;
        }

        public List<ListBeanXX> getList() {
            return mList;
        }

        public void setList(List<ListBeanXX> mList) {
            this.mList = mList;
        }

        /**
         * One person hit, with job entries in zhiwei and roles in role alongside the display
         * strings.
         */
        public static class ListBeanXX implements Serializable {

            @SerializedName("usercode")
            private String mUsercode;
            @SerializedName("ticket")
            private String mTicket;
            @SerializedName("ticket_id")
            private String mTicketId;
            @SerializedName("icon")
            private String mIcon;
            @SerializedName("name")
            private String mName;
            @SerializedName("jieshao")
            private String mJieshao;
            @SerializedName("detail")
            private String mDetail;
            @SerializedName("person_id")
            private String mPersonId;

            @SerializedName("match_reason")
            private String mMatchReason;
            @SerializedName("highlight_string")
            private String mHighlightString;
            /**
             * Each element of the zhiwei JSON array becomes one ZhiweiBean; an element that is not
             * an object makes Gson throw.
             */
            @SerializedName("zhiwei")
            private List<ZhiweiBean> mZhiwei;
            @SerializedName("highlight")
            private HighlightBeanX mHighlight;
            /**
             * Role is an array of strings, so a single string sent for this key fails to parse.
             */
            @SerializedName("role")
            private List<String> mRole;
            @SerializedName("relation_company")
            private String mRelationCompany;

            /**
             * Like relation_company, this key is filled by Gson through the field even though no
             * setter exists.
             */
            @SerializedName("zhiwu_desc")
            private String mZhiwuDesc;

            /**
             * Only a getter is provided, so after parsing this value changes only through
             * reflection or deserialization, not through code calling a setter.
             */
            public String getRelationCompany() {
                return mRelationCompany;
            }

            public String getZhiwuDesc() {
                return mZhiwuDesc;
            }

            public String getMatchReason() {
                return mMatchReason;
            }

            public void setMatchReason(String mMatchReason) {
                this.mMatchReason = mMatchReason;
            }


            public String getHighlightString() {
                return mHighlightString;
            }

            public void setHighlightString(String mHighlightString) {
                this.mHighlightString = mHighlightString;
            }

            public HighlightBeanX getHighlight() {
                return mHighlight;
            }

            public void setHighlight(HighlightBeanX mHighlight) {
                this.mHighlight = mHighlight;
            }

            /**
             * Holds one highlight list under the literal key "products.raw", plural, unlike the
             * "product.raw" key in ProductBean's highlight.
             */
            public static class HighlightBeanX implements Serializable {
                @SerializedName("products.raw")
                private List<String> productsRaw;

                /**
                 * As with the product highlight, this accessor name is independent of the JSON key
                 * Gson uses.
                 */
                public List<String> get_$MProductsRaw305() {
                    return productsRaw;
                }

                public void set_$MProductsRaw305(List<String> productsRaw) {
                    this.productsRaw = productsRaw;
                }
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

            public String getPersonId() {
                return mPersonId;
            }

            public void setPersonId(String mPersonId) {
                this.mPersonId = mPersonId;
            }


            public String getName() {
                return mName;
            }

            public void setName(String mName) {
                this.mName = mName;
            }

            public String getUsercode() {
                return mUsercode;
            }

            public void setUsercode(String mUsercode) {
                this.mUsercode = mUsercode;
            }

            public String getIcon() {
                return mIcon;
            }

            public void setIcon(String mIcon) {
                this.mIcon = mIcon;
            }


            public String getJieshao() {
                return mJieshao;
            }

            public void setJieshao(String mJieshao) {
                this.mJieshao = mJieshao;
            }

            public String getDetail() {
                return mDetail;
            }

            public void setDetail(String mDetail) {
                this.mDetail = mDetail;
            }

            public List<ZhiweiBean> getZhiwei() {
                return mZhiwei;
            }

            public void setZhiwei(List<ZhiweiBean> mZhiwei) {
                this.mZhiwei = mZhiwei;
            }

            public List<String> getRole() {
                return mRole;
            }

            public void setRole(List<String> mRole) {
                this.mRole = mRole;
            }

            /**
             * One job record of a person; every field is kept as a string, whatever JSON type the
             * server sends.
             */
            public static class ZhiweiBean implements Serializable {
                @SerializedName("create_time")
                private String mCreateTime;
                /**
                 * A JSON boolean or number here is read as text, so true becomes "true" and 1
                 * becomes "1"; callers must compare the exact string they expect.
                 */
                @SerializedName("is_dimission")
                private String mIsDimission;
                @SerializedName("type")
                private String mType;
                @SerializedName("name")
                private String mName;
                @SerializedName("zhiwu")
                private String mZhiwu;
                /**
                 * work_num is text, so "10" and "9" compare in text order, not numeric order.
                 */
                @SerializedName("work_num")
                private String mWorkNum;

                public String getType() {
                    return mType;
                }

                public void setType(String mType) {
                    this.mType = mType;
                }

                public String getName() {
                    return mName;
                }

                public void setName(String mName) {
                    this.mName = mName;
                }

                public String getZhiwu() {
                    return mZhiwu;
                }

                public void setZhiwu(String mZhiwu) {
                    this.mZhiwu = mZhiwu;
                }

                public String getWorkNum() {
                    return mWorkNum;
                }

                public void setWorkNum(String mWorkNum) {
                    this.mWorkNum = mWorkNum;
                }

                public String getCreateTime() {
                    return mCreateTime;
                }

                public void setCreateTime(String mCreateTime) {
                    this.mCreateTime = mCreateTime;
                }

                public String getIsDimission() {
                    return mIsDimission;
                }

                public void setIsDimission(String mIsDimission) {
                    this.mIsDimission = mIsDimission;
                }
            }
        }
    }

    /**
     * 公司
     */
    public static class CompanyBean implements Serializable {
        /**
         * Company count, independent of the list length and 0 when missing.
         */
        @SerializedName("count")
        private int mCount;
        /**
         * Holds CompanyBean.ListBeanXXX items, the only item type here with an untyped highlight.
         */
        @SerializedName("list")
        private List<ListBeanXXX> mList;

        public int getCount() {
            return mCount;
        }

        public void setCount(int mCount) {
            this.mCount = mCount;
        }

        public List<ListBeanXXX> getList() {
            return mList;
        }

        public void setList(List<ListBeanXXX> mList) {
            this.mList = mList;
        }

        /**
         * One company hit; every field except highlight is a string.
         */
        public static class ListBeanXXX implements Serializable {
            @SerializedName("company")
            private String mCompany;
            @SerializedName("company_faren")
            private String mCompanyFaren;
            @SerializedName("match_reason")
            private String mMatchReason;
            @SerializedName("highlight_string")
            private String mHighlightString;
            /**
             * Declared Object, so Gson keeps the raw JSON shape: an object becomes a map, an array
             * a list, a number a Double and text a String.
             */
            @SerializedName("highlight")
            private Object mHighlight;
            @SerializedName("province")
            private String mProvince;
            /**
             * qy_ziben and qy_time are kept as raw text; any numbers or dates in them are not
             * parsed here.
             */
            @SerializedName("qy_ziben")
            private String mQyZiben;
            @SerializedName("qy_time")
            private String mQyTime;
            @SerializedName("detail")
            private String mDetail;

            public String getCompany() {
                return mCompany;
            }

            public void setCompany(String mCompany) {
                this.mCompany = mCompany;
            }

            public String getCompanyFaren() {
                return mCompanyFaren;
            }

            public void setCompanyFaren(String mCompanyFaren) {
                this.mCompanyFaren = mCompanyFaren;
            }

            public String getMatchReason() {
                return mMatchReason;
            }

            public void setMatchReason(String mMatchReason) {
                this.mMatchReason = mMatchReason;
            }

            public String getHighlightString() {
                return mHighlightString;
            }

            public void setHighlightString(String mHighlightString) {
                this.mHighlightString = mHighlightString;
            }

            /**
             * Callers must check the runtime type with instanceof before casting, because the
             * value's type depends on what JSON arrived for the key.
             */
            public Object getHighlight() {
                return mHighlight;
            }

            public void setHighlight(Object mHighlight) {
                this.mHighlight = mHighlight;
            }

            public String getProvince() {
                return mProvince;
            }

            public void setProvince(String mProvince) {
                this.mProvince = mProvince;
            }

            public String getQyZiben() {
                return mQyZiben;
            }

            public void setQyZiben(String mQyZiben) {
                this.mQyZiben = mQyZiben;
            }

            public String getQyTime() {
                return mQyTime;
            }

            public void setQyTime(String mQyTime) {
                this.mQyTime = mQyTime;
            }

            public String getDetail() {
                return mDetail;
            }

            public void setDetail(String mDetail) {
                this.mDetail = mDetail;
            }
        }
    }

}
