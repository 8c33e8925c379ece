/*
 * Sends stock, report, filing, customer-service and financing-track requests to the data manager
 * and turns each JSON reply into a typed response bean. Every public method has the same shape: it
 * builds an anonymous DataCallBack holding an API event type and the caller's tag, then passes
 * that callback and the request bean to the AppDataManager method of the same name. The callback's
 * handleData takes the reply string, parses it with GsonUtils into one bean class, and wraps it in
 * ResultData. The only shared state is the mDataManager field. The Hong Kong and US statement
 * methods reuse the A-share bean classes, so each statement type is parsed into the same class in
 * all three markets.
 */
package com.brisatia.common.data;

import com.brisatia.common.bean.request.BaseRequestBean;
import com.brisatia.common.bean.response.AgencyLpInfoResponseBean;
import com.brisatia.common.bean.response.BindClientIdUuidResponseBean;
import com.brisatia.common.bean.response.CompanySimpleList520ResponseBean;
import com.brisatia.common.bean.response.GetAnnouncementListResponseBean;
import com.brisatia.common.bean.response.GetCashFlowPicResponseBean;
import com.brisatia.common.bean.response.GetCashFlowResponseBean;
import com.brisatia.common.bean.response.GetCustomerServiceChatHistoryResponseBean;
import com.brisatia.common.bean.response.GetFinanceDebtPicResponseBean;
import com.brisatia.common.bean.response.GetFinanceDebtResponseBean;
import com.brisatia.common.bean.response.GetFinancingShareUrlResponseBean;
import com.brisatia.common.bean.response.GetHotRacetrackListResponseBean;
import com.brisatia.common.bean.response.GetMainIndexPicResponseBean;
import com.brisatia.common.bean.response.GetMainIndexResponseBean;
import com.brisatia.common.bean.response.GetMyTrackAgencyContentResponseBean;
import com.brisatia.common.bean.response.GetMyTrackProductContentResponseBean;
import com.brisatia.common.bean.response.GetProfitFormPicResponseBean;
import com.brisatia.common.bean.response.GetProfitFormResponseBean;
import com.brisatia.common.bean.response.GetStockInfoResponseBean;
import com.brisatia.common.bean.response.GetStockListResponseBean;
import com.brisatia.common.bean.response.GetTrackAgencyContentResponseBean;
import com.brisatia.common.bean.response.GetTrackProductContentResponseBean;
import com.brisatia.common.bean.response.KcbStateDistributionResponseBean;
import com.brisatia.common.bean.response.ProspectusInfoResponseBean;
import com.brisatia.common.bean.response.ReportList520ResponseBean;
import com.brisatia.common.bean.response.SendToCustomerServiceResponseBean;
import com.brisatia.common.bean.response.ShowProductGradeResponseBean;
import com.brisatia.common.bean.response.ShowReportCategoryResponseBean;
import com.brisatia.common.bean.response.ShowStockUsCompanyResponseBean;
import com.brisatia.common.bean.response.ShowSubscribeReportResponseBean;
import com.brisatia.common.utils.GsonUtils;

/**
 * Stock, prospectus and A-share, HK and US statement requests; callers use DataRepository.
 * Forwards requests to the data manager and turns each JSON reply into its typed response bean.
 */
abstract class StockStatementRequests extends SubscriptionAndProfileRequests {

    /**
     * Filled once, when the instance is built, with the reference getInstance returns then, and
     * reused by every request below. A new request method should call this field, not fetch the
     * manager again.
     */
    private AppDataManager mDataManager = AppDataManager.getInstance();

