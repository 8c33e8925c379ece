/*
 * Turns each of these API calls into one call on the shared AppDataManager, passing along the
 * caller's request bean and a DataCallBack subclass. Each callback is built from an ApiEventType
 * constant and the caller's object, and its handleData parses the raw response string with
 * GsonUtils into a typed response bean, or a list of beans, wrapped by ResultData.createNew. No
 * method returns a value or keeps any state of its own; results come back only through the
 * callback. The shared state is the mDataManager field. To add an endpoint, copy one method and
 * change three things together: the manager method, the event constant and the bean type.
 */
package com.brisatia.common.data;

import com.google.gson.reflect.TypeToken;
import com.brisatia.common.bean.request.BaseRequestBean;
import com.brisatia.common.bean.response.ActiveAgenceFaResponseBean;
import com.brisatia.common.bean.response.ActiveAgenceResponseBean;
import com.brisatia.common.bean.response.AddUserShareLogResponseBean;
import com.brisatia.common.bean.response.AgencyEventFilterResponseBean;
import com.brisatia.common.bean.response.AgencyServiceProductResponseBean;
import com.brisatia.common.bean.response.AlbumProductListResponseBean;
import com.brisatia.common.bean.response.AtlasReportListResponseBean;
import com.brisatia.common.bean.response.AwardsResponseBean;
import com.brisatia.common.bean.response.ChannelDetailResponseBean;
import com.brisatia.common.bean.response.ChannelInformationResponseBean;
import com.brisatia.common.bean.response.FollowThemeListResponseBean;
import com.brisatia.common.bean.response.FriendRequestListResponseBean;
import com.brisatia.common.bean.response.GetTagTrendPicResponseBean;
import com.brisatia.common.bean.response.GetTupuTagRankByField1ResponseBean;
import com.brisatia.common.bean.response.GetTupuTagRankByField2ResponseBean;
import com.brisatia.common.bean.response.GetUserInfromByUsercodeResponse;
import com.brisatia.common.bean.response.IndexCombineTogetherResponseBean;
import com.brisatia.common.bean.response.JustStateResponseBean;
import com.brisatia.common.bean.response.JustSuccessMessageResponseBean;
import com.brisatia.common.bean.response.JustSuccessResponseBean;
import com.brisatia.common.bean.response.MyFeedBackListResponseBean;
import com.brisatia.common.bean.response.MyLikeListResponseBean;
import com.brisatia.common.bean.response.NewsFlashResponseBean;
import com.brisatia.common.bean.response.NewsRecommendResponseBean;
import com.brisatia.common.bean.response.NoteDataResponseBean;
import com.brisatia.common.bean.response.ReadActivityNewsResponseBean;
import com.brisatia.common.bean.response.ReadRecommendNewsResponseBean;
import com.brisatia.common.bean.response.RecentHappenedResponseBean;
import com.brisatia.common.bean.response.RecommendHistoryResponseBean;
import com.brisatia.common.bean.response.ReportListResponseBean;
import com.brisatia.common.bean.response.ReportResponseBean;
import com.brisatia.common.bean.response.SendContactResponseBean;
import com.brisatia.common.bean.response.SetReadCountResponseBean;
import com.brisatia.common.bean.response.ShowChannelListResponseBean;
import com.brisatia.common.bean.response.SmarketFinancingResponseBean;
import com.brisatia.common.bean.response.UserCreateFingerResponseBean;
import com.brisatia.common.utils.GsonUtils;
import java.util.List;

/**
 * Report, news, theme, contact-request and note requests; callers use DataRepository.
 * @des 数据仓库
 */
abstract class NewsAndContactRequests extends FeedRequests {

    /**
     * Set once per instance by the field initializer from AppDataManager.getInstance(), before any
     * request method can run. Every method below sends its call through this reference.
     */
    private AppDataManager mDataManager = AppDataManager.getInstance();

