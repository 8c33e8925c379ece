/*
 * Sends statement chart, product, address, activity and media requests to the shared app data
 * manager, each with the caller's request bean and a new DataCallBack holding an API event type
 * and the caller's tag. When handleData receives the JSON reply, GsonUtils parses it into the
 * method's response bean and ResultData.createNew wraps the result. The class is abstract and
 * extends StockStatementRequests. Every method overrides one declared higher in the chain and
 * follows this same shape. Nothing is parsed at request time, and no state is kept besides the
 * manager reference.
 */
package com.brisatia.common.data;

import com.brisatia.common.bean.request.BaseRequestBean;
import com.brisatia.common.bean.response.AShareCompanyListResponseBean;
import com.brisatia.common.bean.response.AddProductResponseBean;
import com.brisatia.common.bean.response.AgencyExcellentCaseResponseBean;
import com.brisatia.common.bean.response.AppConfigFileResponseBean;
import com.brisatia.common.bean.response.AppHotFixResponseBean;
import com.brisatia.common.bean.response.ChannelActivityResponseBean;
import com.brisatia.common.bean.response.EditClaimProductResponseBean;
import com.brisatia.common.bean.response.EditProductWinExpResponseBean;
import com.brisatia.common.bean.response.FinancingRelease530ResponseBean;
import com.brisatia.common.bean.response.FocusMediaSourceResponseBean;
import com.brisatia.common.bean.response.ForeignProductListResponseBean;
import com.brisatia.common.bean.response.GetCashFlowPicResponseBean;
import com.brisatia.common.bean.response.GetCashFlowResponseBean;
import com.brisatia.common.bean.response.GetFinanceDebtPicResponseBean;
import com.brisatia.common.bean.response.GetMainIndexPicResponseBean;
import com.brisatia.common.bean.response.GetProfitFormPicResponseBean;
import com.brisatia.common.bean.response.GetReceivedListResponseBean;
import com.brisatia.common.bean.response.HomePageHotHangyeResponseBean;
import com.brisatia.common.bean.response.HotProductResponseBean;
import com.brisatia.common.bean.response.InFinancingProductResponseBean;
import com.brisatia.common.bean.response.MediaSourceActivityResponseBean;
import com.brisatia.common.bean.response.MediaSourceDetailResponseBean;
import com.brisatia.common.bean.response.ProductActivityResponseBean;
import com.brisatia.common.bean.response.ProductFinancingNeeds530ResponseBean;
import com.brisatia.common.bean.response.RelateBpProductResponseBean;
import com.brisatia.common.bean.response.SearchJigouAddrResponseBean;
import com.brisatia.common.bean.response.SearchNearByAuthResponseBean;
import com.brisatia.common.bean.response.SearchOfficeAddrResponseBean;
import com.brisatia.common.bean.response.ShowCapitalProcessListResponseBean;
import com.brisatia.common.bean.response.ShowSelectedProductResponseBean;
import com.brisatia.common.bean.response.ShowSubscribeActivityResponseBean;
import com.brisatia.common.bean.response.ShowSubscribeThemeActivityResponseBean;
import com.brisatia.common.bean.response.UpdateOpFlagResponseBean;
import com.brisatia.common.bean.response.UpdateUserOpenFlagResponseBean;
import com.brisatia.common.bean.response.UserApplyCertificationResponseBean;
import com.brisatia.common.bean.response.VisitDetailPersonResponseBean;
import com.brisatia.common.bean.response.YueDuActivityResponseBean;
import com.brisatia.common.utils.GsonUtils;

/**
 * US statement chart, product edit, address and media requests; callers use DataRepository.
 * Forwards requests to the data manager and turns each JSON reply into its
 * matching response bean, wrapped in a result object.
 */
abstract class UsStatementAndProductRequests extends StockStatementRequests {

    /**
     * Read once from AppDataManager.getInstance() at construction and never reassigned, so every
     * request in this class goes through it.
     */
    private AppDataManager mDataManager = AppDataManager.getInstance();

