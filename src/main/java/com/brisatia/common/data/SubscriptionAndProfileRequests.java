/*
 * Forwards each request to the shared app data manager, passing the caller's request bean and a
 * new DataCallBack that carries an API event type and the caller's tag object. When handleData is
 * called with the JSON reply, it parses the text into one response bean class via GsonUtils and
 * wraps the bean with ResultData.createNew. Every method has this shape, and only the manager
 * method, the event type and the bean class vary. The class is abstract, extends
 * AlbumAndTrackingRequests and overrides methods declared higher in that chain. Several race
 * requests reuse the event type and bean of their tag counterpart.
 */
package com.brisatia.common.data;

import com.brisatia.common.bean.request.BaseRequestBean;
import com.brisatia.common.bean.response.AgencyExitCaseResponseBean;
import com.brisatia.common.bean.response.AgencyInvestFundResponseBean;
import com.brisatia.common.bean.response.AgencyManagerFundResponseBean;
import com.brisatia.common.bean.response.AgencyPrivateFundResponseBean;
import com.brisatia.common.bean.response.CollectPdfResponseBean;
import com.brisatia.common.bean.response.CreateProductResponseBean;
import com.brisatia.common.bean.response.DelWinExpResponseBean;
import com.brisatia.common.bean.response.EditWinExpResponseBean;
import com.brisatia.common.bean.response.FaListResponseBean;
import com.brisatia.common.bean.response.FinancingReleaseResponseBean;
import com.brisatia.common.bean.response.GetHotRacetrackListResponseBean;
import com.brisatia.common.bean.response.GetTagListByIndustry1ResponseBean;
import com.brisatia.common.bean.response.GetTagRecentTrendPicResponseBean;
import com.brisatia.common.bean.response.GetTrackListResponseBean;
import com.brisatia.common.bean.response.GetTupuByField2ResponseBean;
import com.brisatia.common.bean.response.HotSearchProductResponseBean;
import com.brisatia.common.bean.response.HotSearchProductWeekResponseBean;
import com.brisatia.common.bean.response.Industry1ListResponseBean;
import com.brisatia.common.bean.response.MyCollectDocumentResponseBean;
import com.brisatia.common.bean.response.MyUploadDocumentResponseBean;
import com.brisatia.common.bean.response.OperatePersonEduExpResponseBean;
import com.brisatia.common.bean.response.OperatePersonWorkExpResponseBean;
import com.brisatia.common.bean.response.RecommendProductListResponseBean;
import com.brisatia.common.bean.response.SaveBpResponseBean;
import com.brisatia.common.bean.response.SearchSubscribeTagResponseBean;
import com.brisatia.common.bean.response.ShowFollowAgencyResponseBean;
import com.brisatia.common.bean.response.ShowIsCollectResponseBean;
import com.brisatia.common.bean.response.ShowStockACompanyResponseBean;
import com.brisatia.common.bean.response.ShowStockHkCompanyResponseBean;
import com.brisatia.common.bean.response.ShowSubscribeTagResponseBean;
import com.brisatia.common.bean.response.SubScribeTagResponseBean;
import com.brisatia.common.bean.response.TagInfoResponseBean;
import com.brisatia.common.bean.response.TrackRemindResponseBean;
import com.brisatia.common.bean.response.UpdateUserProfileResponseBean;
import com.brisatia.common.bean.response.UploadCloudResponseBean;
import com.brisatia.common.bean.response.UploadFileResponseBean;
import com.brisatia.common.utils.GsonUtils;

/**
 * Tag and race subscription, document, profile and upload requests; callers use DataRepository.
 * Data-access methods that forward requests to the app data manager and map
 * each JSON reply onto its response bean.
 */
abstract class SubscriptionAndProfileRequests extends AlbumAndTrackingRequests {

    /**
     * Taken once from AppDataManager.getInstance() when the object is built and never reassigned,
     * so each request in this class is sent through that same manager instance.
     */
    private AppDataManager mDataManager = AppDataManager.getInstance();