    /**
     * 美股公司
     */
    @Override
    public void showStockUSCompany(Object tag, BaseRequestBean body) {
        // The request bean goes straight to the manager, and the method returns as soon as that
        // call does. The parsed result comes back only through the callback, tagged
        // API_SHOW_STOCK_US_COMPANY together with the caller's tag.
        mDataManager.showStockUSCompany(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_STOCK_US_COMPANY, tag) {
            // Inside each callback, the handleData parameter named body is the reply text and
            // hides the outer request bean of the same name. That outer bean cannot be reached
            // here without renaming one of the two.
            @Override
            public ResultData handleData(String body) {
                // The reply is parsed as a ShowStockUsCompanyResponseBean, and no other method in
                // this class uses that class. The bean is then wrapped in ResultData.
                return ResultData.createNew(GsonUtils.jsonToBean(body, ShowStockUsCompanyResponseBean.class));
            }
        }, body);
    }

    /**
     * 招股说明书
     */
    @Override
    public void prospectusInfo(Object tag, BaseRequestBean body) {
        // Tagged API_PROSPECTUS_INFO. Like every method here, it adds nothing to the request bean
        // before passing it on.
        mDataManager.prospectusInfo(new DataCallBack(DataNotifyEvent.ApiEventType.API_PROSPECTUS_INFO, tag) {
            @Override
            public ResultData handleData(String body) {
                // The prospectus reply becomes a ProspectusInfoResponseBean, used only by this
                // method.
                return ResultData.createNew(GsonUtils.jsonToBean(body, ProspectusInfoResponseBean.class));
            }
        }, body);
    }

    /**
     * 报告分类
     */
    @Override
    public void showReportCategory(Object tag, BaseRequestBean body) {
        // Report categories are tagged API_SHOW_REPORT_CATEGORY, which keeps them apart from the
        // report list and subscription replies that follow.
        mDataManager.showReportCategory(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_REPORT_CATEGORY, tag) {
            @Override
            public ResultData handleData(String body) {
                // Parsed as ShowReportCategoryResponseBean.
                return ResultData.createNew(GsonUtils.jsonToBean(body, ShowReportCategoryResponseBean.class));
            }
        }, body);
    }

    /**
     * 报告列表
     */
    @Override
    public void reportList520(Object tag, BaseRequestBean body) {
        // The method name, the event API_REPORT_LIST_520 and the bean class
        // ReportList520ResponseBean all carry the 520 suffix. Keep all three in step if the call
        // is renamed.
        mDataManager.reportList520(new DataCallBack(DataNotifyEvent.ApiEventType.API_REPORT_LIST_520, tag) {
            @Override
            public ResultData handleData(String body) {
                // Parsed as ReportList520ResponseBean.
                return ResultData.createNew(GsonUtils.jsonToBean(body, ReportList520ResponseBean.class));
            }
        }, body);
    }

    /**
     * 订阅报告
     */
    @Override
    public void showSubscribeReport(Object tag, BaseRequestBean body) {
        // Tagged API_SHOW_SUBSCRIBE_REPORT. This one reads subscribed reports and is a different
        // call from the category and list calls above.
        mDataManager.showSubscribeReport(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_SUBSCRIBE_REPORT, tag) {
            @Override
            public ResultData handleData(String body) {
                // Parsed as ShowSubscribeReportResponseBean.
                return ResultData.createNew(GsonUtils.jsonToBean(body, ShowSubscribeReportResponseBean.class));
            }
        }, body);
    }

    /**
     * 机构LP信息
     */
    @Override
    public void agencyLpInfo(Object tag, BaseRequestBean body) {
        // Tagged API_AGENCY_LP_INFO.
        mDataManager.agencyLpInfo(new DataCallBack(DataNotifyEvent.ApiEventType.API_AGENCY_LP_INFO, tag) {
            @Override
            public ResultData handleData(String body) {
                // Parsed as AgencyLpInfoResponseBean.
                return ResultData.createNew(GsonUtils.jsonToBean(body, AgencyLpInfoResponseBean.class));
            }
        }, body);
    }

    /**
     * 股票详情
     */
    @Override
    public void getStockInfo(Object tag, BaseRequestBean body) {
        // Tagged API_GET_STOCK_INFO. This is the single-stock detail call, apart from the
        // statement calls that follow.
        mDataManager.getStockInfo(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_STOCK_INFO, tag) {
            @Override
            public ResultData handleData(String body) {
                // Parsed as GetStockInfoResponseBean.
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetStockInfoResponseBean.class));
            }
        }, body);
    }

    /**
     * 上市公司->主要指标
     */
    @Override
    public void getMainIndex(Object tag, BaseRequestBean body) {
        // The A-share main-index call. Its event type, API_GET_MAIN_INDEX, is what tells its reply
        // apart from the Hong Kong and US versions, because all three use the same bean class.
        mDataManager.getMainIndex(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_MAIN_INDEX, tag) {
            @Override
            public ResultData handleData(String body) {
                // GetMainIndexResponseBean is also used by getHkMainIndex and getUsMainIndex. Any
                // field change here affects all three markets.
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetMainIndexResponseBean.class));
            }
        }, body);
    }

    /**
     * 上市公司->资产负债表
     */
    @Override
    public void getFinanceDebt(Object tag, BaseRequestBean body) {
        // A-share balance sheet, tagged API_GET_FINANCE_DEBT.
        mDataManager.getFinanceDebt(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_FINANCE_DEBT, tag) {
            @Override
            public ResultData handleData(String body) {
                // GetFinanceDebtResponseBean also parses the replies of getHkFinanceDebt and
                // getUsAssetsDebt.
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetFinanceDebtResponseBean.class));
            }
        }, body);
    }

    /**
     * 上市公司->利润表
     */
    @Override
    public void getProfitForm(Object tag, BaseRequestBean body) {
        // A-share income statement, tagged API_GET_PROFIT_FORM.
        mDataManager.getProfitForm(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_PROFIT_FORM, tag) {
            @Override
            public ResultData handleData(String body) {
                // GetProfitFormResponseBean is shared with getHkProfitForm and getUsProfitForm.
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetProfitFormResponseBean.class));
            }
        }, body);
    }

    /**
     * 上市公司->现金流量表
     */
    @Override
    public void getCashFlow(Object tag, BaseRequestBean body) {
        // A-share cash-flow table, tagged API_GET_CASH_FLOW. There is no US cash-flow method in
        // this class.
        mDataManager.getCashFlow(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_CASH_FLOW, tag) {
            @Override
            public ResultData handleData(String body) {
                // GetCashFlowResponseBean is shared only with getHkCashFlow.
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetCashFlowResponseBean.class));
            }
        }, body);
    }

    /**
     * 上市公司->现金流量表图表
     */
    @Override
    public void getCashFlowPic(Object tag, BaseRequestBean body) {
        // The chart version of the cash-flow call, tagged API_GET_CASH_FLOW_PIC. It has its own
        // event type and bean, separate from the table call.
        mDataManager.getCashFlowPic(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_CASH_FLOW_PIC, tag) {
            @Override
            public ResultData handleData(String body) {
                // GetCashFlowPicResponseBean is shared with getHkCashFlowPic.
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetCashFlowPicResponseBean.class));
            }
        }, body);
    }

    /**
     * 上市公司->资产负债表图表
     */
    @Override
    public void getFinanceDebtPic(Object tag, BaseRequestBean body) {
        // Balance-sheet chart, tagged API_GET_FINANCE_DEBT_PIC.
        mDataManager.getFinanceDebtPic(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_FINANCE_DEBT_PIC, tag) {
            @Override
            public ResultData handleData(String body) {
                // GetFinanceDebtPicResponseBean is shared with getHkFinanceDebtPic.
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetFinanceDebtPicResponseBean.class));
            }
        }, body);
    }

    /**
     * 上市公司->利润表图表
     */
    @Override
    public void getProfitFormPic(Object tag, BaseRequestBean body) {
        // Income-statement chart, tagged API_GET_PROFIT_FORM_PIC.
        mDataManager.getProfitFormPic(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_PROFIT_FORM_PIC, tag) {
            @Override
            public ResultData handleData(String body) {
                // GetProfitFormPicResponseBean is shared with getHkProfitFormPic.
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetProfitFormPicResponseBean.class));
            }
        }, body);
    }

    /**
     * 上市公司->主要指标图表
     */
    @Override
    public void getMainIndexPic(Object tag, BaseRequestBean body) {
        // Main-index chart, tagged API_GET_MAIN_INDEX_PIC.
        mDataManager.getMainIndexPic(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_MAIN_INDEX_PIC, tag) {
            @Override
            public ResultData handleData(String body) {
                // GetMainIndexPicResponseBean is shared with getHkMainIndexPic.
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetMainIndexPicResponseBean.class));
            }
        }, body);
    }

    /**
     * 上市公司->股票列表
     */
    @Override
    public void getStockList(Object tag, BaseRequestBean body) {
        // Listed-company stock list, tagged API_GET_STOCK_LIST.
        mDataManager.getStockList(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_STOCK_LIST, tag) {
            @Override
            public ResultData handleData(String body) {
                // Parsed as GetStockListResponseBean.
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetStockListResponseBean.class));
            }
        }, body);
    }

    /**
     * 公告列表
     */
    @Override
    public void getAnnouncementList(Object tag, BaseRequestBean body) {
        // Announcement list, tagged API_GET_ANNOUNCEMENT_LIST.
        mDataManager.getAnnouncementList(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_ANNOUNCEMENT_LIST, tag) {
            @Override
            public ResultData handleData(String body) {
                // Parsed as GetAnnouncementListResponseBean.
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetAnnouncementListResponseBean.class));
            }
        }, body);
    }

    /**
     * 绑定 clientId 与 uuid
     */
    @Override
    public void bindClientIdUuid(Object tag, BaseRequestBean body) {
        // Client-id binding goes through the same callback path as the data queries. Its result is
        // reported under API_BIND_CLIENT_ID_UUID.
        mDataManager.bindClientIdUuid(new DataCallBack(DataNotifyEvent.ApiEventType.API_BIND_CLIENT_ID_UUID, tag) {
            @Override
            public ResultData handleData(String body) {
                // Parsed as BindClientIdUuidResponseBean.
                return ResultData.createNew(GsonUtils.jsonToBean(body, BindClientIdUuidResponseBean.class));
            }
        }, body);
    }

    /**
     * 发送信息给客服
     */
    @Override
    public void sendToCustomerService(Object tag, BaseRequestBean body) {
        // Sending a message is a write, but it still returns a parsed bean through the callback,
        // tagged API_SEND_TO_CUSTOMER_SERVICE.
        mDataManager.sendToCustomerService(new DataCallBack(DataNotifyEvent.ApiEventType.API_SEND_TO_CUSTOMER_SERVICE, tag) {
            @Override
            public ResultData handleData(String body) {
                // Parsed as SendToCustomerServiceResponseBean.
                return ResultData.createNew(GsonUtils.jsonToBean(body, SendToCustomerServiceResponseBean.class));
            }
        }, body);
    }

    /**
     * 获取客服聊天记录
     */
    @Override
    public void getCustomerServiceChatHistory(Object tag, BaseRequestBean body) {
        // Chat history is read under API_GET_CUSTOMER_SERVICE_CHAT_HISTORY, separate from the send
        // call above.
        mDataManager.getCustomerServiceChatHistory(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_CUSTOMER_SERVICE_CHAT_HISTORY, tag) {
            @Override
            public ResultData handleData(String body) {
                // Parsed as GetCustomerServiceChatHistoryResponseBean.
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetCustomerServiceChatHistoryResponseBean.class));
            }
        }, body);
    }

    /**
     * 产品评级
     */
    @Override
    public void showProductGrade(Object tag, BaseRequestBean body) {
        // Tagged API_SHOW_PRODUCT_GRADE.
        mDataManager.showProductGrade(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_PRODUCT_GRADE, tag) {
            @Override
            public ResultData handleData(String body) {
                // Parsed as ShowProductGradeResponseBean.
                return ResultData.createNew(GsonUtils.jsonToBean(body, ShowProductGradeResponseBean.class));
            }
        }, body);
    }

    /**
     * 科创板状态分布
     */
    @Override
    public void kcbStateDistribution(Object tag, BaseRequestBean body) {
        // Tagged API_KCB_STATE_DISTRIBUTION.
        mDataManager.kcbStateDistribution(new DataCallBack(DataNotifyEvent.ApiEventType.API_KCB_STATE_DISTRIBUTION, tag) {
            @Override
            public ResultData handleData(String body) {
                // Parsed as KcbStateDistributionResponseBean.
                return ResultData.createNew(GsonUtils.jsonToBean(body, KcbStateDistributionResponseBean.class));
            }
        }, body);
    }

    /**
     * 科创板公司简单列表
     */
    @Override
    public void companySimpleList520(Object tag, BaseRequestBean body) {
        // The method name has no KCB prefix, but its event type does:
        // API_KCB_COMPANY_SIMPLE_LIST_520. Look for that constant when matching replies to this
        // call.
        mDataManager.companySimpleList520(new DataCallBack(DataNotifyEvent.ApiEventType.API_KCB_COMPANY_SIMPLE_LIST_520, tag) {
            @Override
            public ResultData handleData(String body) {
                // Parsed as CompanySimpleList520ResponseBean.
                return ResultData.createNew(GsonUtils.jsonToBean(body, CompanySimpleList520ResponseBean.class));
            }
        }, body);
    }

    /**
     * 私募融资追踪当前用户产品内容
     */
    @Override
    public void getMyTrackProductContent(Object tag, BaseRequestBean body) {
        // Current-user product tracking, tagged API_GET_MY_TRACK_PRODUCT_CONTENT. The general
        // product call below has its own event and bean, so the two replies never share a type.
        mDataManager.getMyTrackProductContent(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_MY_TRACK_PRODUCT_CONTENT, tag) {
            @Override
            public ResultData handleData(String body) {
                // Parsed as GetMyTrackProductContentResponseBean.
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetMyTrackProductContentResponseBean.class));
            }
        }, body);
    }

    /**
     * 私募融资产品详情
     */
    @Override
    public void getTrackProductContent(Object tag, BaseRequestBean body) {
        // Tagged API_GET_TRACK_PRODUCT_CONTENT.
        mDataManager.getTrackProductContent(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_TRACK_PRODUCT_CONTENT, tag) {
            @Override
            public ResultData handleData(String body) {
                // Parsed as GetTrackProductContentResponseBean.
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetTrackProductContentResponseBean.class));
            }
        }, body);
    }

    /**
     * 私募融资追踪机构内容
     */
    @Override
    public void getTrackAgencyContent(Object tag, BaseRequestBean body) {
        // Agency tracking, tagged API_GET_TRACK_AGENCY_CONTENT. It is the agency counterpart of
        // getTrackProductContent.
        mDataManager.getTrackAgencyContent(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_TRACK_AGENCY_CONTENT, tag) {
            @Override
            public ResultData handleData(String body) {
                // Parsed as GetTrackAgencyContentResponseBean.
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetTrackAgencyContentResponseBean.class));
            }
        }, body);
    }

    /**
     * 私募融资追踪当前用户机构内容
     */
    @Override
    public void getMyTrackAgencyContent(Object tag, BaseRequestBean body) {
        // Current-user agency tracking, tagged API_GET_MY_TRACK_AGENCY_CONTENT.
        mDataManager.getMyTrackAgencyContent(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_MY_TRACK_AGENCY_CONTENT, tag) {
            @Override
            public ResultData handleData(String body) {
                // Parsed as GetMyTrackAgencyContentResponseBean.
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetMyTrackAgencyContentResponseBean.class));
            }
        }, body);
    }

    /**
     * 私募融资分享链接
     */
    @Override
    public void getFinancingShareUrl(Object tag, BaseRequestBean body) {
        // Tagged API_GET_FINANCING_SHARE_URL.
        mDataManager.getFinancingShareUrl(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_FINANCING_SHARE_URL, tag) {
            @Override
            public ResultData handleData(String body) {
                // Parsed as GetFinancingShareUrlResponseBean.
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetFinancingShareUrlResponseBean.class));
            }
        }, body);
    }

    /**
     * 热门赛道列表
     */
    @Override
    public void getHotRacetrackList(Object tag, BaseRequestBean body) {
        // The event constant splits the word as RACE_TRACK (API_GET_HOT_RACE_TRACK_LIST), while
        // the method and bean names write Racetrack as one word.
        mDataManager.getHotRacetrackList(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_HOT_RACE_TRACK_LIST, tag) {
            @Override
            public ResultData handleData(String body) {
                // Parsed as GetHotRacetrackListResponseBean.
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetHotRacetrackListResponseBean.class));
            }
        }, body);
    }

    /**
     * 港股上市公司->主要指标
     */
    @Override
    public void getHkMainIndex(Object tag, BaseRequestBean body) {
        // Hong Kong main index. It calls the manager's HK endpoint under API_GET_HK_MAIN_INDEX,
        // but parses with the A-share class.
        mDataManager.getHkMainIndex(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_HK_MAIN_INDEX, tag) {
            @Override
            public ResultData handleData(String body) {
                // Uses GetMainIndexResponseBean, the same class as getMainIndex. The HK reply must
                // therefore fit the A-share field layout.
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetMainIndexResponseBean.class));
            }
        }, body);
    }

    /**
     * 港股上市公司->资产负债表
     */
    @Override
    public void getHkFinanceDebt(Object tag, BaseRequestBean body) {
        // Hong Kong balance sheet, tagged API_GET_HK_FINANCE_DEBT.
        mDataManager.getHkFinanceDebt(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_HK_FINANCE_DEBT, tag) {
            @Override
            public ResultData handleData(String body) {
                // Same GetFinanceDebtResponseBean as the A-share and US balance-sheet calls.
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetFinanceDebtResponseBean.class));
            }
        }, body);
    }

    /**
     * 港股上市公司->利润表
     */
    @Override
    public void getHkProfitForm(Object tag, BaseRequestBean body) {
        // Hong Kong income statement, tagged API_GET_HK_PROFIT_FORM.
        mDataManager.getHkProfitForm(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_HK_PROFIT_FORM, tag) {
            @Override
            public ResultData handleData(String body) {
                // Same GetProfitFormResponseBean as getProfitForm and getUsProfitForm.
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetProfitFormResponseBean.class));
            }
        }, body);
    }

    /**
     * 港股上市公司->现金流量表
     */
    @Override
    public void getHkCashFlow(Object tag, BaseRequestBean body) {
        // Hong Kong cash flow, tagged API_GET_HK_CASH_FLOW.
        mDataManager.getHkCashFlow(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_HK_CASH_FLOW, tag) {
            @Override
            public ResultData handleData(String body) {
                // Same GetCashFlowResponseBean as getCashFlow.
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetCashFlowResponseBean.class));
            }
        }, body);
    }

    /**
     * 港股上市公司->现金流量表图表
     */
    @Override
    public void getHkCashFlowPic(Object tag, BaseRequestBean body) {
        // Hong Kong cash-flow chart, tagged API_GET_HK_CASH_FLOW_PIC.
        mDataManager.getHkCashFlowPic(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_HK_CASH_FLOW_PIC, tag) {
            @Override
            public ResultData handleData(String body) {
                // Same GetCashFlowPicResponseBean as the A-share chart.
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetCashFlowPicResponseBean.class));
            }
        }, body);
    }

    /**
     * 港股上市公司->资产负债表图表
     */
    @Override
    public void getHkFinanceDebtPic(Object tag, BaseRequestBean body) {
        // Hong Kong balance-sheet chart, tagged API_GET_HK_FINANCE_DEBT_PIC.
        mDataManager.getHkFinanceDebtPic(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_HK_FINANCE_DEBT_PIC, tag) {
            @Override
            public ResultData handleData(String body) {
                // Same GetFinanceDebtPicResponseBean as getFinanceDebtPic.
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetFinanceDebtPicResponseBean.class));
            }
        }, body);
    }

    /**
     * 港股上市公司->利润表图表
     */
    @Override
    public void getHkProfitFormPic(Object tag, BaseRequestBean body) {
        // Hong Kong income-statement chart, tagged API_GET_HK_PROFIT_FORM_PIC.
        mDataManager.getHkProfitFormPic(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_HK_PROFIT_FORM_PIC, tag) {
            @Override
            public ResultData handleData(String body) {
                // Same GetProfitFormPicResponseBean as getProfitFormPic.
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetProfitFormPicResponseBean.class));
            }
        }, body);
    }

    /**
     * 港股上市公司->主要指标图表
     */
    @Override
    public void getHkMainIndexPic(Object tag, BaseRequestBean body) {
        // Hong Kong main-index chart, tagged API_GET_HK_MAIN_INDEX_PIC.
        mDataManager.getHkMainIndexPic(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_HK_MAIN_INDEX_PIC, tag) {
            @Override
            public ResultData handleData(String body) {
                // Same GetMainIndexPicResponseBean as getMainIndexPic.
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetMainIndexPicResponseBean.class));
            }
        }, body);
    }

    /**
     * 美股上市公司 主要指标
     */
    @Override
    public void getUsMainIndex(Object tag, BaseRequestBean body) {
        // US main index, tagged API_GET_US_MAIN_INDEX. The US set in this class has only three
        // calls: main index, balance sheet and income statement. It has no charts and no cash
        // flow.
        mDataManager.getUsMainIndex(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_US_MAIN_INDEX, tag) {
            @Override
            public ResultData handleData(String body) {
                // The third user of GetMainIndexResponseBean, after the A-share and HK calls.
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetMainIndexResponseBean.class));
            }
        }, body);
    }

    /**
     * 美股上市公司 资产负债表
     */
    @Override
    public void getUsAssetsDebt(Object tag, BaseRequestBean body) {
        // The name says AssetsDebt where the A-share and HK calls say FinanceDebt. It is still the
        // balance-sheet call and is tagged API_GET_US_ASSETS_DEBT.
        mDataManager.getUsAssetsDebt(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_US_ASSETS_DEBT, tag) {
            @Override
            public ResultData handleData(String body) {
                // Parsed into GetFinanceDebtResponseBean, the class the A-share and HK balance
                // sheets use.
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetFinanceDebtResponseBean.class));
            }
        }, body);
    }

    /**
     * 美股上市公司 利润表
     */
    @Override
    public void getUsProfitForm(Object tag, BaseRequestBean body) {
        // US income statement, tagged API_GET_US_PROFIT_FORM.
        mDataManager.getUsProfitForm(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_US_PROFIT_FORM, tag) {
            @Override
            public ResultData handleData(String body) {
                // The third user of GetProfitFormResponseBean. A change to that class must still
                // parse the A-share, HK and US replies.
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetProfitFormResponseBean.class));
            }
        }, body);
    }
}
