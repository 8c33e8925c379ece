/*
 * Middle layer of the chain of abstract request classes: it extends NewsAndContactRequests and is
 * extended by AlbumAndTrackingRequests. It covers forwarded and themed activity feeds, VIP goods,
 * orders and transfers, agency and unicorn lists, app search and charts, invoices, recruitment,
 * demands, paid services and fans. Each override builds an anonymous DataCallBack holding an
 * ApiEventType and the caller's tag, and passes it with the request bean to AppDataManager. No
 * result comes back through a return value; the reply is parsed in handleData by
 * GsonUtils.jsonToBean into a bean class fixed per method. The private manager reference is the
 * only field, so nothing carries over between calls.
 */
package com.brisatia.common.data;

import com.brisatia.common.bean.request.BaseRequestBean;
import com.brisatia.common.bean.request.ReleaseDemandResponseBean;
import com.brisatia.common.bean.response.ActivityDetailInfoResponseBean;
import com.brisatia.common.bean.response.ActivityTransmitListResponseBean;
import com.brisatia.common.bean.response.AgencyFAInfoListResponseBean;
import com.brisatia.common.bean.response.AgencyInfoListResponseBean;
import com.brisatia.common.bean.response.AnswerPayServiceResponseBean;
import com.brisatia.common.bean.response.AppLineDayChartResponseBean;
import com.brisatia.common.bean.response.AppLineMonthChartResponseBean;
import com.brisatia.common.bean.response.CheckAnswerResponseBean;
import com.brisatia.common.bean.response.ClassifyThemeResponseBean;
import com.brisatia.common.bean.response.DeleteDemandResponseBean;
import com.brisatia.common.bean.response.DemandDetailResponseBean;
import com.brisatia.common.bean.response.DemandSquareResponseBean;
import com.brisatia.common.bean.response.DoOrderResponseBean;
import com.brisatia.common.bean.response.FansListResponseBean;
import com.brisatia.common.bean.response.ForwardActivityResponseBean;
import com.brisatia.common.bean.response.IncomeExpenditureResponseBean;
import com.brisatia.common.bean.response.MakeInvoiceResponseBean;
import com.brisatia.common.bean.response.MyDemandReleaseResponseBean;
import com.brisatia.common.bean.response.MyReleaseActivityResponseBean;
import com.brisatia.common.bean.response.MyServiceReleaseResponseBean;
import com.brisatia.common.bean.response.OrderStatusQueryResponseBean;
import com.brisatia.common.bean.response.ReleasePayServiceResponseBean;
import com.brisatia.common.bean.response.RotationActivityResponseBean;
import com.brisatia.common.bean.response.RotationAnonymousActivityResponseBean;
import com.brisatia.common.bean.response.SearchAppResponseBean;
import com.brisatia.common.bean.response.ServiceDetailAnswerListResponseBean;
import com.brisatia.common.bean.response.ServiceDetailResponseBean;
import com.brisatia.common.bean.response.ServiceSquareResponseBean;
import com.brisatia.common.bean.response.ShowFindCooperationResponseBean;
import com.brisatia.common.bean.response.ShowOrderResponseBean;
import com.brisatia.common.bean.response.ThemeActivityResponseBean;
import com.brisatia.common.bean.response.ThemeClassifyResponseBean;
import com.brisatia.common.bean.response.TopActivityResponseBean;
import com.brisatia.common.bean.response.TransferListResponseBean;
import com.brisatia.common.bean.response.UnicornListResponseBean;
import com.brisatia.common.bean.response.ViewPointActivityResponseBean;
import com.brisatia.common.bean.response.VipGoodsResponseBean;
import com.brisatia.common.bean.response.VipTransferResponseBean;
import com.brisatia.common.utils.GsonUtils;
import com.brisatia.ui.recruit_position.RecruitDetailBean;
import com.brisatia.ui.recruit_position.RecruitListBean;

/**
 * Forwarded activity, VIP order, demand and paid-service requests; callers use DataRepository.
 * Data source methods: each one hands a request to the data manager and turns the JSON
 * reply into its matching response bean.
 */
abstract class DemandAndServiceRequests extends NewsAndContactRequests {