    /**
     * Gets recent events, tagged API_RECENT_HAPPENED. The response is read as a JSON array, so the
     * result holds a List of RecentHappenedResponseBean and not a single bean.
     */
    @Override
    public void getRecentHappened(final Object object, BaseRequestBean baseRequestBean) {
        // The caller's object goes into the callback unchanged next to the event constant. The
        // request bean is passed as the last argument to the manager, and nothing is read from it
        // here.
        mDataManager.getRecentHappened(new DataCallBack(DataNotifyEvent.ApiEventType.API_RECENT_HAPPENED, object) {
            @Override
            public ResultData handleData(String result) {
                // The anonymous TypeToken subclass keeps the full generic type
                // List<RecentHappenedResponseBean> at runtime. Gson needs that type to build each
                // element as the bean class, which it cannot do from a raw List. The cast gives
                // the parsed value the static type List<?> for createNew, so a two-element array
                // becomes a two-element list.
                return ResultData.createNew((List<?>) GsonUtils.jsonToBean(result, new TypeToken<List<RecentHappenedResponseBean>>(){}.getType()));
            }
        }, baseRequestBean);
    }

    /**
     * Parses the whole response as one SmarketFinancingResponseBean object, tagged
     * API_SMARKET_FINANCING.
     */
    @Override
    public void smarketFinancing(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.smarketFinancing(new DataCallBack(DataNotifyEvent.ApiEventType.API_SMARKET_FINANCING, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, SmarketFinancingResponseBean.class));
            }
        }, baseRequestBean);
    }


    /**
     * Tagged API_GET_REPORTLIST and parsed into ReportListResponseBean. Keep it apart from
     * reportList further down, which uses a different event constant and bean type.
     */
    @Override
    public void getReportList(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.getReportList(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_REPORTLIST, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, ReportListResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Sets a read count and parses the reply into SetReadCountResponseBean under
     * API_SET_READ_COUNT.
     */
    @Override
    public void setReadCount(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.setReadCount(new DataCallBack(DataNotifyEvent.ApiEventType.API_SET_READ_COUNT, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, SetReadCountResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Differs from getReportList: it uses API_REPORT_LIST and parses into ReportResponseBean, so
     * listeners must tell the two apart by event type.
     */
    @Override
    public void reportList(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.reportList(new DataCallBack(DataNotifyEvent.ApiEventType.API_REPORT_LIST, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, ReportResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * The event constant is API_ACTIVE_ORG, which does not follow the method name, so search for
     * that constant when tracing who handles this result. The reply is one
     * ActiveAgenceResponseBean.
     */
    @Override
    public void activeJigouList(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.activeJigouList(new DataCallBack(DataNotifyEvent.ApiEventType.API_ACTIVE_ORG, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, ActiveAgenceResponseBean.class));
            }
        }, baseRequestBean);

    }

    /**
     * Tagged API_ACTIVITE_FA, spelled that way in the enum, and parsed into
     * ActiveAgenceFaResponseBean.
     */
    @Override
    public void faTop(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.faTop(new DataCallBack(DataNotifyEvent.ApiEventType.API_ACTIVITE_FA, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, ActiveAgenceFaResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Looks up a user through the request bean. The reply is parsed into
     * GetUserInfromByUsercodeResponse under API_GET_USERINFORM_BY_USERCODE.
     */
    @Override
    public void getUserInfoByUsercode(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.getUserInfoByUsercode(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_USERINFORM_BY_USERCODE, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, GetUserInfromByUsercodeResponse.class));
            }
        }, baseRequestBean);
    }

    /**
     * Sends a contact request. The reply becomes a SendContactResponseBean tagged
     * API_SEND_CONTACT_REQUEST.
     */
    @Override
    public void sendContactRequest(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.sendContactRequest(new DataCallBack(DataNotifyEvent.ApiEventType.API_SEND_CONTACT_REQUEST, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, SendContactResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Handles an incoming contact request. The reply only carries a success result, parsed into
     * the shared JustSuccessResponseBean under API_HANDLE_CONTACT_REQUEST.
     */
    @Override
    public void handleContactRequest(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.handleContactRequest(new DataCallBack(DataNotifyEvent.ApiEventType.API_HANDLE_CONTACT_REQUEST, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, JustSuccessResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Lists friend requests, tagged API_FRIEND_REQUEST_LIST. Like getRecentHappened, the response
     * is a JSON array and the result holds a List.
     */
    @Override
    public void friendRequestList(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.friendRequestList(new DataCallBack(DataNotifyEvent.ApiEventType.API_FRIEND_REQUEST_LIST, object) {
            @Override
            public ResultData handleData(String result) {
                // The TypeToken keeps the element type FriendRequestListResponseBean, so each
                // array entry is built as that bean and not as a generic map.
                return ResultData.createNew((List<?>) GsonUtils.jsonToBean(result, new TypeToken<List<FriendRequestListResponseBean>>(){}.getType()));
            }
        }, baseRequestBean);
    }

    /**
     * Updates a dynamic relation. The reply is parsed into JustSuccessMessageResponseBean, the
     * same type createNote uses, and is told apart by API_UPDATE_DYNAMIC_RELATION.
     */
    @Override
    public void updateDynamicRelation(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.updateDynamicRelation(new DataCallBack(DataNotifyEvent.ApiEventType.API_UPDATE_DYNAMIC_RELATION, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, JustSuccessMessageResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Parses the theme list into ShowChannelListResponseBean, a channel-named bean, under
     * API_SHOW_THEME_LIST.
     */
    @Override
    public void showThemeList(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.showThemeList(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_THEME_LIST, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, ShowChannelListResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Parses the followed themes into FollowThemeListResponseBean, tagged API_FOLLOW_THEME_LIST.
     */
    @Override
    public void followThemeList(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.followThemeList(new DataCallBack(DataNotifyEvent.ApiEventType.API_FOLLOW_THEME_LIST, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, FollowThemeListResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Tagged API_USER_CREATE_FIGURE. The reply is parsed into UserCreateFingerResponseBean, whose
     * name differs from the method's, so search by the bean class when changing fields.
     */
    @Override
    public void userCreateFigure(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.userCreateFigure(new DataCallBack(DataNotifyEvent.ApiEventType.API_USER_CREATE_FIGURE, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, UserCreateFingerResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Likes an activity and gets back only a success result as JustSuccessResponseBean, tagged
     * API_ACTIVITY_LIKE.
     */
    @Override
    public void activityLike(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.activityLike(new DataCallBack(DataNotifyEvent.ApiEventType.API_ACTIVITY_LIKE, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, JustSuccessResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Calls the manager's myLikeList, not a method named getMyLikeList. The reply is parsed into
     * MyLikeListResponseBean under API_ACTIVITY_MY_LIKE_LIST.
     */
    @Override
    public void getMyLikeList(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.myLikeList(new DataCallBack(DataNotifyEvent.ApiEventType.API_ACTIVITY_MY_LIKE_LIST, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, MyLikeListResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Gets the user's feedback entries as MyFeedBackListResponseBean, tagged
     * API_MY_FEED_BACK_LIST.
     */
    @Override
    public void myFeedBackList(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.myFeedBackList(new DataCallBack(DataNotifyEvent.ApiEventType.API_MY_FEED_BACK_LIST, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, MyFeedBackListResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Shares AwardsResponseBean with agencyAwards, so a listener can tell company awards apart
     * only by API_GET_COMPANY_AWARDS.
     */
    @Override
    public void companyAwards(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.companyAwards(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_COMPANY_AWARDS, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, AwardsResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Same bean type as companyAwards, told apart by API_GET_AGENCY_AWARDS.
     */
    @Override
    public void agencyAwards(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.agencyAwards(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_AGENCY_AWARDS, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, AwardsResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Logs a share action. The reply is parsed into AddUserShareLogResponseBean under
     * API_ADD_USER_SHARE_LOG.
     */
    @Override
    public void addUserShareLog(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.addUserShareLog(new DataCallBack(DataNotifyEvent.ApiEventType.API_ADD_USER_SHARE_LOG, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, AddUserShareLogResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Parses an album's products into AlbumProductListResponseBean, tagged
     * API_GET_ALBUM_PRODUCT_LIST.
     */
    @Override
    public void albumProductList(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.albumProductList(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_ALBUM_PRODUCT_LIST, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, AlbumProductListResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Parses the reply into one IndexCombineTogetherResponseBean under API_INDEX_COMBINE_TOGETHER.
     */
    @Override
    public void indexCombineTogether(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.indexCombineTogether(new DataCallBack(DataNotifyEvent.ApiEventType.API_INDEX_COMBINE_TOGETHER, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, IndexCombineTogetherResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Likes a comment. Only success is read, as JustSuccessResponseBean under API_COMMENT_LIKE.
     */
    @Override
    public void commentLike(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.commentLike(new DataCallBack(DataNotifyEvent.ApiEventType.API_COMMENT_LIKE, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, JustSuccessResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Parses an agency's service products into AgencyServiceProductResponseBean, tagged
     * API_AGENCY_SERVICE_PRODUCT.
     */
    @Override
    public void agencyServiceProduct(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.agencyServiceProduct(new DataCallBack(DataNotifyEvent.ApiEventType.API_AGENCY_SERVICE_PRODUCT, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, AgencyServiceProductResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Unlike the other methods, this one keeps the raw response text next to the parsed bean, so a
     * consumer of API_AGENCY_EVENT_FILTER can read both the typed fields and the original JSON.
     */
    @Override
    public void agencyEventFilter(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.agencyEventFilter(new DataCallBack(DataNotifyEvent.ApiEventType.API_AGENCY_EVENT_FILTER, object) {
            @Override
            public ResultData handleData(String result) {
                // The code assumes jsonToBean gives a non-null bean here, because the next line
                // writes to one of its fields without a check.
                AgencyEventFilterResponseBean responseBean = GsonUtils.jsonToBean(result, AgencyEventFilterResponseBean.class);
                // The whole unparsed response string goes into the bean's data field, replacing
                // any value Gson may have mapped into that field during parsing.
                responseBean.data = result;
                return ResultData.createNew(responseBean);
            }
        }, baseRequestBean);
    }

    /**
     * Reads a state value into JustStateResponseBean, tagged API_CHECK_FLOWER_STATE.
     */
    @Override
    public void checkFlowerState(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.checkFlowerState(new DataCallBack(DataNotifyEvent.ApiEventType.API_CHECK_FLOWER_STATE, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, JustStateResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * The event constant is API_UPDATE_FLOWER_STATE, not a name built from updateUserFlowername.
     * The reply only carries success, as JustSuccessResponseBean.
     */
    @Override
    public void updateUserFlowername(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.updateUserFlowername(new DataCallBack(DataNotifyEvent.ApiEventType.API_UPDATE_FLOWER_STATE, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, JustSuccessResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Tagged API_GET_ATLAS_1. The response is a JSON array read as a List of
     * GetTupuTagRankByField1ResponseBean.
     */
    @Override
    public void getTupuTagRankByField1(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.getTupuTagRankByField1(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_ATLAS_1, object) {
            @Override
            public ResultData handleData(String result) {
                // The TypeToken keeps the element type at runtime so Gson builds each entry as the
                // Field1 bean.
                return ResultData.createNew((List<?>) GsonUtils.jsonToBean(result, new TypeToken<List<GetTupuTagRankByField1ResponseBean>>(){}.getType()));
            }
        }, baseRequestBean);
    }

    /**
     * Mirrors getTupuTagRankByField1, but uses API_GET_ATLAS_2 and the Field2 bean. The two
     * results differ only by event constant and element type.
     */
    @Override
    public void getTupuTagRankByField2(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.getTupuTagRankByField2(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_ATLAS_2, object) {
            @Override
            public ResultData handleData(String result) {
                // Same list parsing through a TypeToken, with the element type
                // GetTupuTagRankByField2ResponseBean.
                return ResultData.createNew((List<?>) GsonUtils.jsonToBean(result, new TypeToken<List<GetTupuTagRankByField2ResponseBean>>(){}.getType()));
            }
        }, baseRequestBean);
    }

    /**
     * Parses the atlas report list into AtlasReportListResponseBean under
     * API_GET_ATLAS_REPORT_LIST.
     */
    @Override
    public void getAtlasReportList(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.getAtlasReportList(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_ATLAS_REPORT_LIST, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, AtlasReportListResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Tagged API_GET_ATLAS_TREND_DATA, not a name built from getTagTrendPic. The reply is parsed
     * into GetTagTrendPicResponseBean.
     */
    @Override
    public void getTagTrendPic(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.getTagTrendPic(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_ATLAS_TREND_DATA, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, GetTagTrendPicResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Parses recommended news into NewsRecommendResponseBean, tagged API_NEWS_RECOMMEND.
     */
    @Override
    public void newsRecommend(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.newsRecommend(new DataCallBack(DataNotifyEvent.ApiEventType.API_NEWS_RECOMMEND, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, NewsRecommendResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Gets note data as NoteDataResponseBean under API_GET_NOTE_DATA. Notes are created through
     * createNote, which has a separate event constant.
     */
    @Override
    public void getNoteData(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.getNoteData(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_NOTE_DATA, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, NoteDataResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Parses the recommendation history into RecommendHistoryResponseBean, tagged
     * API_RECOMMEND_HISTORY.
     */
    @Override
    public void recommendHistory(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.recommendHistory(new DataCallBack(DataNotifyEvent.ApiEventType.API_RECOMMEND_HISTORY, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, RecommendHistoryResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Parses the reply into ReadRecommendNewsResponseBean under API_READ_RECOMMEND_NEWS.
     */
    @Override
    public void readRecommendNews(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.readRecommendNews(new DataCallBack(DataNotifyEvent.ApiEventType.API_READ_RECOMMEND_NEWS, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, ReadRecommendNewsResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Parses channel information into ChannelInformationResponseBean under
     * API_CHANNEL_INFORMATION. Compare channelDetail below, which uses a different bean and event
     * constant.
     */
    @Override
    public void channelInformation(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.channelInformation(new DataCallBack(DataNotifyEvent.ApiEventType.API_CHANNEL_INFORMATION, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, ChannelInformationResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Parses the reply into ReadActivityNewsResponseBean, tagged API_READ_ACTIVITY_NEWS.
     */
    @Override
    public void readActivityNews(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.readActivityNews(new DataCallBack(DataNotifyEvent.ApiEventType.API_READ_ACTIVITY_NEWS, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, ReadActivityNewsResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Parses the detail of one channel into ChannelDetailResponseBean under API_CHANNEL_DETAIL.
     */
    @Override
    public void channelDetail(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.channelDetail(new DataCallBack(DataNotifyEvent.ApiEventType.API_CHANNEL_DETAIL, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, ChannelDetailResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Creates a note. The reply uses JustSuccessMessageResponseBean, the same type as
     * updateDynamicRelation, and is told apart by API_CREATE_NOTE.
     */
    @Override
    public void createNote(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.createNote(new DataCallBack(DataNotifyEvent.ApiEventType.API_CREATE_NOTE, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, JustSuccessMessageResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Parses news flash items into one NewsFlashResponseBean, tagged API_NEWS_FLASH.
     */
    @Override
    public void newsFlash(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.newsFlash(new DataCallBack(DataNotifyEvent.ApiEventType.API_NEWS_FLASH, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, NewsFlashResponseBean.class));
            }
        }, baseRequestBean);
    }
}
