/*
 * Sends each server request through AppDataManager and turns its raw response string into a typed
 * bean. Every public method takes a caller tag and a request bean. It builds an anonymous
 * DataCallBack that carries an ApiEventType and the tag, and passes it with the request to the
 * matching AppDataManager method. When that callback's handleData runs, it converts the response
 * text with GsonUtils and wraps the bean in ResultData. The methods return nothing, so the parsed
 * result leaves only through the callback.
 */
package com.brisatia.common.data;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.brisatia.common.bean.request.BaseRequestBean;
import com.brisatia.common.bean.request.SearchRequestBean;
import com.brisatia.common.bean.response.AddTagUrlResponseBean;
import com.brisatia.common.bean.response.AgencyRecruitResponseBean;
import com.brisatia.common.bean.response.BusinessRegisterResponseBean;
import com.brisatia.common.bean.response.CardListResponseBean;
import com.brisatia.common.bean.response.ComimgUploadResponseBean;
import com.brisatia.common.bean.response.CommonFocusResponseBean;
import com.brisatia.common.bean.response.CompanyAppResponseBean;
import com.brisatia.common.bean.response.CompanyBusinessResponseBean;
import com.brisatia.common.bean.response.CompetingInfoResponseBean;
import com.brisatia.common.bean.response.ContactDeleteResponseBean;
import com.brisatia.common.bean.response.DelComimgResponseBean;
import com.brisatia.common.bean.response.DetailProductResponseBean;
import com.brisatia.common.bean.response.EditCardResponseBean;
import com.brisatia.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.common.bean.response.FocusCountResponseBean;
import com.brisatia.common.bean.response.FriendListResponseBean;
import com.brisatia.common.bean.response.GetAppDownloadResponseBean;
import com.brisatia.common.bean.response.GetAppRankResponseBean;
import com.brisatia.common.bean.response.GetEntrustContactResponseBean;
import com.brisatia.common.bean.response.GetEntrustListResponseBean;
import com.brisatia.common.bean.response.GetIsRelateTycResponseBean;
import com.brisatia.common.bean.response.GetProByTagResponseBean;
import com.brisatia.common.bean.response.GetProductContactResponseBean;
import com.brisatia.common.bean.response.GetProductNeedRzResponseBean;
import com.brisatia.common.bean.response.GetRecruitResponseBean;
import com.brisatia.common.bean.response.GetSearchHotWordResponseBean;
import com.brisatia.common.bean.response.GetTipInfoResponseBean;
import com.brisatia.common.bean.response.ProductEntrustStateResponseBean;
import com.brisatia.common.bean.response.ProductNewsResponseBean;
import com.brisatia.common.bean.response.ReadCardResponseBean;
import com.brisatia.common.bean.response.SearchResponseBean;
import com.brisatia.common.bean.response.ShowCompanyTeamResponseBean;
import com.brisatia.common.bean.response.ThemeFocusResponseBean;
import com.brisatia.common.bean.response.UpdateUploadImgResponseBean;
import com.brisatia.common.bean.response.UserCardInfo;
import com.brisatia.common.bean.response.UserInformationResponseBean;
import com.brisatia.common.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class DataRepository extends ResumeAndRawPostRequests {

    /**
     * Created lazily by getInstance on its first call; after that the same object is returned.
     */
    private static DataRepository instance;

    /**
     * Set when the repository is constructed. With a single repository, every request goes through
     * the one AppDataManager obtained here.
     */
    private AppDataManager mDataManager = AppDataManager.getInstance();

    /**
     * Creates the repository on first use; later calls return the stored instance without building
     * a new one.
     */
    public static DataRepository getInstance() {
        if (instance == null) {
            instance = new DataRepository();
        }
        return instance;
    }

    /**
     * Parses the focus-count response into FocusCountResponseBean and reports it under
     * API_FOCUS_COUNT.
     */
    @Override
    public void focusCount(Object tag, BaseRequestBean data) {
        // The event type and caller tag are fixed when the callback is built, so each result
        // carries both back with it. Inside handleData the parameter named data shadows the outer
        // request bean and holds the response string instead. The same holds in every method below
        // except searchResult.
        mDataManager.focusCount(new DataCallBack(DataNotifyEvent.ApiEventType.API_FOCUS_COUNT, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, FocusCountResponseBean.class));
            }
        }, data);
    }

    /**
     * Parses the response into UserCardInfo under API_USER_CARD_INFO.
     */
    @Override
    public void getUserCardInfo(Object tag, BaseRequestBean data) {
        mDataManager.getUserCardInfo(new DataCallBack(DataNotifyEvent.ApiEventType.API_USER_CARD_INFO, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, UserCardInfo.class));
            }
        }, data);
    }

    /**
     * Uses the same response bean, UserCardInfo, as getUserCardInfo but a separate event type,
     * API_USER_CARD_INFO_BY_IM_ID, so the two lookups can be told apart. It also calls a different
     * AppDataManager method, getUserCardInfoByImId.
     */
    public void getUserCardInfoByImID(Object tag, BaseRequestBean data) {
        mDataManager.getUserCardInfoByImId(new DataCallBack(DataNotifyEvent.ApiEventType.API_USER_CARD_INFO_BY_IM_ID, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, UserCardInfo.class));
            }
        }, data);
    }

    /**
     * Reports under API_USER_INFORMATION_V2 and parses into UserInformationResponseBean.
     */
    @Override
    public void userInformation(Object tag, BaseRequestBean data) {
        mDataManager.userInformation(new DataCallBack(DataNotifyEvent.ApiEventType.API_USER_INFORMATION_V2, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, UserInformationResponseBean.class));
            }
        }, data);
    }

    /**
     * Parses into GetIsRelateTycResponseBean under API_GET_IS_RELATE_TYC.
     */
    @Override
    public void getIsRelateTyc(Object tag, BaseRequestBean data) {
        mDataManager.getIsRelateTyc(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_IS_RELATE_TYC, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, GetIsRelateTycResponseBean.class));
            }
        },data);
    }

    /**
     * Parses the product detail response into DetailProductResponseBean under API_DETAIL_PRODUCT.
     */
    @Override
    public void detailProduct(Object tag, BaseRequestBean data) {
        mDataManager.detailProduct(new DataCallBack(DataNotifyEvent.ApiEventType.API_DETAIL_PRODUCT, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, DetailProductResponseBean.class));
            }
        }, data);
    }

    /**
     * Reports under API_COMPANY_COMPETING_INFO with a CompetingInfoResponseBean.
     */
    @Override
    public void competingInfo(Object tag, BaseRequestBean data) {
        mDataManager.competingInfo(new DataCallBack(DataNotifyEvent.ApiEventType.API_COMPANY_COMPETING_INFO, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, CompetingInfoResponseBean.class));
            }
        }, data);
    }

    /**
     * The request goes through AppDataManager.getTips and its result is reported under
     * API_WDP_TIPS.
     */
    @Override
    public void getTipInfo(Object tag, BaseRequestBean data) {
        mDataManager.getTips(new DataCallBack(DataNotifyEvent.ApiEventType.API_WDP_TIPS, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, GetTipInfoResponseBean.class));
            }
        }, data);
    }

    /**
     * This is the only fixed-type parser here that checks the response text before handing it to
     * Gson.
     */
    @Override
    public void getProductNeedRz(Object tag, BaseRequestBean data) {
        mDataManager.getProductNeedRz(new DataCallBack(DataNotifyEvent.ApiEventType.API_PRODUCT_NEED_RZ, tag) {
            @Override
            public ResultData handleData(String data) {
                // A body shorter than three characters, such as an empty string or "{}" (two
                // characters), is not parsed; a fresh default bean is returned instead. A body
                // such as {"a":1} is parsed normally. Because data.length() is called directly, a
                // null response string would throw here.
                if (data.length() < 3) {
                    return ResultData.createNew(new GetProductNeedRzResponseBean());
                }
                return ResultData.createNew(GsonUtils.jsonToBean(data, GetProductNeedRzResponseBean.class));
            }
        }, data);
    }

    /**
     * Parses into ProductNewsResponseBean under API_PRODUCT_NEWS.
     */
    @Override
    public void productNews(Object tag, BaseRequestBean data) {
        mDataManager.productNews(new DataCallBack(DataNotifyEvent.ApiEventType.API_PRODUCT_NEWS, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, ProductNewsResponseBean.class));
            }
        }, data);
    }

    /**
     * Expects a JSON array in the response rather than a single object.
     */
    @Override
    public void companyBusiness(Object tag, BaseRequestBean data) {
        mDataManager.companyBusiness(new DataCallBack(DataNotifyEvent.ApiEventType.API_COMPANY_BUSINESS, tag) {
            @Override
            public ResultData handleData(String data) {
                // The anonymous TypeToken subclass keeps the generic type
                // ArrayList<CompanyBusinessResponseBean>, so the Type overload of jsonToBean can
                // build a list of beans. A plain class argument would lose the element type.
                return ResultData.createNew(GsonUtils.jsonToBean(data, new TypeToken<ArrayList<CompanyBusinessResponseBean>>() {
                }.getType()));
            }
        }, data);
    }

    /**
     * Parses into GetRecruitResponseBean under API_GET_RECRUIT.
     */
    @Override
    public void getRecruit(Object tag, BaseRequestBean data) {
        mDataManager.getRecruit(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_RECRUIT, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, GetRecruitResponseBean.class));
            }
        }, data);
    }

    /**
     * Parses into AgencyRecruitResponseBean under API_AGENCY_RECRUIT.
     */
    @Override
    public void agencyRecruitInfo(Object tag, BaseRequestBean data) {
        mDataManager.agencyRecruitInfo(new DataCallBack(DataNotifyEvent.ApiEventType.API_AGENCY_RECRUIT, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, AgencyRecruitResponseBean.class));
            }
        }, data);
    }

    /**
     * Shares GetEntrustContactResponseBean with getPersonContact. Only the AppDataManager call and
     * the event type, API_GET_AGENCY_CONTACT, differ.
     */
    @Override
    public void getAgencyContact(Object tag, BaseRequestBean data) {
        mDataManager.getAgencyContact(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_AGENCY_CONTACT, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, GetEntrustContactResponseBean.class));
            }
        }, data);
    }

    /**
     * Same bean as getAgencyContact, reported under API_GET_PERSON_CONTACT.
     */
    @Override
    public void getPersonContact(Object tag, BaseRequestBean data) {
        mDataManager.getPersonContact(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_PERSON_CONTACT, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, GetEntrustContactResponseBean.class));
            }
        }, data);
    }

    /**
     * Expects a JSON array of hot words.
     */
    @Override
    public void getSearchHotWord(Object tag, BaseRequestBean data) {
        mDataManager.getSearchHotWord(new DataCallBack(DataNotifyEvent.ApiEventType.API_SEARCH_HOT_WORD, tag) {
            @Override
            public ResultData handleData(String data) {
                // The target is declared as the List interface. Gson fills it with its default
                // List implementation, which is an ArrayList.
                return ResultData.createNew(GsonUtils.jsonToBean(data, new TypeToken<List<GetSearchHotWordResponseBean>>() {
                }.getType()));
            }
        }, data);
    }

    /**
     * Parses into CommonFocusResponseBean under API_COMMON_FOCUS.
     */
    @Override
    public void commonFocus(Object tag, BaseRequestBean data) {
        mDataManager.commonFocus(new DataCallBack(DataNotifyEvent.ApiEventType.API_COMMON_FOCUS, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, CommonFocusResponseBean.class));
            }
        }, data);
    }

    /**
     * Parses into ThemeFocusResponseBean under API_THEME_FOCUS.
     */
    @Override
    public void themeFocus(Object tag, BaseRequestBean data) {
        mDataManager.themeFocus(new DataCallBack(DataNotifyEvent.ApiEventType.API_THEME_FOCUS, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, ThemeFocusResponseBean.class));
            }
        }, data);
    }

    /**
     * Parses into ProductEntrustStateResponseBean under API_PRODUCT_ENTRUST_STATE.
     */
    @Override
    public void productEntrustState(Object tag, BaseRequestBean data) {
        mDataManager.productEntrustState(new DataCallBack(DataNotifyEvent.ApiEventType.API_PRODUCT_ENTRUST_STATE, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, ProductEntrustStateResponseBean.class));
            }
        }, data);
    }

    /**
     * The parameter is named requestBean, not data, so handleData can still read the request after
     * the response arrives. The callback captures it to decide how to parse. The cast to
     * SearchRequestBean runs when the response is handled, so a different BaseRequestBean subtype
     * fails with ClassCastException at that point, not at the call.
     */
    @Override
    public void searchResult(Object tag, BaseRequestBean requestBean) {
        mDataManager.searchResult(new DataCallBack(DataNotifyEvent.ApiEventType.API_SEARCH_SEARCH, tag) {
            @Override
            public ResultData handleData(String data) {
                SearchResponseBean bean;
                // A null or empty type means the response holds every search section, so the whole
                // body is parsed as one SearchResponseBean.
                if (TextUtils.isEmpty(((SearchRequestBean) requestBean).getType())) {
                    bean = GsonUtils.jsonToBean(data, SearchResponseBean.class);
                } else {
                    // With a type set, the body holds only one section. It is parsed into the
                    // matching nested bean and attached to a new, otherwise empty
                    // SearchResponseBean.
                    bean = new SearchResponseBean();
                    // Switching on the type string is safe from null here because the isEmpty
                    // check above already took null types. Any type outside "1" to "7" matches no
                    // case and returns an empty SearchResponseBean with no section set.
                    switch (((SearchRequestBean) requestBean).getType()) {
                        case "1":
                            bean.setProduct(GsonUtils.jsonToBean(data, SearchResponseBean.ProductBean.class));
                            break;
                        case "2":
                            bean.setInstitution(GsonUtils.jsonToBean(data, SearchResponseBean.InstitutionBean.class));
                            break;
                        case "3":
                            // For example, type "3" parses the whole body as PersonBean and calls
                            // setPerson; the product, institution, company, report, tags and news
                            // sections stay unset.
                            bean.setPerson(GsonUtils.jsonToBean(data, SearchResponseBean.PersonBean.class));
                            break;
                        case "4":
                            bean.setCompany(GsonUtils.jsonToBean(data, SearchResponseBean.CompanyBean.class));
                            break;
                        case "5":
                            bean.setReport(GsonUtils.jsonToBean(data, SearchResponseBean.ReportBean.class));
                            break;
                        case "6":
                            bean.setTags(GsonUtils.jsonToBean(data, SearchResponseBean.TagsBean.class));
                            break;
                        case "7":
                            bean.setNews(GsonUtils.jsonToBean(data, SearchResponseBean.NewsBean.class));
                            break;
                    }
                }
                // Both branches reach this line, so the callback receives a SearchResponseBean
                // whether the search was for all sections or just one.
                return ResultData.createNew(bean);
            }
        }, requestBean);
    }

    /**
     * Parses into EditFeedBackResponseBean under API_EDIT_FEED_BACK.
     */
    @Override
    public void editFeedBack(Object tag, BaseRequestBean data) {
        mDataManager.editFeedBack(new DataCallBack(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, EditFeedBackResponseBean.class));
            }
        }, data);
    }

    /**
     * Parses into GetProductContactResponseBean under API_GET_PRODUCT_CONTACT.
     */
    @Override
    public void getProductContact(Object tag, BaseRequestBean data) {
        mDataManager.getProductContact(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_PRODUCT_CONTACT, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, GetProductContactResponseBean.class));
            }
        }, data);
    }

    /**
     * Parses into AddTagUrlResponseBean under API_ADD_TAG_URL.
     */
    @Override
    public void addTagUrl(Object tag, BaseRequestBean data) {
        mDataManager.addTagUrl(new DataCallBack(DataNotifyEvent.ApiEventType.API_ADD_TAG_URL, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, AddTagUrlResponseBean.class));
            }
        }, data);
    }

    /**
     * The request goes through AppDataManager.entrustList and is parsed into
     * GetEntrustListResponseBean.
     */
    @Override
    public void getEntrustList(Object tag, BaseRequestBean data) {
        mDataManager.entrustList(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_ENTRUST_LIST, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, GetEntrustListResponseBean.class));
            }
        }, data);
    }

    /**
     * Like companyBusiness, expects a JSON array and uses a TypeToken to get an ArrayList of
     * FriendListResponseBean.
     */
    @Override
    public void getFriendList(Object tag, BaseRequestBean data) {
        mDataManager.friendList(new DataCallBack(DataNotifyEvent.ApiEventType.API_FRIEND_LIST, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, new TypeToken<ArrayList<FriendListResponseBean>>() {
                }.getType()));
            }
        }, data);
    }

    /**
     * Parses into CompanyAppResponseBean under API_GET_COMPANY_APP.
     */
    @Override
    public void getCompanyApp(Object tag, BaseRequestBean data) {
        mDataManager.getCompanyApp(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_COMPANY_APP, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, CompanyAppResponseBean.class));
            }
        }, data);
    }

    /**
     * Sends through AppDataManager.cardList and parses into CardListResponseBean under
     * API_CARD_LIST.
     */
    @Override
    public void cardLists(Object tag, BaseRequestBean data) {
        mDataManager.cardList(new DataCallBack(DataNotifyEvent.ApiEventType.API_CARD_LIST, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, CardListResponseBean.class));
            }
        }, data);
    }

    /**
     * The detail request goes through AppDataManager.getCardList, not cardList. Its result is
     * parsed into ReadCardResponseBean and reported under API_CARD_DETAIL, so listeners tell it
     * from cardLists by event type.
     */
    @Override
    public void getCardDetail(Object tag, BaseRequestBean data) {
        mDataManager.getCardList(new DataCallBack(DataNotifyEvent.ApiEventType.API_CARD_DETAIL, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, ReadCardResponseBean.class));
            }
        }, data);
    }

    /**
     * Parses into GetAppRankResponseBean under API_GET_APP_RANK.
     */
    @Override
    public void getAppRank(Object tag, BaseRequestBean data) {
        mDataManager.getAppRank(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_APP_RANK, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, GetAppRankResponseBean.class));
            }
        }, data);
    }

    /**
     * Sends through AppDataManager.commintUpload and parses into ComimgUploadResponseBean under
     * API_COMIMG_UPLOAD.
     */
    @Override
    public void comimgUpload(Object tag, BaseRequestBean data) {
        mDataManager.commintUpload(new DataCallBack(DataNotifyEvent.ApiEventType.API_COMIMG_UPLOAD, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, ComimgUploadResponseBean.class));
            }
        }, data);
    }

    /**
     * Parses into UpdateUploadImgResponseBean under API_UPDATE_UPLOAD_IMG.
     */
    @Override
    public void updateUploadImg(Object tag, BaseRequestBean data) {
        mDataManager.updateUploadImg(new DataCallBack(DataNotifyEvent.ApiEventType.API_UPDATE_UPLOAD_IMG, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, UpdateUploadImgResponseBean.class));
            }
        }, data);
    }

    /**
     * Parses into GetAppDownloadResponseBean under API_GET_APP_DOWNLOAD.
     */
    @Override
    public void getAppDownload(Object tag, BaseRequestBean data) {
        mDataManager.getAppDownload(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_APP_DOWNLOAD, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, GetAppDownloadResponseBean.class));
            }
        }, data);
    }

    /**
     * Parses into DelComimgResponseBean under API_DEL_COMIMG.
     */
    @Override
    public void delComImg(Object tag, BaseRequestBean data) {
        mDataManager.delComImg(new DataCallBack(DataNotifyEvent.ApiEventType.API_DEL_COMIMG, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, DelComimgResponseBean.class));
            }
        }, data);
    }

    /**
     * Parses into BusinessRegisterResponseBean under API_BUSINESS_REGISTER.
     */
    @Override
    public void businessRegister(Object tag, BaseRequestBean data) {
        mDataManager.businessRegister(new DataCallBack(DataNotifyEvent.ApiEventType.API_BUSINESS_REGISTER, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, BusinessRegisterResponseBean.class));
            }
        }, data);
    }

    /**
     * Sends through AppDataManager.contactDelete and parses into ContactDeleteResponseBean under
     * API_CONTACT_DELETE.
     */
    @Override
    public void contactsDelete(Object tag, BaseRequestBean data) {
        mDataManager.contactDelete(new DataCallBack(DataNotifyEvent.ApiEventType.API_CONTACT_DELETE, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, ContactDeleteResponseBean.class));
            }
        }, data);
    }

    /**
     * Parses into EditCardResponseBean under API_EDIT_CARD.
     */
    @Override
    public void editCard(Object tag, BaseRequestBean data) {
        mDataManager.editCard(new DataCallBack(DataNotifyEvent.ApiEventType.API_EDIT_CARD, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, EditCardResponseBean.class));
            }
        }, data);
    }

    /**
     * Parses into GetProByTagResponseBean under API_GET_PRO_BY_TAG.
     */
    @Override
    public void getProByTag(Object tag, BaseRequestBean data) {
        mDataManager.getProByTag(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_PRO_BY_TAG, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, GetProByTagResponseBean.class));
            }
        }, data);
    }

    /**
     * Parses into ShowCompanyTeamResponseBean under API_SHOW_COMPANY_TEAM. Like most methods here,
     * it passes the response straight to Gson with no length or type check.
     */
    @Override
    public void showCompanyTeam(Object tag, BaseRequestBean data) {
        mDataManager.showCompanyTeam(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_COMPANY_TEAM, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, ShowCompanyTeamResponseBean.class));
            }
        }, data);
    }
}