    /**
     * Filled from AppDataManager.getInstance() at construction. It is private, so
     * AlbumAndTrackingRequests cannot reach it and keeps its own reference under the same name.
     */
    private AppDataManager mDataManager = AppDataManager.getInstance();

    /**
     * The event constant is API_TRANSMIT_LIST, not a name built from activityTransmitList.
     * Listeners must match that constant to receive this result.
     */
    @Override
    public void activityTransmitList(Object tag, BaseRequestBean baseRequestBean) {
        // The callback is constructed first because the manager takes it as its first argument.
        // handleData is called later by whatever delivers the reply, never by this method.
        mDataManager.activityTransmitList(new DataCallBack(DataNotifyEvent.ApiEventType.API_TRANSMIT_LIST, tag) {
            @Override
            public ResultData handleData(String data) {
                // The class literal alone decides the bean type, so consumers of API_TRANSMIT_LIST
                // depend on ActivityTransmitListResponseBean staying compatible with the reply.
                // Empty or malformed text is handled inside GsonUtils and DataCallBack.
                return ResultData.createNew(GsonUtils.jsonToBean(data, ActivityTransmitListResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Tagged API_FORWARD_ACTIVITY; the reply is read into ForwardActivityResponseBean.
     */
    @Override
    public void forwardActivity(Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.forwardActivity(new DataCallBack(DataNotifyEvent.ApiEventType.API_FORWARD_ACTIVITY, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, ForwardActivityResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Tagged API_VIEW_POINT_ACTIVITY; the reply is read into ViewPointActivityResponseBean.
     */
    @Override
    public void viewPointActivity(Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.viewPointActivity(new DataCallBack(DataNotifyEvent.ApiEventType.API_VIEW_POINT_ACTIVITY, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, ViewPointActivityResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * The event constant is API_VIEW_ACTIVITY_DETAIL_INFO, which adds "VIEW" to the method name.
     */
    @Override
    public void activityDetailInfo(Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.activityDetailInfo(new DataCallBack(DataNotifyEvent.ApiEventType.API_VIEW_ACTIVITY_DETAIL_INFO, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, ActivityDetailInfoResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Tagged API_THEME_ACTIVITY; the reply is read into ThemeActivityResponseBean.
     */
    @Override
    public void themeActivity(Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.themeActivity(new DataCallBack(DataNotifyEvent.ApiEventType.API_THEME_ACTIVITY, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, ThemeActivityResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Tagged API_THEME_ROTATION_ACTIVITY. rotationAnonymousActivity at the end of the class uses a
     * different event and bean, so the two carousels never share results.
     */
    @Override
    public void rotationActivity(Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.rotationActivity(new DataCallBack(DataNotifyEvent.ApiEventType.API_THEME_ROTATION_ACTIVITY, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, RotationActivityResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * themeClassify and classifyTheme are separate requests. Each has its own manager method,
     * event type and bean, so swapping the names changes which reply type is produced.
     */
    @Override
    public void themeClassify(Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.themeClassify(new DataCallBack(DataNotifyEvent.ApiEventType.API_THEME_CLASSIFY, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, ThemeClassifyResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void classifyTheme(Object tag, BaseRequestBean baseRequestBean) {
        // Tagged API_CLASSIFY_THEME; the reply is read into ClassifyThemeResponseBean.
        mDataManager.classifyTheme(new DataCallBack(DataNotifyEvent.ApiEventType.API_CLASSIFY_THEME, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, ClassifyThemeResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Tagged API_VIP_GOODS; the reply is read into VipGoodsResponseBean.
     */
    @Override
    public void vipGoods(Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.vipGoods(new DataCallBack(DataNotifyEvent.ApiEventType.API_VIP_GOODS, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, VipGoodsResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void doOrder(Object tag, BaseRequestBean baseRequestBean) {
        // The order call is tagged API_VIP_DO_ORDER. Its status is read by a separate request,
        // orderStatusQuery, with its own event.
        mDataManager.doOrder(new DataCallBack(DataNotifyEvent.ApiEventType.API_VIP_DO_ORDER, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, DoOrderResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void orderStatusQuery(Object tag, BaseRequestBean baseRequestBean) {
        // Tagged API_VIP_ORDER_STATUS_QUERY. Each call builds a fresh callback, so repeated status
        // checks produce separate results.
        mDataManager.orderStatusQuery(new DataCallBack(DataNotifyEvent.ApiEventType.API_VIP_ORDER_STATUS_QUERY, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, OrderStatusQueryResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * agencyFAInfoList and agencyInfoList use API_AGENCY_FA_LIST and API_AGENCY_LIST with
     * different beans, even though their manager methods are named alike.
     */
    @Override
    public void agencyFAInfoList(Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.agencyFAInfoList(new DataCallBack(DataNotifyEvent.ApiEventType.API_AGENCY_FA_LIST, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, AgencyFAInfoListResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void agencyInfoList(Object tag, BaseRequestBean baseRequestBean) {
        // Tagged API_AGENCY_LIST; the reply is read into AgencyInfoListResponseBean.
        mDataManager.agencyInfoList(new DataCallBack(DataNotifyEvent.ApiEventType.API_AGENCY_LIST, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, AgencyInfoListResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void unicornList(Object tag, BaseRequestBean baseRequestBean) {
        // Tagged API_UNICORN_LIST; the reply is read into UnicornListResponseBean.
        mDataManager.unicornList(new DataCallBack(DataNotifyEvent.ApiEventType.API_UNICORN_LIST, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, UnicornListResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void searchApp(Object tag, BaseRequestBean baseRequestBean) {
        // The search text or filters, if any, travel inside the request bean; this method passes
        // it through without reading it.
        mDataManager.searchApp(new DataCallBack(DataNotifyEvent.ApiEventType.API_SEARCH_APP, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, SearchAppResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * The day and month charts are separate requests with their own events and beans, so a screen
     * showing both gets two independent results.
     */
    @Override
    public void appLineDayChart(Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.appLineDayChart(new DataCallBack(DataNotifyEvent.ApiEventType.API_APP_LINE_DAY_CHART, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, AppLineDayChartResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void appLineMonthChart(Object tag, BaseRequestBean baseRequestBean) {
        // Tagged API_APP_LINE_MONTH_CHART; the reply is read into AppLineMonthChartResponseBean.
        mDataManager.appLineMonthChart(new DataCallBack(DataNotifyEvent.ApiEventType.API_APP_LINE_MONTH_CHART, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, AppLineMonthChartResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void showOrder(Object tag, BaseRequestBean baseRequestBean) {
        // The event constant is API_INVOICE_SHOW_ORDER, tying this order listing to the invoice
        // flow that makeInvoice continues.
        mDataManager.showOrder(new DataCallBack(DataNotifyEvent.ApiEventType.API_INVOICE_SHOW_ORDER, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, ShowOrderResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void makeInvoice(Object tag, BaseRequestBean baseRequestBean) {
        // Tagged API_MAKE_INVOICE; the reply is read into MakeInvoiceResponseBean.
        mDataManager.makeInvoice(new DataCallBack(DataNotifyEvent.ApiEventType.API_MAKE_INVOICE, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, MakeInvoiceResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * 寻求合作
     */
    @Override
    public void showFindCooperation(final Object object, BaseRequestBean baseRequestBean) {
        // The final parameter is passed to the callback's constructor, not captured by the
        // anonymous class, so it is handled the same way as the tag in the other methods.
        mDataManager.showFindCooperation(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_FIND_COOPERATION, object) {
            @Override
            public ResultData handleData(String data) {
                // Parsing into a local before wrapping gives the same ResultData as the one-line
                // form used elsewhere.
                ShowFindCooperationResponseBean bean = GsonUtils.jsonToBean(data, ShowFindCooperationResponseBean.class);
                return ResultData.createNew(bean);
            }
        },baseRequestBean);
    }

    /**
     * 招聘列表
     */
    @Override
    public void positionList(Object tag, BaseRequestBean baseRequestBean) {
        // The beans for positionList and recruitDetail come from
        // com.brisatia.ui.recruit_position rather than from the common bean packages the other
        // methods use.
        mDataManager.positionList(new DataCallBack(DataNotifyEvent.ApiEventType.API_POSITION_LIST, tag) {
            @Override
            public ResultData handleData(String data) {
                // The list reply is read into RecruitListBean, while recruitDetail below uses
                // RecruitDetailBean. The two are not interchangeable.
                return ResultData.createNew(GsonUtils.jsonToBean(data, RecruitListBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * 招聘详情
     */
    @Override
    public void recruitDetail(Object tag, BaseRequestBean baseRequestBean) {
        // Tagged API_RECRUIT_DETAIL; the reply is read into RecruitDetailBean.
        mDataManager.recruitDetail(new DataCallBack(DataNotifyEvent.ApiEventType.API_RECRUIT_DETAIL, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, RecruitDetailBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * 需求广场
     */
    @Override
    public void demandSquare(Object tag, BaseRequestBean baseRequestBean) {
        // Tagged API_DEMAND_SQUARE; the reply is read into DemandSquareResponseBean.
        mDataManager.demandSquare(new DataCallBack(DataNotifyEvent.ApiEventType.API_DEMAND_SQUARE, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, DemandSquareResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * 需求详情
     */
    @Override
    public void demandDetail(Object tag, BaseRequestBean baseRequestBean) {
        // Tagged API_DEMAND_DETAIL; the reply is read into DemandDetailResponseBean.
        mDataManager.demandDetail(new DataCallBack(DataNotifyEvent.ApiEventType.API_DEMAND_DETAIL, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, DemandDetailResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * 发布需求
     */
    @Override
    public void releaseDemand(Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.releaseDemand(new DataCallBack(DataNotifyEvent.ApiEventType.API_RELEASE_DEMAND, tag) {
            @Override
            public ResultData handleData(String data) {
                // ReleaseDemandResponseBean is imported from the bean.request package, not
                // bean.response. Moving or renaming it means changing that import.
                return ResultData.createNew(GsonUtils.jsonToBean(data, ReleaseDemandResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * 我的需求发布
     */
    @Override
    public void myDemandRelease(Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.myDemandRelease(new DataCallBack(DataNotifyEvent.ApiEventType.API_MY_DEMAND_RELEASE, tag) {
            @Override
            public ResultData handleData(String data) {
                // The user's own demands come back under API_MY_DEMAND_RELEASE, separate from the
                // public list in demandSquare.
                return ResultData.createNew(GsonUtils.jsonToBean(data, MyDemandReleaseResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * 删除需求
     */
    @Override
    public void deleteDemand(Object tag, BaseRequestBean baseRequestBean) {
        // Tagged API_DELETE_DEMAND. It has no tie to myDemandRelease, so the caller must ask for
        // the list again to see the deletion.
        mDataManager.deleteDemand(new DataCallBack(DataNotifyEvent.ApiEventType.API_DELETE_DEMAND, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, DeleteDemandResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * 服务广场
     */
    @Override
    public void serviceSquare(Object tag, BaseRequestBean baseRequestBean) {
        // Tagged API_SERVICE_SQUARE; the reply is read into ServiceSquareResponseBean.
        mDataManager.serviceSquare(new DataCallBack(DataNotifyEvent.ApiEventType.API_SERVICE_SQUARE, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, ServiceSquareResponseBean.class));
            }
        }, baseRequestBean);
    }

    /***
     * 我的服务发布
     */
    @Override
    public void myServiceRelease(Object tag, BaseRequestBean baseRequestBean) {
        // Tagged API_MY_SERVICE_RELEASE; the reply is read into MyServiceReleaseResponseBean.
        mDataManager.myServiceRelease(new DataCallBack(DataNotifyEvent.ApiEventType.API_MY_SERVICE_RELEASE, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, MyServiceReleaseResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * 发布付费服务
     */
    @Override
    public void releasePayService(Object tag, BaseRequestBean baseRequestBean) {
        // Tagged API_RELEASE_PAY_SERVICE; the reply is read into ReleasePayServiceResponseBean.
        mDataManager.releasePayService(new DataCallBack(DataNotifyEvent.ApiEventType.API_RELEASE_PAY_SERVICE, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, ReleasePayServiceResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * 服务详情
     */
    @Override
    public void serviceDetail(Object tag, BaseRequestBean baseRequestBean) {
        // serviceDetail and serviceDetailAnswerList are independent requests. Details and answers
        // arrive as two results with different events, in whatever order the manager delivers
        // them.
        mDataManager.serviceDetail(new DataCallBack(DataNotifyEvent.ApiEventType.API_SERVICE_DETAIL, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, ServiceDetailResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * 获取服务答案列表
     */
    @Override
    public void serviceDetailAnswerList(Object tag, BaseRequestBean baseRequestBean) {
        // Tagged API_SERVICE_DETAIL_ANSWER_LIST; the reply is read into
        // ServiceDetailAnswerListResponseBean.
        mDataManager.serviceDetailAnswerList(new DataCallBack(DataNotifyEvent.ApiEventType.API_SERVICE_DETAIL_ANSWER_LIST, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, ServiceDetailAnswerListResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * 查看答案
     */
    @Override
    public void checkAnswer(Object tag, BaseRequestBean baseRequestBean) {
        // The event constant is API_SERVICE_CHECK_ANSWER, which adds "SERVICE" to the method name.
        mDataManager.checkAnswer(new DataCallBack(DataNotifyEvent.ApiEventType.API_SERVICE_CHECK_ANSWER, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, CheckAnswerResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * 回答付费服务
     */
    @Override
    public void answerPayService(Object tag, BaseRequestBean baseRequestBean) {
        // Tagged API_ANSWER_PAY_SERVICE; the reply is read into AnswerPayServiceResponseBean.
        mDataManager.answerPayService(new DataCallBack(DataNotifyEvent.ApiEventType.API_ANSWER_PAY_SERVICE, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, AnswerPayServiceResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * 收入和支出列表
     */
    @Override
    public void incomeExpenditure(Object tag, BaseRequestBean baseRequestBean) {
        // Tagged API_INCOME_EXPENDITURE; the reply is read into IncomeExpenditureResponseBean.
        mDataManager.incomeExpenditure(new DataCallBack(DataNotifyEvent.ApiEventType.API_INCOME_EXPENDITURE, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, IncomeExpenditureResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * 转让列表
     */
    @Override
    public void transfersList(Object tag, BaseRequestBean baseRequestBean) {
        // The method is transfersList, but the event is API_VIP_TRANSFER_LIST, grouping it with
        // vipTransfer.
        mDataManager.transfersList(new DataCallBack(DataNotifyEvent.ApiEventType.API_VIP_TRANSFER_LIST, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, TransferListResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * 会员转让
     */
    @Override
    public void vipTransfer(Object tag, BaseRequestBean baseRequestBean) {
        // Tagged API_VIP_TRANSFER; the reply is read into VipTransferResponseBean.
        mDataManager.vipTransfer(new DataCallBack(DataNotifyEvent.ApiEventType.API_VIP_TRANSFER, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, VipTransferResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * 粉丝列表
     */
    @Override
    public void fansList(Object tag, BaseRequestBean baseRequestBean) {
        // Tagged API_FANS_LIST; the reply is read into FansListResponseBean.
        mDataManager.fansList(new DataCallBack(DataNotifyEvent.ApiEventType.API_FANS_LIST, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, FansListResponseBean.class));
            }
        }, baseRequestBean);
    }


    /**
     * Tagged API_MY_RELEASE_ACTIVITY; the reply is read into MyReleaseActivityResponseBean.
     */
    @Override
    public void myReleaseActivity(Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.myReleaseActivity(new DataCallBack(DataNotifyEvent.ApiEventType.API_MY_RELEASE_ACTIVITY, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, MyReleaseActivityResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void topActivity(Object tag, BaseRequestBean baseRequestBean) {
        // Tagged API_TOP_ACTIVITY; the reply is read into TopActivityResponseBean.
        mDataManager.topActivity(new DataCallBack(DataNotifyEvent.ApiEventType.API_TOP_ACTIVITY, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, TopActivityResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void rotationAnonymousActivity(Object tag, BaseRequestBean baseRequestBean) {
        // Tagged API_ROTATION_ANONYMOUS_ACTIVITY, apart from rotationActivity's
        // API_THEME_ROTATION_ACTIVITY, and read into its own
        // RotationAnonymousActivityResponseBean.
        mDataManager.rotationAnonymousActivity(new DataCallBack(DataNotifyEvent.ApiEventType.API_ROTATION_ANONYMOUS_ACTIVITY, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, RotationAnonymousActivityResponseBean.class));
            }
        }, baseRequestBean);
    }
}
