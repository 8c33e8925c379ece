/*
 * Sits between DemandAndServiceRequests, which it extends, and the concrete repository, and adds
 * the request methods for financing-match lists, news collection, personal albums, company counts,
 * product and agency tracking, and work items. Every override follows one pattern. It wraps an
 * ApiEventType and the caller's tag in an anonymous DataCallBack, then passes that callback and
 * the untouched request bean to an AppDataManager method. The only parsing happens in each
 * handleData, which maps the reply text through GsonUtils.jsonToBean to one fixed bean class and
 * wraps it in ResultData. Nothing here is shared between calls except the manager reference, so no
 * method depends on another having run first.
 */
package com.brisatia.common.data;

import com.brisatia.common.bean.request.BaseRequestBean;
import com.brisatia.common.bean.response.AddAlbumProductResponseBean;
import com.brisatia.common.bean.response.AddPersonalAlbumResponseBean;
import com.brisatia.common.bean.response.AgencyTrackResponseBean;
import com.brisatia.common.bean.response.AgencyTractListResponseBean;
import com.brisatia.common.bean.response.AlbumDetailResponseBean;
import com.brisatia.common.bean.response.CollectClipboardResponseBean;
import com.brisatia.common.bean.response.CompanyListResponseBean;
import com.brisatia.common.bean.response.CompanySimpleListResponseBean;
import com.brisatia.common.bean.response.ContactUserResponseBean;
import com.brisatia.common.bean.response.DeleteAlbumProductResponseBean;
import com.brisatia.common.bean.response.DeletePersonalAlbumResponseBean;
import com.brisatia.common.bean.response.EventWindowResponseBean;
import com.brisatia.common.bean.response.FirstScreenResponseBean;
import com.brisatia.common.bean.response.FocusActivityListResponseBean;
import com.brisatia.common.bean.response.GetCollectNewsStateResponseBean;
import com.brisatia.common.bean.response.GetProductAlbumResponseBean;
import com.brisatia.common.bean.response.GetVisitNumResponseBean;
import com.brisatia.common.bean.response.KcbCountInfoResponseBean;
import com.brisatia.common.bean.response.MyAlbumResponseBean;
import com.brisatia.common.bean.response.ProductTrackResponseBean;
import com.brisatia.common.bean.response.ProductTractListResponseBean;
import com.brisatia.common.bean.response.ReadAgencyTrackResponseBean;
import com.brisatia.common.bean.response.ReadProductTrackResponseBean;
import com.brisatia.common.bean.response.RecommendFocusListResponseBean;
import com.brisatia.common.bean.response.RecommendResponseBean;
import com.brisatia.common.bean.response.RenamePersonalAlbumResponseBean;
import com.brisatia.common.bean.response.RongziAbutmentListResponseBean;
import com.brisatia.common.bean.response.SearchDutyResponseBean;
import com.brisatia.common.bean.response.ShowCollectNewsResponseBean;
import com.brisatia.common.bean.response.SimilarNewsResponseBean;
import com.brisatia.common.bean.response.SmarketListResponseBean;
import com.brisatia.common.bean.response.TrackAgencyResponseBean;
import com.brisatia.common.bean.response.TrackProductResponseBean;
import com.brisatia.common.bean.response.UnCollectNewsResponseBean;
import com.brisatia.common.bean.response.UpdateProductAlbumResponseBean;
import com.brisatia.common.bean.response.UserPersonActivityResponseBean;
import com.brisatia.common.bean.response.WorkBpDeleteResponseBean;
import com.brisatia.common.bean.response.WorkBpListResponseBean;
import com.brisatia.common.utils.GsonUtils;

/**
 * Financing-match, collected-news, album and tracking requests; callers use DataRepository.
 * Routes each DataSource call to the matching AppDataManager request. Every method builds a
 * DataCallBack tagged with an ApiEventType and the caller's object. That callback's handleData
 * turns the raw JSON string into the response bean for that endpoint. No method returns a value,
 * so results reach callers only through the callback.
 */
abstract class AlbumAndTrackingRequests extends DemandAndServiceRequests {

    /**
     * Read from AppDataManager.getInstance() when the object is constructed. Because the field is
     * private, subclasses and superclasses cannot see it, so DemandAndServiceRequests holds its
     * own reference of the same name. Code added to this class must use this field, not the
     * parent's.
     */
    private AppDataManager mDataManager = AppDataManager.getInstance();

