/*
 * Forwards feed, comment, follow, banner, filter, album and product-claim requests to the shared
 * AppDataManager and decides how each reply is parsed. Most methods give the response string to
 * GsonUtils.jsonToBean with one response bean class. Replies that are lists use a Gson TypeToken
 * instead, and a few methods skip parsing altogether. The request bean goes to the manager
 * unchanged, and only getDetailRelationList reads it again when the reply is handled. Five methods
 * report under API_DYNAMICS_LIST_RESULT and two under API_GET_DETAIL_ACTIVITY, so listeners of
 * those types must tell the replies apart by tag, not by event type.
 */
package com.brisatia.common.data;

import com.google.gson.reflect.TypeToken;
import com.brisatia.common.bean.dynamics.DynamicsResultBean;
import com.brisatia.common.bean.request.BaseRequestBean;
import com.brisatia.common.bean.request.GetDetailRelationListRequestBean;
import com.brisatia.common.bean.response.ActionMessageResponseBean;
import com.brisatia.common.bean.response.ActivityCommentListResponseBean;
import com.brisatia.common.bean.response.ActivityOperatedListResponseBean;
import com.brisatia.common.bean.response.ActivitySquareResponseBean;
import com.brisatia.common.bean.response.AddDynamicsCommentResponseBean;
import com.brisatia.common.bean.response.AlbumListResponseBean;
import com.brisatia.common.bean.response.ApplyUserListResponseBean;
import com.brisatia.common.bean.response.BaiKeProfileAdResponseBean;
import com.brisatia.common.bean.response.BannerIosResponseBean;
import com.brisatia.common.bean.response.ClaimProductResponseBean;
import com.brisatia.common.bean.response.CompanyInvestorResponseBean;
import com.brisatia.common.bean.response.DynamicsDetailResponseBean;
import com.brisatia.common.bean.response.FinancingFilterResponseBean;
import com.brisatia.common.bean.response.GetCommentListResponseBean;
import com.brisatia.common.bean.response.GetDetailActivityResponseBean;
import com.brisatia.common.bean.response.GetDetailPersonReleaseResponseBean;
import com.brisatia.common.bean.response.JustSuccessMessageResponseBean;
import com.brisatia.common.bean.response.JustSuccessResponseBean;
import com.brisatia.common.bean.response.MergeFilterResponseBean;
import com.brisatia.common.bean.response.PersonInvestInfoResponseBean;
import com.brisatia.common.bean.response.ProductListResponseBean;
import com.brisatia.common.bean.response.PushHistoryResponseBean;
import com.brisatia.common.bean.response.ShowClaimProductResponseBean;
import com.brisatia.common.bean.response.ShowFollowProductResponseBean;
import com.brisatia.common.bean.response.ShowFollowlistResponseBean;
import com.brisatia.common.bean.response.ShowTzrPersonsResponseBean;
import com.brisatia.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.common.bean.response.SuggestFollowResponseBean;
import com.brisatia.common.bean.response.ThemeDetailResponseBean;
import com.brisatia.common.bean.response.UploadImageResponseBean;
import com.brisatia.common.utils.GsonUtils;
import java.util.List;

/**
 * Feed activity, comment, follow, banner and filter requests; callers use DataRepository.
 * Adapts each DataSource call to AppDataManager. Every method builds a DataCallBack that holds the
 * event type and the caller's tag, plus a handleData that turns the response string into the
 * ResultData payload. The tag is passed through untouched so callers can match replies to their
 * own requests.
 */
abstract class FeedRequests extends AgencyAndLoginRequests {

    /**
     * Taken from AppDataManager.getInstance() when the object is built. Every request method below
     * calls through this reference, and nothing in this class reassigns it.
     */
    private AppDataManager mDataManager = AppDataManager.getInstance();

    /**
     * The upload request bean goes to the manager as is. The reply is reported under
     * API_UPLOAD_IMAGE_TOOL with an UploadImageResponseBean payload.
     */
    @Override
    public void uploadImageTool(Object tag, BaseRequestBean requestBean) {
        mDataManager.uploadImageTool(new DataCallBack(DataNotifyEvent.ApiEventType.API_UPLOAD_IMAGE_TOOL, tag
                ) {
            @Override
            public ResultData handleData(String responseStr) {
                // The whole response string is parsed as one JSON object of this class. The parsed
                // bean, not the raw string, becomes the ResultData payload that listeners receive.
                return ResultData.createNew(GsonUtils.<UploadImageResponseBean>jsonToBean(responseStr, UploadImageResponseBean.class));
            }
        }, requestBean);
    }