    /**
     * tag is declared final, but the anonymous class body never reads it. It goes straight into
     * the DataCallBack constructor argument, which would accept a non-final variable too. The
     * reply is read into GetCashFlowResponseBean, a name with no US marker, so
     * API_GET_US_CASH_FLOW is what sets the US variant apart.
     */
    @Override
    public void getUsCashFlow(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.getUsCashFlow(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_US_CASH_FLOW, tag) {
            // handleData is where the reply text becomes a bean; ResultData.createNew receives the
            // parsed bean directly, with no check on it in this class.
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, GetCashFlowResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * The four US chart requests from here on each parse into a Get...PicResponseBean whose name
     * has no US marker, and only the event type carries the US distinction.
     */
    @Override
    public void getUsCashFlowPic(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.getUsCashFlowPic(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_US_CASH_FLOW_PIC, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, GetCashFlowPicResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * The assets-debt chart is read into GetFinanceDebtPicResponseBean, so the method and bean
     * names differ; the event is API_GET_US_ASSETS_DEBT_PIC.
     */
    @Override
    public void getUsAssetsDebtPic(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.getUsAssetsDebtPic(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_US_ASSETS_DEBT_PIC, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, GetFinanceDebtPicResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void getUsProfitFormPic(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.getUsProfitFormPic(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_US_PROFIT_FORM_PIC, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, GetProfitFormPicResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Reply labelled API_GET_US_MAIN_INDEX_PIC and parsed into GetMainIndexPicResponseBean.
     */
    @Override
    public void getUsMainIndexPic(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.getUsMainIndexPic(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_US_MAIN_INDEX_PIC, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, GetMainIndexPicResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Reply read into ShowCapitalProcessListResponseBean, labelled API_SHOW_CAPITAL_PROCESS_LIST.
     */
    @Override
    public void showCapitalProcessList(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.showCapitalProcessList(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_CAPITAL_PROCESS_LIST, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, ShowCapitalProcessListResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Uses API_FINANCING_RELEASE_530 and FinancingRelease530ResponseBean, distinct from
     * financingRelease in SubscriptionAndProfileRequests, so the two replies share neither a
     * listener label nor a bean type.
     */
    @Override
    public void financingRelease530(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.financingRelease530(new DataCallBack(DataNotifyEvent.ApiEventType.API_FINANCING_RELEASE_530, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, FinancingRelease530ResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * The event type is API_PRODUCT_FINANCING_RELEASE_530, although the method and bean speak of
     * financing needs, so a listener for this reply has to look for that event name.
     */
    @Override
    public void productFinancingNeeds530(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.productFinancingNeeds530(new DataCallBack(DataNotifyEvent.ApiEventType.API_PRODUCT_FINANCING_RELEASE_530, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, ProductFinancingNeeds530ResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * addProduct, editClaimProduct and editProductWinExp each go through their own manager method
     * and parse into their own bean. Nothing here links an added product to later edits.
     */
    @Override
    public void addProduct(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.addProduct(new DataCallBack(DataNotifyEvent.ApiEventType.API_ADD_PRODUCT, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, AddProductResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void editClaimProduct(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.editClaimProduct(new DataCallBack(DataNotifyEvent.ApiEventType.API_EDIT_CLAIM_PRODUCT, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, EditClaimProductResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * It has its own label and bean, separate from editWinExp in SubscriptionAndProfileRequests.
     */
    @Override
    public void editProductWinExp(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.editProductWinExp(new DataCallBack(DataNotifyEvent.ApiEventType.API_EDIT_PRODUCT_WIN_EXP, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, EditProductWinExpResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Reply labelled API_VISIT_DETAIL_PERSON and parsed into VisitDetailPersonResponseBean.
     */
    @Override
    public void visitDetailPerson(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.visitDetailPerson(new DataCallBack(DataNotifyEvent.ApiEventType.API_VISIT_DETAIL_PERSON, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, VisitDetailPersonResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * The reply is parsed into RelateBpProductResponseBean; saveBp in
     * SubscriptionAndProfileRequests uses a different label and bean.
     */
    @Override
    public void relateBpProduct(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.relateBpProduct(new DataCallBack(DataNotifyEvent.ApiEventType.API_RELATE_BP_PRODUCT, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, RelateBpProductResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * The certification reply is only parsed and wrapped. This class does nothing with the result
     * beyond handing it on in the ResultData.
     */
    @Override
    public void userApplyCertification(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.userApplyCertification(new DataCallBack(DataNotifyEvent.ApiEventType.API_USER_APPLY_CERTIFICATION, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, UserApplyCertificationResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * searchOfficeAddr and searchRegisterAddr both parse into SearchOfficeAddrResponseBean, so the
     * two replies are read with one field layout, while their event types differ.
     */
    @Override
    public void searchOfficeAddr(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.searchOfficeAddr(new DataCallBack(DataNotifyEvent.ApiEventType.API_SEARCH_OFFICE_ADDR, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, SearchOfficeAddrResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Reuses SearchOfficeAddrResponseBean for the register-address reply while labelling it
     * API_SEARCH_REGISTER_ADDR.
     */
    @Override
    public void searchRegisterAddr(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.searchRegisterAddr(new DataCallBack(DataNotifyEvent.ApiEventType.API_SEARCH_REGISTER_ADDR, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, SearchOfficeAddrResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Has its own SearchJigouAddrResponseBean rather than the office-address bean used by the two
     * searches above.
     */
    @Override
    public void searchJigouAddr(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.searchJigouAddr(new DataCallBack(DataNotifyEvent.ApiEventType.API_SEARCH_JIGOU_ADDR, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, SearchJigouAddrResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Reply labelled API_SEARCH_NEAR_BY_AUTH and parsed into SearchNearByAuthResponseBean.
     */
    @Override
    public void searchNearbyAuth(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.searchNearbyAuth(new DataCallBack(DataNotifyEvent.ApiEventType.API_SEARCH_NEAR_BY_AUTH, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, SearchNearByAuthResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * The product list requests from here through foreignProductList each have their own event
     * type and bean.
     */
    @Override
    public void inFinancingProduct(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.inFinancingProduct(new DataCallBack(DataNotifyEvent.ApiEventType.API_IN_FINANCING_PRODUCT, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, InFinancingProductResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void hotProduct(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.hotProduct(new DataCallBack(DataNotifyEvent.ApiEventType.API_HOT_PRODUCT, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, HotProductResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Reply labelled API_SHOW_SELECTED_PRODUCT and parsed into ShowSelectedProductResponseBean.
     */
    @Override
    public void showSelectedProduct(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.showSelectedProduct(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_SELECTED_PRODUCT, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, ShowSelectedProductResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void foreignProductList(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.foreignProductList(new DataCallBack(DataNotifyEvent.ApiEventType.API_FOREIGN_PRODUCT_LIST, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, ForeignProductListResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * updateOpFlag and updateUserOpenFlag are separate requests, and each reply is parsed into its
     * own flag bean, so one update does not report on the other.
     */
    @Override
    public void updateOpFlag(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.updateOpFlag(new DataCallBack(DataNotifyEvent.ApiEventType.API_UPDATE_OP_FLAG, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, UpdateOpFlagResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void updateUserOpenFlag(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.updateUserOpenFlag(new DataCallBack(DataNotifyEvent.ApiEventType.API_UPDATE_USER_OPEN_FLAG, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, UpdateUserOpenFlagResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * The reply is parsed into AShareCompanyListResponseBean under API_A_SHARE_COMPANY_LIST;
     * showStockACompany in SubscriptionAndProfileRequests uses a different bean.
     */
    @Override
    public void aShareCompanyList(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.aShareCompanyList(new DataCallBack(DataNotifyEvent.ApiEventType.API_A_SHARE_COMPANY_LIST, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, AShareCompanyListResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Reply labelled API_GET_RECEIVED_LIST and parsed into GetReceivedListResponseBean.
     */
    @Override
    public void getReceivedList(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.getReceivedList(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_RECEIVED_LIST, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, GetReceivedListResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * appConfigFile and appHotFix are requested like any other call here. Their replies are only
     * parsed and wrapped, and nothing is applied in this class.
     */
    @Override
    public void appConfigFile(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.appConfigFile(new DataCallBack(DataNotifyEvent.ApiEventType.API_APP_CONFIG_FILE, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, AppConfigFileResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void appHotFix(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.appHotFix(new DataCallBack(DataNotifyEvent.ApiEventType.API_APP_HOT_FIX, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, AppHotFixResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * The requests from here to showSubscribeActivity each use a distinct event type and bean.
     */
    @Override
    public void channelActivity(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.channelActivity(new DataCallBack(DataNotifyEvent.ApiEventType.API_CHANNEL_ACTIVITY, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, ChannelActivityResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * The method name and the event type differ: yueDuRecommendActivity is labelled
     * API_RECOMMEND_YUE_DU and parsed into YueDuActivityResponseBean.
     */
    @Override
    public void yueDuRecommendActivity(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.yueDuRecommendActivity(new DataCallBack(DataNotifyEvent.ApiEventType.API_RECOMMEND_YUE_DU, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, YueDuActivityResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * showSubscribeThemeActivity and showSubscribeActivity below have separate labels and beans,
     * even though their names differ only by Theme.
     */
    @Override
    public void showSubscribeThemeActivity(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.showSubscribeThemeActivity(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_SUBSCRIBE_THEME_ACTIVITY, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, ShowSubscribeThemeActivityResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void productActivity(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.productActivity(new DataCallBack(DataNotifyEvent.ApiEventType.API_PRODUCT_ACTIVITY, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, ProductActivityResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * The three media source requests each parse into their own bean, and the detail and activity
     * replies are not built from the focus reply here.
     */
    @Override
    public void focusMediaSource(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.focusMediaSource(new DataCallBack(DataNotifyEvent.ApiEventType.API_FOCUS_MEDIA_SOURCE, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, FocusMediaSourceResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void mediaSourceDetail(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.mediaSourceDetail(new DataCallBack(DataNotifyEvent.ApiEventType.API_MEDIA_SOURCE_DETAIL, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, MediaSourceDetailResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void mediaSourceActivity(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.mediaSourceActivity(new DataCallBack(DataNotifyEvent.ApiEventType.API_MEDIA_SOURCE_ACTIVITY, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, MediaSourceActivityResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Reply labelled API_SHOW_SUBSCRIBE_ACTIVITY and parsed into
     * ShowSubscribeActivityResponseBean.
     */
    @Override
    public void showSubscribeActivity(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.showSubscribeActivity(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_SUBSCRIBE_ACTIVITY, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, ShowSubscribeActivityResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Labelled API_AGENCY_EXCELLENT_CASE, separate from the agencyExitCase request and bean in
     * SubscriptionAndProfileRequests.
     */
    @Override
    public void agencyExcellentCase(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.agencyExcellentCase(new DataCallBack(DataNotifyEvent.ApiEventType.API_AGENCY_EXCELLENT_CASE, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, AgencyExcellentCaseResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Last request in this class; the reply is parsed into HomePageHotHangyeResponseBean under
     * API_HOME_PAGE_HOT_HANGYE.
     */
    @Override
    public void homePageHotHangye(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.homePageHotHangye(new DataCallBack(DataNotifyEvent.ApiEventType.API_HOME_PAGE_HOT_HANGYE, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, HomePageHotHangyeResponseBean.class));
            }
        }, baseRequestBean);
    }
}