    /**
     * The caller's object is never read in this class; it is only stored in the callback so the
     * later result can be matched back to the requester. The request bean is forwarded unchanged
     * as the manager call's second argument.
     */
    @Override
    public void rongziAbutmentList(Object object, BaseRequestBean bean) {
        // The callback has to exist before the manager call because it is that call's first
        // argument. Its handleData does not run here; it runs whenever the manager hands back the
        // reply text.
        mDataManager.rongziAbutmentList(new DataCallBack(DataNotifyEvent.ApiEventType.API_RONGZI_ABUTMENT_LIST, object) {
            @Override
            public ResultData handleData(String result) {
                // jsonToBean picks the target type from the class literal, so changing this class
                // changes what every consumer of API_RONGZI_ABUTMENT_LIST receives. How empty or
                // malformed text is handled is decided inside GsonUtils and DataCallBack.
                return ResultData.createNew(GsonUtils.jsonToBean(result, RongziAbutmentListResponseBean.class));
            }
        }, bean);
    }

    /**
     * Matches rongziAbutmentList in every argument: same manager method, same event type and same
     * response bean. The results of the two calls therefore carry identical tags apart from the
     * caller's object.
     */
    @Override
    public void rongziAbutmentListSimple(Object object, BaseRequestBean bean) {
        mDataManager.rongziAbutmentList(new DataCallBack(DataNotifyEvent.ApiEventType.API_RONGZI_ABUTMENT_LIST, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, RongziAbutmentListResponseBean.class));
            }
        }, bean);
    }

    /**
     * Reads the reply into RongziAbutmentListResponseBean, the same bean the financing-match list
     * uses. The result is still tagged with its own API_RECOMMEND_COMPANY event type, so consumers
     * tell the two apart by event type and not by bean class.
     */
    @Override
    public void recommendCompanyList(Object object, BaseRequestBean bean) {
        mDataManager.recommendCompanyList(new DataCallBack(DataNotifyEvent.ApiEventType.API_RECOMMEND_COMPANY, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, RongziAbutmentListResponseBean.class));
            }
        }, bean);
    }

    /**
     * Tagged API_FIRST_SCREEN; the reply is read into FirstScreenResponseBean and nothing else is
     * done with it here.
     */
    @Override
    public void firstScreen(Object object, BaseRequestBean bean) {
        mDataManager.firstScreen(new DataCallBack(DataNotifyEvent.ApiEventType.API_FIRST_SCREEN, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, FirstScreenResponseBean.class));
            }
        }, bean);
    }

    /**
     * The event name API_SMARKET_LIST and the bean SmarketListResponseBean keep the spelling of
     * the manager method; consumers must match that exact constant.
     */
    @Override
    public void smarketList(Object object, BaseRequestBean bean) {
        mDataManager.smarketList(new DataCallBack(DataNotifyEvent.ApiEventType.API_SMARKET_LIST, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, SmarketListResponseBean.class));
            }
        }, bean);
    }

    /**
     * The reply is read only into GetVisitNumResponseBean; no count is computed or cached on this
     * side.
     */
    @Override
    public void getVisitNum(Object object, BaseRequestBean bean) {
        mDataManager.getVisitNum(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_VISIT_NUM, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, GetVisitNumResponseBean.class));
            }
        }, bean);
    }

    /**
     * Each call builds a new callback, so two overlapping contactUser calls give two independent
     * results, told apart only by the caller's object.
     */
    @Override
    public void contactUser(Object object, BaseRequestBean bean) {
        mDataManager.contactUser(new DataCallBack(DataNotifyEvent.ApiEventType.API_CONTACT_USER, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, ContactUserResponseBean.class));
            }
        }, bean);
    }

    /**
     * Tagged API_USER_PERSON_ACTIVITY and read into UserPersonActivityResponseBean.
     */
    @Override
    public void userPersonActivity(Object object, BaseRequestBean bean) {
        mDataManager.userPersonActivity(new DataCallBack(DataNotifyEvent.ApiEventType.API_USER_PERSON_ACTIVITY, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, UserPersonActivityResponseBean.class));
            }
        }, bean);
    }

    /**
     * The event constant is spelled API_COLLECTION_CLIPBOARD while the method and bean use
     * "collect"; listeners must use the constant as written.
     */
    @Override
    public void collectClipboard(Object object, BaseRequestBean bean) {
        mDataManager.collectClipboard(new DataCallBack(DataNotifyEvent.ApiEventType.API_COLLECTION_CLIPBOARD, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, CollectClipboardResponseBean.class));
            }
        }, bean);
    }

    /**
     * unCollectNews, showCollectNews and getCollectNewsState each carry their own event type and
     * bean. A screen can therefore react to the removal, the list and the state query separately,
     * even when they arrive close together.
     */
    @Override
    public void unCollectNews(Object object, BaseRequestBean bean) {
        mDataManager.unCollectNews(new DataCallBack(DataNotifyEvent.ApiEventType.API_UN_COLLECT_NEWS, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, UnCollectNewsResponseBean.class));
            }
        }, bean);
    }

    @Override
    public void showCollectNews(Object object, BaseRequestBean bean) {
        // Tagged API_SHOW_COLLECT_NEWS; the reply is read into ShowCollectNewsResponseBean.
        mDataManager.showCollectNews(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_COLLECT_NEWS, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, ShowCollectNewsResponseBean.class));
            }
        }, bean);
    }

    @Override
    public void getCollectNewsState(Object object, BaseRequestBean bean) {
        // A state check tagged API_GET_COLLECT_NEWS_STATE; it changes nothing on this side and
        // only parses the reply.
        mDataManager.getCollectNewsState(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_COLLECT_NEWS_STATE, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, GetCollectNewsStateResponseBean.class));
            }
        }, bean);
    }

    /**
     * Tagged API_EVENT_WINDOW; the reply is read into EventWindowResponseBean.
     */
    @Override
    public void eventWindow(Object object, BaseRequestBean bean) {
        mDataManager.eventWindow(new DataCallBack(DataNotifyEvent.ApiEventType.API_EVENT_WINDOW, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, EventWindowResponseBean.class));
            }
        }, bean);
    }

    /**
     * The override is named searchDutyParagraph but calls the manager's searchDuty with the event
     * API_SEARCH_DUTY. Renaming either side means updating this pairing by hand.
     */
    @Override
    public void searchDutyParagraph(Object object, BaseRequestBean bean) {
        mDataManager.searchDuty(new DataCallBack(DataNotifyEvent.ApiEventType.API_SEARCH_DUTY, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, SearchDutyResponseBean.class));
            }
        }, bean);
    }

    /**
     * Tagged API_SIMILAR_NEWS; the reply is read into SimilarNewsResponseBean.
     */
    @Override
    public void similarNews(Object object, BaseRequestBean bean) {
        mDataManager.similarNews(new DataCallBack(DataNotifyEvent.ApiEventType.API_SIMILAR_NEWS, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, SimilarNewsResponseBean.class));
            }
        }, bean);
    }

    /**
     * Lists albums under API_MY_ALBUM. The add, rename and delete calls below use separate event
     * types, so a list refresh after a change has to be requested again by the caller.
     */
    @Override
    public void myAlbum(Object object, BaseRequestBean bean) {
        mDataManager.myAlbum(new DataCallBack(DataNotifyEvent.ApiEventType.API_MY_ALBUM, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, MyAlbumResponseBean.class));
            }
        }, bean);
    }

    /**
     * Album add, rename and delete each have their own manager method, event type and bean.
     * Merging them would make their results indistinguishable to consumers.
     */
    @Override
    public void addPersonalAlbum(Object object, BaseRequestBean bean) {
        mDataManager.addPersonalAlbum(new DataCallBack(DataNotifyEvent.ApiEventType.API_ADD_PERSONAL_ALBUM, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, AddPersonalAlbumResponseBean.class));
            }
        }, bean);
    }

    @Override
    public void renamePersonalAlbum(Object object, BaseRequestBean bean) {
        // Tagged API_RENAME_PERSONAL_ALBUM; the reply is read into
        // RenamePersonalAlbumResponseBean.
        mDataManager.renamePersonalAlbum(new DataCallBack(DataNotifyEvent.ApiEventType.API_RENAME_PERSONAL_ALBUM, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, RenamePersonalAlbumResponseBean.class));
            }
        }, bean);
    }

    @Override
    public void deletePersonalAlbum(Object object, BaseRequestBean bean) {
        // Tagged API_DELETE_PERSONAL_ALBUM; the reply is read into
        // DeletePersonalAlbumResponseBean.
        mDataManager.deletePersonalAlbum(new DataCallBack(DataNotifyEvent.ApiEventType.API_DELETE_PERSONAL_ALBUM, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, DeletePersonalAlbumResponseBean.class));
            }
        }, bean);
    }

    /**
     * Tagged API_ALBUM_DETAIL; the reply is read into AlbumDetailResponseBean.
     */
    @Override
    public void albumDetail(Object object, BaseRequestBean bean) {
        mDataManager.albumDetail(new DataCallBack(DataNotifyEvent.ApiEventType.API_ALBUM_DETAIL, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, AlbumDetailResponseBean.class));
            }
        }, bean);
    }

    /**
     * addAlbumProduct and deleteAlbumProduct change the products inside an album, unlike the
     * personal-album calls above, which act on the album itself.
     */
    @Override
    public void addAlbumProduct(Object object, BaseRequestBean bean) {
        mDataManager.addAlbumProduct(new DataCallBack(DataNotifyEvent.ApiEventType.API_ADD_ALBUM_PRODUCT, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, AddAlbumProductResponseBean.class));
            }
        }, bean);
    }

    @Override
    public void deleteAlbumProduct(Object object, BaseRequestBean bean) {
        // Tagged API_DELETE_ALBUM_PRODUCT and read into DeleteAlbumProductResponseBean.
        mDataManager.deleteAlbumProduct(new DataCallBack(DataNotifyEvent.ApiEventType.API_DELETE_ALBUM_PRODUCT, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, DeleteAlbumProductResponseBean.class));
            }
        }, bean);
    }

    /**
     * getProductAlbum reads under API_GET_PRODUCT_ALBUM, while updateProductAlbum writes under
     * API_UPDATE_PRODUCT_ALBUM, each with its own bean.
     */
    @Override
    public void getProductAlbum(Object object, BaseRequestBean bean) {
        mDataManager.getProductAlbum(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_PRODUCT_ALBUM, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, GetProductAlbumResponseBean.class));
            }
        }, bean);
    }

    @Override
    public void updateProductAlbum(Object object, BaseRequestBean bean) {
        // Tagged API_UPDATE_PRODUCT_ALBUM; the reply is read into UpdateProductAlbumResponseBean.
        mDataManager.updateProductAlbum(new DataCallBack(DataNotifyEvent.ApiEventType.API_UPDATE_PRODUCT_ALBUM, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, UpdateProductAlbumResponseBean.class));
            }
        }, bean);
    }

    /**
     * Tagged API_RECOMMEND_FOCUS_LIST; the reply is read into RecommendFocusListResponseBean.
     */
    @Override
    public void recommendFocusList(Object object, BaseRequestBean bean) {
        mDataManager.recommendFocusList(new DataCallBack(DataNotifyEvent.ApiEventType.API_RECOMMEND_FOCUS_LIST, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, RecommendFocusListResponseBean.class));
            }
        }, bean);
    }

    /**
     * Tagged API_FOCUS_ACTIVITY_LIST; the reply is read into FocusActivityListResponseBean.
     */
    @Override
    public void focusActivityList(Object object, BaseRequestBean bean) {
        mDataManager.focusActivityList(new DataCallBack(DataNotifyEvent.ApiEventType.API_FOCUS_ACTIVITY_LIST, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, FocusActivityListResponseBean.class));
            }
        }, bean);
    }

    /**
     * The method is companyList, but the event is API_KCB_COMPANY_LIST; consumers must listen for
     * that constant.
     */
    @Override
    public void companyList(Object object, BaseRequestBean bean) {
        mDataManager.companyList(new DataCallBack(DataNotifyEvent.ApiEventType.API_KCB_COMPANY_LIST, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, CompanyListResponseBean.class));
            }
        }, bean);
    }

    /**
     * The simple variant has its own event, API_KCB_COMPANY_SIMPLE_LIST, and its own bean, so it
     * does not share results with companyList.
     */
    @Override
    public void companySimpleList(Object object, BaseRequestBean bean) {
        mDataManager.companySimpleList(new DataCallBack(DataNotifyEvent.ApiEventType.API_KCB_COMPANY_SIMPLE_LIST, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, CompanySimpleListResponseBean.class));
            }
        }, bean);
    }

    /**
     * Tagged API_KCB_COUNT_INFO and read into KcbCountInfoResponseBean.
     */
    @Override
    public void kcbCountInfo(Object object, BaseRequestBean bean) {
        mDataManager.kcbCountInfo(new DataCallBack(DataNotifyEvent.ApiEventType.API_KCB_COUNT_INFO, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, KcbCountInfoResponseBean.class));
            }
        }, bean);
    }

    /**
     * Read into ProductTractListResponseBean, spelled with "Tract". It is the list counterpart of
     * ProductTrackResponseBean, which productTrack uses.
     */
    @Override
    public void productTrackList(Object object, BaseRequestBean bean) {
        mDataManager.productTrackList(new DataCallBack(DataNotifyEvent.ApiEventType.API_PRODUCT_TRACK_LIST, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, ProductTractListResponseBean.class));
            }
        }, bean);
    }

    /**
     * Read into AgencyTractListResponseBean, the list counterpart of AgencyTrackResponseBean,
     * which agencyTrack uses.
     */
    @Override
    public void agencyTrackList(Object object, BaseRequestBean bean) {
        mDataManager.agencyTrackList(new DataCallBack(DataNotifyEvent.ApiEventType.API_AGENCY_TRACK_LIST, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, AgencyTractListResponseBean.class));
            }
        }, bean);
    }

    /**
     * productTrack and trackProduct call different manager methods with different event types and
     * beans, so swapping one for the other changes which reply is parsed.
     */
    @Override
    public void productTrack(Object object, BaseRequestBean bean) {
        mDataManager.productTrack(new DataCallBack(DataNotifyEvent.ApiEventType.API_PRODUCT_TRACK, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, ProductTrackResponseBean.class));
            }
        }, bean);
    }

    /**
     * Tagged API_AGENCY_TRACK; the reply is read into AgencyTrackResponseBean.
     */
    @Override
    public void agencyTrack(Object object, BaseRequestBean bean) {
        mDataManager.agencyTrack(new DataCallBack(DataNotifyEvent.ApiEventType.API_AGENCY_TRACK, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, AgencyTrackResponseBean.class));
            }
        }, bean);
    }

    /**
     * Tagged API_READ_PRODUCT_TRACK; the reply is read into ReadProductTrackResponseBean.
     */
    @Override
    public void readProductTrack(Object object, BaseRequestBean bean) {
        mDataManager.readProductTrack(new DataCallBack(DataNotifyEvent.ApiEventType.API_READ_PRODUCT_TRACK, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, ReadProductTrackResponseBean.class));
            }
        }, bean);
    }

    /**
     * Tagged API_READ_AGENCY_TRACK; the reply is read into ReadAgencyTrackResponseBean.
     */
    @Override
    public void readAgencyTrack(Object object, BaseRequestBean bean) {
        mDataManager.readAgencyTrack(new DataCallBack(DataNotifyEvent.ApiEventType.API_READ_AGENCY_TRACK, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, ReadAgencyTrackResponseBean.class));
            }
        }, bean);
    }

    /**
     * Tagged API_BP_WORK_BP, a constant whose name does not follow the method name workBPList.
     */
    @Override
    public void workBPList(Object object, BaseRequestBean bean) {
        mDataManager.workBPList(new DataCallBack(DataNotifyEvent.ApiEventType.API_BP_WORK_BP, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, WorkBpListResponseBean.class));
            }
        }, bean);
    }

    /**
     * Tagged API_WORK_BP_DELETE and read into WorkBpDeleteResponseBean.
     */
    @Override
    public void workBpDelete(Object object, BaseRequestBean bean) {
        mDataManager.workBpDelete(new DataCallBack(DataNotifyEvent.ApiEventType.API_WORK_BP_DELETE, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, WorkBpDeleteResponseBean.class));
            }
        }, bean);
    }

    /**
     * recommendProduct and recommendAgency both parse into RecommendResponseBean. Only the event
     * types API_RECOMMEND_PRODUCT and API_RECOMMEND_AGENCY tell their results apart.
     */
    @Override
    public void recommendProduct(Object object, BaseRequestBean bean) {
        mDataManager.recommendProduct(new DataCallBack(DataNotifyEvent.ApiEventType.API_RECOMMEND_PRODUCT, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, RecommendResponseBean.class));
            }
        }, bean);
    }

    @Override
    public void recommendAgency(Object object, BaseRequestBean bean) {
        mDataManager.recommendAgency(new DataCallBack(DataNotifyEvent.ApiEventType.API_RECOMMEND_AGENCY, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, RecommendResponseBean.class));
            }
        }, bean);
    }

    /**
     * Tagged API_TRACK_PRODUCT; this is a different request from productTrack above.
     */
    @Override
    public void trackProduct(Object object, BaseRequestBean bean) {
        mDataManager.trackProduct(new DataCallBack(DataNotifyEvent.ApiEventType.API_TRACK_PRODUCT, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, TrackProductResponseBean.class));
            }
        }, bean);
    }

    /**
     * Tagged API_TRACK_AGENCY; this is a different request from agencyTrack above.
     */
    @Override
    public void trackAgency(Object object, BaseRequestBean bean) {
        mDataManager.trackAgency(new DataCallBack(DataNotifyEvent.ApiEventType.API_TRACK_AGENCY, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, TrackAgencyResponseBean.class));
            }
        }, bean);
    }
}