    /**
     * Reports under API_BANNER_IOS. mainSearchAdBanner parses into the same BannerIosResponseBean
     * class, so the two payloads have the same shape and differ only in event type.
     */
    @Override
    public void bannerIos(Object tag, BaseRequestBean requestBean) {
        mDataManager.bannerIos(new DataCallBack(DataNotifyEvent.ApiEventType.API_BANNER_IOS, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<BannerIosResponseBean>jsonToBean(responseStr, BannerIosResponseBean.class));
            }
        }, requestBean);
    }

    /**
     * This is the one banner call here parsed into BaiKeProfileAdResponseBean, and it has its own
     * event type, API_BAI_KE_PROFILE_AD_BANNER.
     */
    @Override
    public void bannerForBaiKeProfileAdBannner(Object tag, BaseRequestBean requestBean) {
        mDataManager.bannerForBaiKeProfileAdBannner(new DataCallBack(DataNotifyEvent.ApiEventType.API_BAI_KE_PROFILE_AD_BANNER, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<BaiKeProfileAdResponseBean>jsonToBean(responseStr, BaiKeProfileAdResponseBean.class));
            }
        }, requestBean);
    }

    /**
     * Reuses BannerIosResponseBean from bannerIos. Only the event type API_BANNER_MAIN_SEARCH
     * separates this reply from an iOS banner reply carrying the same payload class.
     */
    @Override
    public void mainSearchAdBanner(Object tag, BaseRequestBean requestBean) {
        mDataManager.mainSearchAdBanner(new DataCallBack(DataNotifyEvent.ApiEventType.API_BANNER_MAIN_SEARCH, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<BannerIosResponseBean>jsonToBean(responseStr, BannerIosResponseBean.class));
            }
        }, requestBean);
    }

    /**
     * The reply is parsed into a single SuggestFollowResponseBean and reported under
     * API_SUGGEST_FOLLOW.
     */
    @Override
    public void suggestFollow(Object tag, BaseRequestBean requestBean) {
        mDataManager.suggestFollow(new DataCallBack(DataNotifyEvent.ApiEventType.API_SUGGEST_FOLLOW, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<SuggestFollowResponseBean>jsonToBean(responseStr, SuggestFollowResponseBean.class));
            }
        }, requestBean);
    }

    /**
     * Among the five methods reporting under API_DYNAMICS_LIST_RESULT, this is the only one that
     * writes onto its parsed result. It copies the request's comment type into the bean, so a
     * listener can read the content type from the payload. Precondition: requestBean must be a
     * GetDetailRelationListRequestBean. handleData casts it, so passing another subclass raises
     * ClassCastException when the reply is handled, not when the request is sent.
     */
    @Override
    public void getDetailRelationList(Object tag, BaseRequestBean requestBean) {
        mDataManager.getDetailRelationList(new DataCallBack(DataNotifyEvent.ApiEventType.API_DYNAMICS_LIST_RESULT, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                DynamicsResultBean bean = GsonUtils.jsonToBean(responseStr, DynamicsResultBean.class);
                // The anonymous callback captures requestBean itself, so the comment type is read
                // when the reply is handled, from the same object that was sent. Any change the
                // caller makes to that bean in between is what gets copied.
                bean.setContentType(((GetDetailRelationListRequestBean) requestBean).getCommentType());
                return ResultData.createNew(bean);
            }
        }, requestBean);
    }


    /**
     * Parses into DynamicsResultBean under the shared API_DYNAMICS_LIST_RESULT type. Unlike
     * getDetailRelationList, this method does not set a content type on the result.
     */
    @Override
    public void getFocusActivity(Object tag, BaseRequestBean requestBean) {
        mDataManager.getFocusActivity(new DataCallBack(DataNotifyEvent.ApiEventType.API_DYNAMICS_LIST_RESULT, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<DynamicsResultBean>jsonToBean(responseStr, DynamicsResultBean.class));
            }
        }, requestBean);
    }

    /**
     * Same event type and bean class as getFocusActivity; only the manager call differs. A
     * listener must use the tag to know which of the two requests a given list answers.
     */
    @Override
    public void getUnLoginActivity(Object tag, BaseRequestBean requestBean) {
        mDataManager.getUnLoginActivity(new DataCallBack(DataNotifyEvent.ApiEventType.API_DYNAMICS_LIST_RESULT, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<DynamicsResultBean>jsonToBean(responseStr, DynamicsResultBean.class));
            }
        }, requestBean);
    }

    /**
     * The square feed does not use the shared dynamics-list event. It reports under
     * API_ACTIVITY_SQUARE with its own ActivitySquareResponseBean payload.
     */
    @Override
    public void getSquareActivity(Object tag, BaseRequestBean requestBean) {
        mDataManager.getSquareActivity(new DataCallBack(DataNotifyEvent.ApiEventType.API_ACTIVITY_SQUARE, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<ActivitySquareResponseBean>jsonToBean(responseStr, ActivitySquareResponseBean.class));
            }
        }, requestBean);
    }

    /**
     * Also reports under API_DYNAMICS_LIST_RESULT. A listener subscribed to that type receives
     * this reply mixed with the other four list calls, as an ordinary DynamicsResultBean.
     */
    @Override
    public void getTopAnonymousActivity(Object tag, BaseRequestBean requestBean) {
        mDataManager.getTopAnonymousActivity(new DataCallBack(DataNotifyEvent.ApiEventType.API_DYNAMICS_LIST_RESULT, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<DynamicsResultBean>jsonToBean(responseStr, DynamicsResultBean.class));
            }
        }, requestBean);
    }

    /**
     * The fifth method on API_DYNAMICS_LIST_RESULT. getDetailPersonReleaseList below uses its own
     * event type and response bean instead.
     */
    @Override
    public void getDetailReleaseList(Object tag, BaseRequestBean requestBean) {
        mDataManager.getDetailReleaseList(new DataCallBack(DataNotifyEvent.ApiEventType.API_DYNAMICS_LIST_RESULT, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<DynamicsResultBean>jsonToBean(responseStr, DynamicsResultBean.class));
            }
        }, requestBean);
    }

    /**
     * Has a separate event type, API_GET_DETAIL_PERSON_RELEASE, and a separate bean class. Its
     * reply is therefore not reported under the shared dynamics-list type, even though it is also
     * a release list.
     */
    @Override
    public void getDetailPersonReleaseList(Object tag, BaseRequestBean requestBean) {
        mDataManager.getDetailPersonReleaseList(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_DETAIL_PERSON_RELEASE, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<GetDetailPersonReleaseResponseBean>jsonToBean(responseStr, GetDetailPersonReleaseResponseBean.class));
            }
        }, requestBean);
    }

    /**
     * The reply is parsed into PersonInvestInfoResponseBean and reported under
     * API_PERSON_INVEST_INFO.
     */
    @Override
    public void personInvestInfo(Object tag, BaseRequestBean requestBean) {
        mDataManager.personInvestInfo(new DataCallBack(DataNotifyEvent.ApiEventType.API_PERSON_INVEST_INFO, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<PersonInvestInfoResponseBean>jsonToBean(responseStr, PersonInvestInfoResponseBean.class));
            }
        }, requestBean);
    }


    /**
     * Parses into JustSuccessMessageResponseBean, the same class deleteDynamics uses. The two
     * replies are told apart by event type, API_DYNAMICS_USER_ACTION versus API_DELETE_DYNAMICS.
     */
    @Override
    public void setDynamicsUserAction(Object tag, BaseRequestBean requestBean) {
        mDataManager.setDynamicsUserAction(new DataCallBack(DataNotifyEvent.ApiEventType.API_DYNAMICS_USER_ACTION, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<JustSuccessMessageResponseBean>jsonToBean(responseStr, JustSuccessMessageResponseBean.class));
            }
        }, requestBean);
    }

    /**
     * Reports under API_GET_DETAIL_ACTIVITY with a GetDetailActivityResponseBean payload.
     * getDetailComment below reuses both.
     */
    @Override
    public void getDetailActivity(Object tag, BaseRequestBean requestBean) {
        mDataManager.getDetailActivity(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_DETAIL_ACTIVITY, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<GetDetailActivityResponseBean>jsonToBean(responseStr, GetDetailActivityResponseBean.class));
            }
        }, requestBean);
    }

    /**
     * Uses the same event type and bean class as getDetailActivity, so the two replies look
     * identical to a listener. The tag is the only way to know which request was answered.
     */
    @Override
    public void getDetailComment(Object tag, BaseRequestBean requestBean) {
        mDataManager.getDetailComment(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_DETAIL_ACTIVITY, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<GetDetailActivityResponseBean>jsonToBean(responseStr, GetDetailActivityResponseBean.class));
            }
        }, requestBean);
    }

    /**
     * The reply is parsed into a single ShowFollowProductResponseBean under
     * API_SHOW_FOLLOW_PRODUCT.
     */
    @Override
    public void showFollowProduct(Object tag, BaseRequestBean requestBean) {
        mDataManager.showFollowProduct(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_FOLLOW_PRODUCT, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<ShowFollowProductResponseBean>jsonToBean(responseStr, ShowFollowProductResponseBean.class));
            }
        }, requestBean);
    }

    /**
     * This reply's payload is a List, not a single bean. Listeners of API_SHOW_FOLLOW_LIST must
     * cast accordingly.
     */
    @Override
    public void showFollowlist(Object tag, BaseRequestBean requestBean) {
        mDataManager.showFollowlist(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_FOLLOW_LIST, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                // The reply is a JSON array. A class literal cannot carry the element type past
                // erasure, so an anonymous TypeToken subclass supplies the full
                // List<ShowFollowlistResponseBean> type to Gson.
                return ResultData.createNew(GsonUtils.<List<ShowFollowlistResponseBean>>jsonToBean(responseStr, new TypeToken<List<ShowFollowlistResponseBean>>() {
                }.getType()));
            }
        }, requestBean);
    }

    /**
     * The reply is parsed into ActivityOperatedListResponseBean and reported under
     * API_OPERATED_LIST.
     */
    @Override
    public void activityOperatedList(Object tag, BaseRequestBean requestBean) {
        mDataManager.activityOperatedList(new DataCallBack(DataNotifyEvent.ApiEventType.API_OPERATED_LIST, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<ActivityOperatedListResponseBean>jsonToBean(responseStr, ActivityOperatedListResponseBean.class));
            }
        }, requestBean);
    }

    /**
     * The reply is parsed into FinancingFilterResponseBean and reported under
     * API_FINANCING_FILTER.
     */
    @Override
    public void financingFilter(Object tag, BaseRequestBean requestBean) {
        mDataManager.financingFilter(new DataCallBack(DataNotifyEvent.ApiEventType.API_FINANCING_FILTER, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<FinancingFilterResponseBean>jsonToBean(responseStr, FinancingFilterResponseBean.class));
            }
        }, requestBean);
    }

    /**
     * The reply is a JSON array, parsed with a TypeToken into a List of
     * ShowUserHangyeResponseBean, the same approach as showFollowlist.
     */
    @Override
    public void getOneLevelTag(Object tag, BaseRequestBean requestBean) {
        mDataManager.getOneLevelTag(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_ONE_LEVEL_TAG, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<List<ShowUserHangyeResponseBean>>jsonToBean(responseStr, new TypeToken<List<ShowUserHangyeResponseBean>>() {
                }.getType()));
            }
        }, requestBean);
    }

    /**
     * Reports under API_HOME_ALL, whose name does not follow the method name. A listener for this
     * product list must subscribe to that event type.
     */
    @Override
    public void productList(Object tag, BaseRequestBean requestBean) {
        mDataManager.productList(new DataCallBack(DataNotifyEvent.ApiEventType.API_HOME_ALL, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<ProductListResponseBean>jsonToBean(responseStr, ProductListResponseBean.class));
            }
        }, requestBean);
    }

    /**
     * Unlike getOneLevelTag, which delivers a parsed List, this method does no parsing. A listener
     * of API_GET_TWO_LEVEL_TAG receives the raw String and must parse it itself.
     */
    @Override
    public void getTwoLevelTag(Object tag, BaseRequestBean requestBean) {
        mDataManager.getTwoLevelTag(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_TWO_LEVEL_TAG, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                // The response string itself becomes the payload. Changing this to parse here
                // would change the payload type every listener of this event expects.
                return ResultData.createNew(responseStr);
            }
        }, requestBean);
    }

    /**
     * The reply is parsed into MergeFilterResponseBean and reported under API_MERGE_FILTER.
     */
    @Override
    public void mergerFilter(Object tag, BaseRequestBean requestBean) {
        mDataManager.mergerFilter(new DataCallBack(DataNotifyEvent.ApiEventType.API_MERGE_FILTER, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<MergeFilterResponseBean>jsonToBean(responseStr, MergeFilterResponseBean.class));
            }
        }, requestBean);

    }

    /**
     * Parses into ActivityCommentListResponseBean under API_ACTIVITY_COMMENT_LIST.
     * getCommentedList below uses a different bean class and event type.
     */
    @Override
    public void getCommentList(Object tag, BaseRequestBean requestBean) {
        mDataManager.getCommentList(new DataCallBack(DataNotifyEvent.ApiEventType.API_ACTIVITY_COMMENT_LIST, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<ActivityCommentListResponseBean>jsonToBean(responseStr, ActivityCommentListResponseBean.class));
            }
        }, requestBean);
    }

    /**
     * The reply is parsed into AddDynamicsCommentResponseBean and reported under
     * API_ADD_DYNAMICS_COMMENT.
     */
    @Override
    public void addDynamicsComment(Object tag, BaseRequestBean requestBean) {
        mDataManager.addDynamicsComment(new DataCallBack(DataNotifyEvent.ApiEventType.API_ADD_DYNAMICS_COMMENT, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<AddDynamicsCommentResponseBean>jsonToBean(responseStr, AddDynamicsCommentResponseBean.class));
            }
        }, requestBean);
    }

    /**
     * The reply is passed on unparsed. deleteDynamics parses into JustSuccessMessageResponseBean,
     * so listeners of the two delete events receive a String and a bean respectively.
     */
    @Override
    public void deleteDynamicsComment(Object tag, BaseRequestBean requestBean) {
        mDataManager.deleteDynamicsComment(new DataCallBack(DataNotifyEvent.ApiEventType.API_DELETE_DYNAMICS_COMMENT, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(responseStr);
            }
        }, requestBean);
    }

    /**
     * The reply is parsed into GetCommentListResponseBean and reported under
     * API_GET_COMMENTED_LIST.
     */
    @Override
    public void getCommentedList(Object tag, BaseRequestBean requestBean) {
        mDataManager.getCommentedList(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_COMMENTED_LIST, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<GetCommentListResponseBean>jsonToBean(responseStr, GetCommentListResponseBean.class));
            }
        }, requestBean);
    }

    /**
     * The reply is parsed into DynamicsDetailResponseBean and reported under API_DYNAMICS_DETAIL.
     */
    @Override
    public void getDynamcisDetail(Object tag, BaseRequestBean requestBean) {
        mDataManager.getDynamcisDetail(new DataCallBack(DataNotifyEvent.ApiEventType.API_DYNAMICS_DETAIL, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<DynamicsDetailResponseBean>jsonToBean(responseStr, DynamicsDetailResponseBean.class));
            }
        }, requestBean);
    }

    /**
     * The reply is parsed into ThemeDetailResponseBean and reported under API_THEME_DETAIL.
     */
    @Override
    public void getThemeDetail(Object tag, BaseRequestBean requestBean) {
        mDataManager.getThemeDetail(new DataCallBack(DataNotifyEvent.ApiEventType.API_THEME_DETAIL, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<ThemeDetailResponseBean>jsonToBean(responseStr, ThemeDetailResponseBean.class));
            }
        }, requestBean);
    }

    /**
     * The reply is parsed into PushHistoryResponseBean and reported under API_PUSH_HISTORY.
     */
    @Override
    public void pushHistory(Object tag, BaseRequestBean requestBean) {
        mDataManager.pushHistory(new DataCallBack(DataNotifyEvent.ApiEventType.API_PUSH_HISTORY, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<PushHistoryResponseBean>jsonToBean(responseStr, PushHistoryResponseBean.class));
            }
        }, requestBean);
    }

    /**
     * The reply is parsed into ActionMessageResponseBean and reported under API_ACTION_MESSAGE.
     */
    @Override
    public void actionMessage(Object tag, BaseRequestBean requestBean) {
        mDataManager.actionMessage(new DataCallBack(DataNotifyEvent.ApiEventType.API_ACTION_MESSAGE, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<ActionMessageResponseBean>jsonToBean(responseStr, ActionMessageResponseBean.class));
            }
        }, requestBean);
    }

    /**
     * The reply is parsed into ApplyUserListResponseBean and reported under API_APPLY_USER_LIST.
     */
    @Override
    public void applyUserList(Object tag, BaseRequestBean requestBean) {
        mDataManager.applyUserList(new DataCallBack(DataNotifyEvent.ApiEventType.API_APPLY_USER_LIST, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<ApplyUserListResponseBean>jsonToBean(responseStr, ApplyUserListResponseBean.class));
            }
        }, requestBean);
    }

    /**
     * The reply is parsed into ShowTzrPersonsResponseBean and reported under API_TZR_PERSONS.
     */
    @Override
    public void showTzrPersons(Object tag, BaseRequestBean requestBean) {
        mDataManager.showTzrPersons(new DataCallBack(DataNotifyEvent.ApiEventType.API_TZR_PERSONS, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<ShowTzrPersonsResponseBean>jsonToBean(responseStr, ShowTzrPersonsResponseBean.class));
            }
        }, requestBean);
    }

    /**
     * The reply is parsed into CompanyInvestorResponseBean and reported under
     * API_COMPANY_INVESTOR.
     */
    @Override
    public void companyInvestor(Object tag, BaseRequestBean requestBean) {
        mDataManager.companyInvestor(new DataCallBack(DataNotifyEvent.ApiEventType.API_COMPANY_INVESTOR, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<CompanyInvestorResponseBean>jsonToBean(responseStr, CompanyInvestorResponseBean.class));
            }
        }, requestBean);
    }

    /**
     * The only method here whose callback never reads the response string. Listeners of
     * API_UPDATE_UNREAD_COUNT get no parsed payload from this method.
     */
    @Override
    public void updateAllUnreadCount(Object tag, BaseRequestBean requestBean) {
        mDataManager.updateAllUnreadCount(new DataCallBack(DataNotifyEvent.ApiEventType.API_UPDATE_UNREAD_COUNT, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                // Builds an empty ResultData with the no-argument constructor rather than
                // ResultData.createNew, so nothing from the reply is carried along.
                return new ResultData();
            }
        }, requestBean);
    }

    /**
     * Parses into JustSuccessResponseBean, not the JustSuccessMessageResponseBean used by
     * setDynamicsUserAction and deleteDynamics.
     */
    @Override
    public void preEditPersonInform(Object tag, BaseRequestBean requestBean) {
        mDataManager.preEditPersonInform(new DataCallBack(DataNotifyEvent.ApiEventType.API_PRE_EDIT_PERSON_INFORM, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<JustSuccessResponseBean>jsonToBean(responseStr, JustSuccessResponseBean.class));
            }
        }, requestBean);
    }

    /**
     * The reply is parsed into JustSuccessMessageResponseBean and reported under
     * API_DELETE_DYNAMICS.
     */
    @Override
    public void deleteDynamics(Object tag, BaseRequestBean requestBean) {
        mDataManager.deleteDynamics(new DataCallBack(DataNotifyEvent.ApiEventType.API_DELETE_DYNAMICS, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<JustSuccessMessageResponseBean>jsonToBean(responseStr, JustSuccessMessageResponseBean.class));
            }
        }, requestBean);
    }

    /**
     * The reply is a JSON array, parsed with a TypeToken into a List of AlbumListResponseBean
     * under API_ALBUM_LIST.
     */
    @Override
    public void getAlbumList(Object tag, BaseRequestBean requestBean) {
        mDataManager.getAlbumList(new DataCallBack(DataNotifyEvent.ApiEventType.API_ALBUM_LIST, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<List<AlbumListResponseBean>>jsonToBean(responseStr, new TypeToken<List<AlbumListResponseBean>>() {
                }.getType()));
            }
        }, requestBean);
    }

    /**
     * Parses the same List<AlbumListResponseBean> shape as getAlbumList. The separate event type
     * API_GET_RECENT_ALBUM is what keeps the two album replies apart.
     */
    @Override
    public void getRecentAlbum(Object tag, BaseRequestBean requestBean) {
        mDataManager.getRecentAlbum(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_RECENT_ALBUM, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<List<AlbumListResponseBean>>jsonToBean(responseStr, new TypeToken<List<AlbumListResponseBean>>() {
                }.getType()));
            }
        }, requestBean);
    }

    /**
     * The reply is parsed into ClaimProductResponseBean and reported under API_CLAIM_PRODUCT.
     */
    @Override
    public void claimProduct(Object tag, BaseRequestBean requestBean) {
        mDataManager.claimProduct(new DataCallBack(DataNotifyEvent.ApiEventType.API_CLAIM_PRODUCT, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<ClaimProductResponseBean>jsonToBean(responseStr, ClaimProductResponseBean.class));
            }
        }, requestBean);
    }

    /**
     * The reply is parsed into ShowClaimProductResponseBean under API_SHOW_CLAIM_PRODUCT, separate
     * from the claimProduct event above.
     */
    @Override
    public void showClaimProduct(Object tag, BaseRequestBean requestBean) {
        mDataManager.showClaimProduct(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_CLAIM_PRODUCT, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<ShowClaimProductResponseBean>jsonToBean(responseStr, ShowClaimProductResponseBean.class));
            }
        }, requestBean);
    }
}