    /**
     * The mT argument is never read in this class. It is only passed into the DataCallBack next to
     * the event type, so whatever object the caller supplies travels with the reply. The request
     * bean goes to the manager untouched, with no checks here.
     */
    @Override
    public void getTrackList(Object mT, BaseRequestBean baseRequestBean) {
        // A new anonymous callback is built on each call, so overlapping getTrackList requests
        // each keep their own tag instead of sharing one callback object.
        mDataManager.getTrackList(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_TRACK_LIST, mT) {
            @Override
            public ResultData handleData(String json) {
                // Nothing is parsed when the request is sent. The JSON is read only when
                // handleData is called with the reply, and the bean that jsonToBean returns is
                // what ResultData.createNew wraps.
                return ResultData.createNew(GsonUtils.jsonToBean(json, GetTrackListResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Replies are labelled API_TRACK_REMIND and read into TrackRemindResponseBean, so they are
     * kept apart from getTrackList replies by both event type and bean class.
     */
    @Override
    public void trackRemind(Object mT, BaseRequestBean baseRequestBean) {
        mDataManager.trackRemind(new DataCallBack(DataNotifyEvent.ApiEventType.API_TRACK_REMIND, mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, TrackRemindResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * API_GET_TAG_RECENT_TREND_PIC is the reply's label and GetTagRecentTrendPicResponseBean its
     * target type; the two are chosen separately in each method, and nothing here ties a label to
     * a bean.
     */
    @Override
    public void getTagRecentTrendPic(Object mT, BaseRequestBean baseRequestBean) {
        mDataManager.getTagRecentTrendPic(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_TAG_RECENT_TREND_PIC, mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, GetTagRecentTrendPicResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * The method is named getHotRacetrack, but the reply is read into the list bean
     * GetHotRacetrackListResponseBean and labelled API_GET_HOT_RACE_TRACK.
     */
    @Override
    public void getHotRacetrack(Object mT, BaseRequestBean baseRequestBean) {
        mDataManager.getHotRacetrack(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_HOT_RACE_TRACK, mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, GetHotRacetrackListResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Calls the manager method of the same name; the reply is parsed into
     * GetTupuByField2ResponseBean under API_GET_TUPU_BY_FIELD2.
     */
    @Override
    public void getTupuByField2(Object mT, BaseRequestBean baseRequestBean) {
        mDataManager.getTupuByField2(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_TUPU_BY_FIELD2, mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, GetTupuByField2ResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * The JSON reply becomes a TagInfoResponseBean wrapped in a ResultData, labelled API_TAG_INFO.
     */
    @Override
    public void tagInfo(Object mT, BaseRequestBean baseRequestBean) {
        mDataManager.tagInfo(new DataCallBack(DataNotifyEvent.ApiEventType.API_TAG_INFO, mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, TagInfoResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Subscribes through the manager's subscribeTag. Its event type and bean are reused by
     * subscribeRace below, so a listener keyed on API_SUBSCRIBE_TAG receives both kinds of reply.
     */
    @Override
    public void subscribeTag(Object mT, BaseRequestBean baseRequestBean) {
        mDataManager.subscribeTag(new DataCallBack(DataNotifyEvent.ApiEventType.API_SUBSCRIBE_TAG, mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, SubScribeTagResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Only the manager method differs from subscribeTag. The callback is labelled
     * API_SUBSCRIBE_TAG and parses SubScribeTagResponseBean, so code dispatching on the event type
     * alone cannot tell a race reply from a tag reply.
     */
    @Override
    public void subscribeRace(Object mT, BaseRequestBean baseRequestBean) {
        mDataManager.subscribeRace(new DataCallBack(DataNotifyEvent.ApiEventType.API_SUBSCRIBE_TAG, mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, SubScribeTagResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * The reply is read as ShowSubscribeTagResponseBean under API_SHOW_SUBSCRIBE_TAG, the same
     * pair that showSubscribeRace uses.
     */
    @Override
    public void showSubscribeTag(Object mT, BaseRequestBean baseRequestBean) {
        mDataManager.showSubscribeTag(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_SUBSCRIBE_TAG, mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, ShowSubscribeTagResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Race counterpart of showSubscribeTag, sharing its event type and bean, so neither the label
     * nor the parsed type separates the two replies.
     */
    @Override
    public void showSubscribeRace(Object mT, BaseRequestBean baseRequestBean) {
        mDataManager.showSubscribeRace(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_SUBSCRIBE_TAG, mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, ShowSubscribeTagResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * The reply is read into Industry1ListResponseBean and labelled API_INDUSTRY1_LIST. Nothing
     * here passes its result on to the industry-filtered requests below, which take their own
     * request beans.
     */
    @Override
    public void industry1List(Object mT, BaseRequestBean baseRequestBean) {
        mDataManager.industry1List(new DataCallBack(DataNotifyEvent.ApiEventType.API_INDUSTRY1_LIST, mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, Industry1ListResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Labelled API_GET_TAG_BY_INDUSTRY1 with GetTagListByIndustry1ResponseBean;
     * getRaceListByIndustry1 below reuses both.
     */
    @Override
    public void getTagListByIndustry1(Object mT, BaseRequestBean baseRequestBean) {
        mDataManager.getTagListByIndustry1(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_TAG_BY_INDUSTRY1, mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(
                        json, GetTagListByIndustry1ResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Race version of getTagListByIndustry1. The manager method differs, but the reply is labelled
     * and parsed exactly as the tag list is.
     */
    @Override
    public void getRaceListByIndustry1(Object mT, BaseRequestBean baseRequestBean) {
        mDataManager.getRaceListByIndustry1(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_TAG_BY_INDUSTRY1, mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(
                        json, GetTagListByIndustry1ResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * The reply of the subscribable-tag search is read into SearchSubscribeTagResponseBean and
     * labelled API_SEARCH_SUBSCRIBE_TAG.
     */
    @Override
    public void searchSubscribeTag(Object mT, BaseRequestBean baseRequestBean) {
        mDataManager.searchSubscribeTag(new DataCallBack(DataNotifyEvent.ApiEventType.API_SEARCH_SUBSCRIBE_TAG, mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(
                        json, SearchSubscribeTagResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Shares label and bean with searchSubscribeTag, as the other race requests in this class do
     * with their tag counterparts.
     */
    @Override
    public void searchSubscribeRace(Object mT, BaseRequestBean baseRequestBean) {
        mDataManager.searchSubscribeRace(new DataCallBack(DataNotifyEvent.ApiEventType.API_SEARCH_SUBSCRIBE_TAG, mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(
                        json, SearchSubscribeTagResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * From here to the end of the class, each request has its own event type and bean class, and
     * no two of the following methods share a pair.
     */
    @Override
    public void recommendProductList(Object mT, BaseRequestBean baseRequestBean) {
        mDataManager.recommendProductList(new DataCallBack(DataNotifyEvent.ApiEventType.API_RECOMMEND_PRODUCT_LIST, mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(
                        json, RecommendProductListResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * The four agency requests starting here differ only in manager method, event type and bean.
     * Each reply is parsed on its own, with no state shared between them.
     */
    @Override
    public void agencyExitCase(Object mT, BaseRequestBean baseRequestBean) {
        mDataManager.agencyExitCase(new DataCallBack(DataNotifyEvent.ApiEventType.API_AGENCY_EXIT_CASE, mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(
                        json, AgencyExitCaseResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Reply labelled API_AGENCY_INVEST_FUND and parsed into AgencyInvestFundResponseBean.
     */
    @Override
    public void agencyInvestFund(Object mT, BaseRequestBean baseRequestBean) {
        mDataManager.agencyInvestFund(new DataCallBack(DataNotifyEvent.ApiEventType.API_AGENCY_INVEST_FUND, mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(
                        json, AgencyInvestFundResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Reply labelled API_AGENCY_PRIVATE_FUND and parsed into AgencyPrivateFundResponseBean.
     */
    @Override
    public void agencyPrivateFund(Object mT, BaseRequestBean baseRequestBean) {
        mDataManager.agencyPrivateFund(new DataCallBack(DataNotifyEvent.ApiEventType.API_AGENCY_PRIVATE_FUND, mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(
                        json, AgencyPrivateFundResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Last of the agency group; the reply is parsed into AgencyManagerFundResponseBean under
     * API_AGENCY_MANAGER_FUND.
     */
    @Override
    public void agencyManagerFund(Object mT, BaseRequestBean baseRequestBean) {
        mDataManager.agencyManagerFund(new DataCallBack(DataNotifyEvent.ApiEventType.API_AGENCY_MANAGER_FUND, mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(
                        json, AgencyManagerFundResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Labelled API_FINANCING_RELEASE and read into FinancingReleaseResponseBean. The
     * financingRelease530 request in UsStatementAndProductRequests uses a different label and
     * bean, so their replies are never confused.
     */
    @Override
    public void financingRelease(Object mT, BaseRequestBean baseRequestBean) {
        mDataManager.financingRelease(new DataCallBack(DataNotifyEvent.ApiEventType.API_FINANCING_RELEASE, mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(
                        json, FinancingReleaseResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * collectPdf and showIsCollect are separate calls with separate callbacks, and nothing here
     * updates one reply from the other.
     */
    @Override
    public void collectPdf(Object mT, BaseRequestBean baseRequestBean) {
        mDataManager.collectPdf(new DataCallBack(DataNotifyEvent.ApiEventType.API_COLLECT_PDF, mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(
                        json, CollectPdfResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Reply labelled API_SHOW_IS_COLLECT and parsed into ShowIsCollectResponseBean.
     */
    @Override
    public void showIsCollect(Object mT, BaseRequestBean baseRequestBean) {
        mDataManager.showIsCollect(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_IS_COLLECT, mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(
                        json, ShowIsCollectResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * myUploadDocument and myCollectDocument each read their reply into their own bean, so their
     * lists are parsed independently.
     */
    @Override
    public void myUploadDocument(Object mT, BaseRequestBean baseRequestBean) {
        mDataManager.myUploadDocument(new DataCallBack(DataNotifyEvent.ApiEventType.API_MY_UPLOAD_DOCUMENT, mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(
                        json, MyUploadDocumentResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Reply labelled API_MY_COLLECT_DOCUMENT and parsed into MyCollectDocumentResponseBean.
     */
    @Override
    public void myCollectDocument(Object mT, BaseRequestBean baseRequestBean) {
        mDataManager.myCollectDocument(new DataCallBack(DataNotifyEvent.ApiEventType.API_MY_COLLECT_DOCUMENT, mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(
                        json, MyCollectDocumentResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Reply read into ShowFollowAgencyResponseBean under API_SHOW_FOLLOW_AGENCY.
     */
    @Override
    public void showFollowAgency(Object mT, BaseRequestBean baseRequestBean) {
        mDataManager.showFollowAgency(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_FOLLOW_AGENCY, mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(
                        json, ShowFollowAgencyResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Whatever fields the request bean holds reach the manager as they are, and the reply is
     * parsed into UpdateUserProfileResponseBean.
     */
    @Override
    public void updateUserProfile(Object mT, BaseRequestBean baseRequestBean) {
        mDataManager.updateUserProfile(new DataCallBack(DataNotifyEvent.ApiEventType.API_UPDATE_USER_PROFILE, mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(
                        json, UpdateUserProfileResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * The work and education experience requests use API_OPERATE_PERSON_* event types, while
     * editWinExp and delWinExp use API_OPERATE_*_WIN_EXP ones.
     */
    @Override
    public void operatePersonWorkExp(Object mT, BaseRequestBean baseRequestBean) {
        mDataManager.operatePersonWorkExp(new DataCallBack(DataNotifyEvent.ApiEventType.API_OPERATE_PERSON_WORK_EXP, mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(
                        json, OperatePersonWorkExpResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Reply labelled API_OPERATE_PERSON_EDU_EXP and parsed into OperatePersonEduExpResponseBean.
     */
    @Override
    public void operatePersonEduExp(Object mT, BaseRequestBean baseRequestBean) {
        mDataManager.operatePersonEduExp(new DataCallBack(DataNotifyEvent.ApiEventType.API_OPERATE_PERSON_EDU_EXP, mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(
                        json, OperatePersonEduExpResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Edit and delete are separate requests with separate labels and beans, so the event type
     * alone tells which of the two a reply belongs to.
     */
    @Override
    public void editWinExp(Object mT, BaseRequestBean baseRequestBean) {
        mDataManager.editWinExp(new DataCallBack(DataNotifyEvent.ApiEventType.API_OPERATE_EDIT_WIN_EXP, mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, EditWinExpResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Reply labelled API_OPERATE_DEL_WIN_EXP and parsed into DelWinExpResponseBean.
     */
    @Override
    public void delWinExp(Object mT, BaseRequestBean baseRequestBean) {
        mDataManager.delWinExp(new DataCallBack(DataNotifyEvent.ApiEventType.API_OPERATE_DEL_WIN_EXP, mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, DelWinExpResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * The reply is read into CreateProductResponseBean. addProduct and editClaimProduct in
     * UsStatementAndProductRequests are separate requests with their own beans.
     */
    @Override
    public void createProduct(Object mT, BaseRequestBean baseRequestBean) {
        mDataManager.createProduct(new DataCallBack(DataNotifyEvent.ApiEventType.API_CREATE_PRODUCT, mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, CreateProductResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * uploadFile and uploadCloud go through different manager methods, labels and beans, and this
     * layer passes each request bean on unchanged.
     */
    @Override
    public void uploadFile(Object mT, BaseRequestBean baseRequestBean) {
        mDataManager.uploadFile(new DataCallBack(DataNotifyEvent.ApiEventType.API_UPLOAD_FILE, mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, UploadFileResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Reply labelled API_UPLOAD_CLOUD and parsed into UploadCloudResponseBean.
     */
    @Override
    public void uploadCloud(Object mT, BaseRequestBean baseRequestBean) {
        mDataManager.uploadCloud(new DataCallBack(DataNotifyEvent.ApiEventType.API_UPLOAD_CLOUD, mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, UploadCloudResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Reply labelled API_SAVE_BP and parsed into SaveBpResponseBean.
     */
    @Override
    public void saveBp(Object mT, BaseRequestBean baseRequestBean) {
        mDataManager.saveBp(new DataCallBack(DataNotifyEvent.ApiEventType.API_SAVE_BP, mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, SaveBpResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Reply labelled API_FA_LIST and parsed into FaListResponseBean.
     */
    @Override
    public void faList(Object mT, BaseRequestBean baseRequestBean) {
        mDataManager.faList(new DataCallBack(DataNotifyEvent.ApiEventType.API_FA_LIST, mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, FaListResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * hotSearchProduct and hotSearchProductWeek are separate requests with distinct labels and
     * beans, and the weekly one is not derived from this reply.
     */
    @Override
    public void hotSearchProduct(Object mT, BaseRequestBean baseRequestBean) {
        mDataManager.hotSearchProduct(new DataCallBack(DataNotifyEvent.ApiEventType.API_HOT_SEARCH_PRODUCT, mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, HotSearchProductResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void hotSearchProductWeek(Object mT, BaseRequestBean baseRequestBean) {
        // The constructor arguments are wrapped across lines, but the callback is built the same
        // way as above, with the event type first and the caller's tag second.
        mDataManager.hotSearchProductWeek(new DataCallBack(DataNotifyEvent.ApiEventType.API_HOT_SEARCH_PRODUCT_WEEK,
                mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json,
                        HotSearchProductWeekResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * The A-share and HK company lookups each have their own label and bean. This class does not
     * choose between them from the request bean; the caller picks the method.
     */
    @Override
    public void showStockACompany(Object mT, BaseRequestBean baseRequestBean) {
        mDataManager.showStockACompany(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_STOCK_A_COMPANY,
                mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json,
                        ShowStockACompanyResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * The method name writes HK in capitals, while the bean class is
     * ShowStockHkCompanyResponseBean.
     */
    @Override
    public void showStockHKCompany(Object mT, BaseRequestBean baseRequestBean) {
        mDataManager.showStockHKCompany(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_STOCK_HK_COMPANY,
                mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json,
                        ShowStockHkCompanyResponseBean.class));
            }
        }, baseRequestBean);
    }
}
