package com.brisatia.common.data;

import android.os.Build;
import android.text.TextUtils;
import com.brisatia.R;
import com.brisatia.common.application.BaseApplication;
import com.brisatia.common.bean.dynamics.DynamicsResultBean;
import com.brisatia.common.bean.request.BaseRequestBean;
import com.brisatia.common.bean.request.GetDetailRelationListRequestBean;
import com.brisatia.common.bean.request.ReleaseDemandResponseBean;
import com.brisatia.common.bean.request.SearchRequestBean;
import com.brisatia.common.bean.response.AShareCompanyListResponseBean;
import com.brisatia.common.bean.response.ActionMessageResponseBean;
import com.brisatia.common.bean.response.ActiveAgenceFaResponseBean;
import com.brisatia.common.bean.response.ActiveAgenceResponseBean;
import com.brisatia.common.bean.response.ActiveFaTop5ResponseBean;
import com.brisatia.common.bean.response.ActivityCommentListResponseBean;
import com.brisatia.common.bean.response.ActivityDetailInfoResponseBean;
import com.brisatia.common.bean.response.ActivityOperatedListResponseBean;
import com.brisatia.common.bean.response.ActivitySquareResponseBean;
import com.brisatia.common.bean.response.ActivityTransmitListResponseBean;
import com.brisatia.common.bean.response.AddAlbumProductResponseBean;
import com.brisatia.common.bean.response.AddDynamicsCommentResponseBean;
import com.brisatia.common.bean.response.AddPersonalAlbumResponseBean;
import com.brisatia.common.bean.response.AddProductResponseBean;
import com.brisatia.common.bean.response.AddSimpleInfoResponseBean;
import com.brisatia.common.bean.response.AddTagUrlResponseBean;
import com.brisatia.common.bean.response.AddUserShareLogResponseBean;
import com.brisatia.common.bean.response.AgencyCombineCase470ResponseBean;
import com.brisatia.common.bean.response.AgencyCombineListResponseBean;
import com.brisatia.common.bean.response.AgencyEventFilterResponseBean;
import com.brisatia.common.bean.response.AgencyExcellentCaseResponseBean;
import com.brisatia.common.bean.response.AgencyExitCaseResponseBean;
import com.brisatia.common.bean.response.AgencyFAInfoListResponseBean;
import com.brisatia.common.bean.response.AgencyInfoListResponseBean;
import com.brisatia.common.bean.response.AgencyInvestFundResponseBean;
import com.brisatia.common.bean.response.AgencyLpInfoResponseBean;
import com.brisatia.common.bean.response.AgencyManagerFundResponseBean;
import com.brisatia.common.bean.response.AgencyNewsResponseBean;
import com.brisatia.common.bean.response.AgencyPrivateFundResponseBean;
import com.brisatia.common.bean.response.AgencyRecruitResponseBean;
import com.brisatia.common.bean.response.AgencyRegisterResponseBean;
import com.brisatia.common.bean.response.AgencyServiceProductResponseBean;
import com.brisatia.common.bean.response.AgencyTeamClaimResponseBean;
import com.brisatia.common.bean.response.AgencyTogetherCaseResponseBean;
import com.brisatia.common.bean.response.AgencyTogetherListResponseBean;
import com.brisatia.common.bean.response.AgencyTrackResponseBean;
import com.brisatia.common.bean.response.AgencyTractListResponseBean;
import com.brisatia.common.bean.response.AgencyTrendChartResponseBean;
import com.brisatia.common.bean.response.AgreementUpdateResponseBean;
import com.brisatia.common.bean.response.AlbumDetailResponseBean;
import com.brisatia.common.bean.response.AlbumListResponseBean;
import com.brisatia.common.bean.response.AlbumProductListResponseBean;
import com.brisatia.common.bean.response.AnswerPayServiceResponseBean;
import com.brisatia.common.bean.response.AppConfigFileResponseBean;
import com.brisatia.common.bean.response.AppHotFixResponseBean;
import com.brisatia.common.bean.response.AppLineDayChartResponseBean;
import com.brisatia.common.bean.response.AppLineMonthChartResponseBean;
import com.brisatia.common.bean.response.ApplyUserListResponseBean;
import com.brisatia.common.bean.response.AtlasReportListResponseBean;
import com.brisatia.common.bean.response.AwardsResponseBean;
import com.brisatia.common.bean.response.BaiKeProfileAdResponseBean;
import com.brisatia.common.bean.response.BannerIosResponseBean;
import com.brisatia.common.bean.response.BindClientIdUuidResponseBean;
import com.brisatia.common.bean.response.BindPhoneResponseBean;
import com.brisatia.common.bean.response.BusinessRegisterResponseBean;
import com.brisatia.common.bean.response.CardListResponseBean;
import com.brisatia.common.bean.response.ChannelActivityResponseBean;
import com.brisatia.common.bean.response.ChannelDetailResponseBean;
import com.brisatia.common.bean.response.ChannelInformationResponseBean;
import com.brisatia.common.bean.response.CheckAnswerResponseBean;
import com.brisatia.common.bean.response.ClaimProductResponseBean;
import com.brisatia.common.bean.response.ClassifyThemeResponseBean;
import com.brisatia.common.bean.response.CollectClipboardResponseBean;
import com.brisatia.common.bean.response.CollectPdfResponseBean;
import com.brisatia.common.bean.response.ComimgUploadResponseBean;
import com.brisatia.common.bean.response.CommonFocusResponseBean;
import com.brisatia.common.bean.response.CompanyAppResponseBean;
import com.brisatia.common.bean.response.CompanyBusinessResponseBean;
import com.brisatia.common.bean.response.CompanyInvestorResponseBean;
import com.brisatia.common.bean.response.CompanyListResponseBean;
import com.brisatia.common.bean.response.CompanySimpleList520ResponseBean;
import com.brisatia.common.bean.response.CompanySimpleListResponseBean;
import com.brisatia.common.bean.response.CompetingInfoResponseBean;
import com.brisatia.common.bean.response.ContactDeleteResponseBean;
import com.brisatia.common.bean.response.ContactUserResponseBean;
import com.brisatia.common.bean.response.CooperateAgencyResponseBean;
import com.brisatia.common.bean.response.CreateProductResponseBean;
import com.brisatia.common.bean.response.DelComimgResponseBean;
import com.brisatia.common.bean.response.DelWinExpResponseBean;
import com.brisatia.common.bean.response.DeleteAlbumProductResponseBean;
import com.brisatia.common.bean.response.DeleteDemandResponseBean;
import com.brisatia.common.bean.response.DeletePersonalAlbumResponseBean;
import com.brisatia.common.bean.response.DemandDetailResponseBean;
import com.brisatia.common.bean.response.DemandSquareResponseBean;
import com.brisatia.common.bean.response.DetailProductResponseBean;
import com.brisatia.common.bean.response.DoOrderResponseBean;
import com.brisatia.common.bean.response.DynamicsDetailResponseBean;
import com.brisatia.common.bean.response.EditCardResponseBean;
import com.brisatia.common.bean.response.EditClaimProductResponseBean;
import com.brisatia.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.common.bean.response.EditProductWinExpResponseBean;
import com.brisatia.common.bean.response.EditWinExpResponseBean;
import com.brisatia.common.bean.response.EventWindowResponseBean;
import com.brisatia.common.bean.response.FaListResponseBean;
import com.brisatia.common.bean.response.FansListResponseBean;
import com.brisatia.common.bean.response.FinancingFilterResponseBean;
import com.brisatia.common.bean.response.FinancingRelease530ResponseBean;
import com.brisatia.common.bean.response.FinancingReleaseResponseBean;
import com.brisatia.common.bean.response.FirstScreenResponseBean;
import com.brisatia.common.bean.response.FocusActivityListResponseBean;
import com.brisatia.common.bean.response.FocusCountResponseBean;
import com.brisatia.common.bean.response.FocusMediaSourceResponseBean;
import com.brisatia.common.bean.response.FollowThemeListResponseBean;
import com.brisatia.common.bean.response.ForeignProductListResponseBean;
import com.brisatia.common.bean.response.ForwardActivityResponseBean;
import com.brisatia.common.bean.response.FriendListResponseBean;
import com.brisatia.common.bean.response.FriendRequestListResponseBean;
import com.brisatia.common.bean.response.GetAllIpoResponseBean;
import com.brisatia.common.bean.response.GetAnnouncementListResponseBean;
import com.brisatia.common.bean.response.GetAppDownloadResponseBean;
import com.brisatia.common.bean.response.GetAppRankResponseBean;
import com.brisatia.common.bean.response.GetCashFlowPicResponseBean;
import com.brisatia.common.bean.response.GetCashFlowResponseBean;
import com.brisatia.common.bean.response.GetBpCardCountResponseBean;
import com.brisatia.common.bean.response.GetCollectNewsStateResponseBean;
import com.brisatia.common.bean.response.GetCommentListResponseBean;
import com.brisatia.common.bean.response.GetCustomerServiceChatHistoryResponseBean;
import com.brisatia.common.bean.response.GetDetailActivityResponseBean;
import com.brisatia.common.bean.response.GetDetailPersonReleaseResponseBean;
import com.brisatia.common.bean.response.GetEntrustContactResponseBean;
import com.brisatia.common.bean.response.GetEntrustListResponseBean;
import com.brisatia.common.bean.response.GetFacaseResponseBean;
import com.brisatia.common.bean.response.GetFinanceDebtPicResponseBean;
import com.brisatia.common.bean.response.GetFinanceDebtResponseBean;
import com.brisatia.common.bean.response.GetFinancingShareUrlResponseBean;
import com.brisatia.common.bean.response.GetHotRacetrackListResponseBean;
import com.brisatia.common.bean.response.GetIsRelateTycResponseBean;
import com.brisatia.common.bean.response.GetMainIndexPicResponseBean;
import com.brisatia.common.bean.response.GetMainIndexResponseBean;
import com.brisatia.common.bean.response.GetMyTrackAgencyContentResponseBean;
import com.brisatia.common.bean.response.GetMyTrackProductContentResponseBean;
import com.brisatia.common.bean.response.GetProByTagResponseBean;
import com.brisatia.common.bean.response.GetProductAlbumResponseBean;
import com.brisatia.common.bean.response.GetProductContactResponseBean;
import com.brisatia.common.bean.response.GetProductNeedRzResponseBean;
import com.brisatia.common.bean.response.GetProfitFormPicResponseBean;
import com.brisatia.common.bean.response.GetProfitFormResponseBean;
import com.brisatia.common.bean.response.GetReceivedListResponseBean;
import com.brisatia.common.bean.response.GetRecruitResponseBean;
import com.brisatia.common.bean.response.GetSearchHotWordResponseBean;
import com.brisatia.common.bean.response.GetStockInfoResponseBean;
import com.brisatia.common.bean.response.GetStockListResponseBean;
import com.brisatia.common.bean.response.GetTagListByIndustry1ResponseBean;
import com.brisatia.common.bean.response.GetTagRecentTrendPicResponseBean;
import com.brisatia.common.bean.response.GetTagTrendPicResponseBean;
import com.brisatia.common.bean.response.GetTipInfoResponseBean;
import com.brisatia.common.bean.response.GetTokenResponseBean;
import com.brisatia.common.bean.response.GetTrackAgencyContentResponseBean;
import com.brisatia.common.bean.response.GetTrackListResponseBean;
import com.brisatia.common.bean.response.GetTrackProductContentResponseBean;
import com.brisatia.common.bean.response.GetTupuByField2ResponseBean;
import com.brisatia.common.bean.response.GetTupuTagRankByField1ResponseBean;
import com.brisatia.common.bean.response.GetTupuTagRankByField2ResponseBean;
import com.brisatia.common.bean.response.GetUserInfoByPidResponseBean;
import com.brisatia.common.bean.response.GetUserInfoResponseBean;
import com.brisatia.common.bean.response.GetUserInfromByUsercodeResponse;
import com.brisatia.common.bean.response.GetVisitNumResponseBean;
import com.brisatia.common.bean.response.GtVerifyResponseBean;
import com.brisatia.common.bean.response.HomePageHotHangyeResponseBean;
import com.brisatia.common.bean.response.HotProductResponseBean;
import com.brisatia.common.bean.response.HotSearchProductResponseBean;
import com.brisatia.common.bean.response.HotSearchProductWeekResponseBean;
import com.brisatia.common.bean.response.HuaWeiAppInfoResponseBean;
import com.brisatia.common.bean.response.HuaWeiTokenResponseBean;
import com.brisatia.common.bean.response.InFinancingProductResponseBean;
import com.brisatia.common.bean.response.IncomeExpenditureResponseBean;
import com.brisatia.common.bean.response.IndexCombineTogetherResponseBean;
import com.brisatia.common.bean.response.IndexFocusResponseBean;
import com.brisatia.common.bean.response.Industry1ListResponseBean;
import com.brisatia.common.bean.response.InvestCaseResponseBean;
import com.brisatia.common.bean.response.JustStateResponseBean;
import com.brisatia.common.bean.response.JustSuccessMessageResponseBean;
import com.brisatia.common.bean.response.JustSuccessResponseBean;
import com.brisatia.common.bean.response.KcbCountInfoResponseBean;
import com.brisatia.common.bean.response.KcbStateDistributionResponseBean;
import com.brisatia.common.bean.response.MakeInvoiceResponseBean;
import com.brisatia.common.bean.response.MediaSourceActivityResponseBean;
import com.brisatia.common.bean.response.MediaSourceDetailResponseBean;
import com.brisatia.common.bean.response.MergeFilterResponseBean;
import com.brisatia.common.bean.response.MyAlbumResponseBean;
import com.brisatia.common.bean.response.MyCollectDocumentResponseBean;
import com.brisatia.common.bean.response.MyDemandReleaseResponseBean;
import com.brisatia.common.bean.response.MyFeedBackListResponseBean;
import com.brisatia.common.bean.response.MyLikeListResponseBean;
import com.brisatia.common.bean.response.MyReleaseActivityResponseBean;
import com.brisatia.common.bean.response.MyServiceReleaseResponseBean;
import com.brisatia.common.bean.response.MyUploadDocumentResponseBean;
import com.brisatia.common.bean.response.NewsFlashResponseBean;
import com.brisatia.common.bean.response.NewsRecommendResponseBean;
import com.brisatia.common.bean.response.NoteDataResponseBean;
import com.brisatia.common.bean.response.OperatePersonEduExpResponseBean;
import com.brisatia.common.bean.response.OperatePersonWorkExpResponseBean;
import com.brisatia.common.bean.response.OrderStatusQueryResponseBean;
import com.brisatia.common.bean.response.OrgInformResponseBean;
import com.brisatia.common.bean.response.OrgScoreResponseBean;
import com.brisatia.common.bean.response.PersonDataListTop5ResponseBean;
import com.brisatia.common.bean.response.PersonDetailResponseBean;
import com.brisatia.common.bean.response.PersonFacaseResponseBean;
import com.brisatia.common.bean.response.PersonInvestInfoResponseBean;
import com.brisatia.common.bean.response.PhoneLoginResponseBean;
import com.brisatia.common.bean.response.ProductActivityResponseBean;
import com.brisatia.common.bean.response.ProductEntrustStateResponseBean;
import com.brisatia.common.bean.response.ProductFinancingNeeds530ResponseBean;
import com.brisatia.common.bean.response.ProductListResponseBean;
import com.brisatia.common.bean.response.ProductNewsResponseBean;
import com.brisatia.common.bean.response.ProductTrackResponseBean;
import com.brisatia.common.bean.response.ProductTractListResponseBean;
import com.brisatia.common.bean.response.ProspectusInfoResponseBean;
import com.brisatia.common.bean.response.PushHistoryResponseBean;
import com.brisatia.common.bean.response.ReadActivityNewsResponseBean;
import com.brisatia.common.bean.response.ReadAgencyTrackResponseBean;
import com.brisatia.common.bean.response.ReadCardResponseBean;
import com.brisatia.common.bean.response.ReadProductTrackResponseBean;
import com.brisatia.common.bean.response.ReadRecommendNewsResponseBean;
import com.brisatia.common.bean.response.RecentHappenedResponseBean;
import com.brisatia.common.bean.response.RecommendFocusListResponseBean;
import com.brisatia.common.bean.response.RecommendHistoryResponseBean;
import com.brisatia.common.bean.response.RecommendProductListResponseBean;
import com.brisatia.common.bean.response.RecommendResponseBean;
import com.brisatia.common.bean.response.RecruitFilterResponseBean;
import com.brisatia.common.bean.response.RelateBpProductResponseBean;
import com.brisatia.common.bean.response.ReleasePayServiceResponseBean;
import com.brisatia.common.bean.response.RenamePersonalAlbumResponseBean;
import com.brisatia.common.bean.response.ReportList520ResponseBean;
import com.brisatia.common.bean.response.ReportListResponseBean;
import com.brisatia.common.bean.response.ReportResponseBean;
import com.brisatia.common.bean.response.RongziAbutmentListResponseBean;
import com.brisatia.common.bean.response.RotationActivityResponseBean;
import com.brisatia.common.bean.response.RotationAnonymousActivityResponseBean;
import com.brisatia.common.bean.response.SaveBpResponseBean;
import com.brisatia.common.bean.response.SearchAppResponseBean;
import com.brisatia.common.bean.response.SearchDutyResponseBean;
import com.brisatia.common.bean.response.SearchJigouAddrResponseBean;
import com.brisatia.common.bean.response.SearchNearByAuthResponseBean;
import com.brisatia.common.bean.response.SearchOfficeAddrResponseBean;
import com.brisatia.common.bean.response.SearchResponseBean;
import com.brisatia.common.bean.response.SearchSubscribeTagResponseBean;
import com.brisatia.common.bean.response.SendContactResponseBean;
import com.brisatia.common.bean.response.SendToCustomerServiceResponseBean;
import com.brisatia.common.bean.response.SendVerifyCodeResponseBean;
import com.brisatia.common.bean.response.ServiceDetailAnswerListResponseBean;
import com.brisatia.common.bean.response.ServiceDetailResponseBean;
import com.brisatia.common.bean.response.ServiceSquareResponseBean;
import com.brisatia.common.bean.response.SetReadCountResponseBean;
import com.brisatia.common.bean.response.ShowActivityListResponseBean;
import com.brisatia.common.bean.response.ShowAllowContractTipsBean;
import com.brisatia.common.bean.response.ShowCapitalProcessListResponseBean;
import com.brisatia.common.bean.response.ShowChannelListResponseBean;
import com.brisatia.common.bean.response.ShowClaimProductResponseBean;
import com.brisatia.common.bean.response.ShowCollectNewsResponseBean;
import com.brisatia.common.bean.response.ShowCompanyAnnouncementResponseBean;
import com.brisatia.common.bean.response.ShowCompanyTeamResponseBean;
import com.brisatia.common.bean.response.ShowFindCooperationResponseBean;
import com.brisatia.common.bean.response.ShowFollowAgencyResponseBean;
import com.brisatia.common.bean.response.ShowFollowProductResponseBean;
import com.brisatia.common.bean.response.ShowFollowlistResponseBean;
import com.brisatia.common.bean.response.ShowIsCollectResponseBean;
import com.brisatia.common.bean.response.ShowOrderResponseBean;
import com.brisatia.common.bean.response.ShowPersonEduListResponseBean;
import com.brisatia.common.bean.response.ShowProductCompanyChatResponseBean;
import com.brisatia.common.bean.response.ShowProductContactsResponseBean;
import com.brisatia.common.bean.response.ShowProductGradeResponseBean;
import com.brisatia.common.bean.response.ShowProductJoinListResponseBean;
import com.brisatia.common.bean.response.ShowProductStatusResponseBean;
import com.brisatia.common.bean.response.ShowReportCategoryResponseBean;
import com.brisatia.common.bean.response.ShowSelectedProductResponseBean;
import com.brisatia.common.bean.response.ShowStarProductResponseBean;
import com.brisatia.common.bean.response.ShowStockACompanyResponseBean;
import com.brisatia.common.bean.response.ShowStockHkCompanyResponseBean;
import com.brisatia.common.bean.response.ShowStockUsCompanyResponseBean;
import com.brisatia.common.bean.response.ShowSubscribeActivityResponseBean;
import com.brisatia.common.bean.response.ShowSubscribeReportResponseBean;
import com.brisatia.common.bean.response.ShowSubscribeTagResponseBean;
import com.brisatia.common.bean.response.ShowSubscribeThemeActivityResponseBean;
import com.brisatia.common.bean.response.ShowTzrPersonsResponseBean;
import com.brisatia.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.common.bean.response.SignUpResponseBean;
import com.brisatia.common.bean.response.SimilarNewsResponseBean;
import com.brisatia.common.bean.response.SmarketFinancingResponseBean;
import com.brisatia.common.bean.response.SmarketListResponseBean;
import com.brisatia.common.bean.response.StartCaptchaServletResponseBean;
import com.brisatia.common.bean.response.SubScribeTagResponseBean;
import com.brisatia.common.bean.response.SuggestFollowResponseBean;
import com.brisatia.common.bean.response.TagInfoResponseBean;
import com.brisatia.common.bean.response.ThemeActivityResponseBean;
import com.brisatia.common.bean.response.ThemeClassifyResponseBean;
import com.brisatia.common.bean.response.ThemeDetailResponseBean;
import com.brisatia.common.bean.response.ThemeFocusResponseBean;
import com.brisatia.common.bean.response.TopActivityResponseBean;
import com.brisatia.common.bean.response.TrackAgencyResponseBean;
import com.brisatia.common.bean.response.TrackProductResponseBean;
import com.brisatia.common.bean.response.TrackRemindResponseBean;
import com.brisatia.common.bean.response.TransferListResponseBean;
import com.brisatia.common.bean.response.TutorMemberResponseBean;
import com.brisatia.common.bean.response.UnCollectNewsResponseBean;
import com.brisatia.common.bean.response.UnicornListResponseBean;
import com.brisatia.common.bean.response.UnicornListTop5ResponseBean;
import com.brisatia.common.bean.response.UpdateOpFlagResponseBean;
import com.brisatia.common.bean.response.UpdateProductAlbumResponseBean;
import com.brisatia.common.bean.response.UpdateUploadImgResponseBean;
import com.brisatia.common.bean.response.UpdateUserOpenFlagResponseBean;
import com.brisatia.common.bean.response.UpdateUserProfileResponseBean;
import com.brisatia.common.bean.response.UploadCloudResponseBean;
import com.brisatia.common.bean.response.UploadFileResponseBean;
import com.brisatia.common.bean.response.UploadImageResponseBean;
import com.brisatia.common.bean.response.UserApplyCertificationResponseBean;
import com.brisatia.common.bean.response.UserCardInfo;
import com.brisatia.common.bean.response.UserCreateFingerResponseBean;
import com.brisatia.common.bean.response.UserInformationResponseBean;
import com.brisatia.common.bean.response.UserPersonActivityResponseBean;
import com.brisatia.common.bean.response.UserRCardResponseBean;
import com.brisatia.common.bean.response.VersionJudgeResponseBean;
import com.brisatia.common.bean.response.ViewPointActivityResponseBean;
import com.brisatia.common.bean.response.VipGoodsResponseBean;
import com.brisatia.common.bean.response.VipTransferResponseBean;
import com.brisatia.common.bean.response.VisitDetailPersonResponseBean;
import com.brisatia.common.bean.response.WorkBpDeleteResponseBean;
import com.brisatia.common.bean.response.WorkBpListResponseBean;
import com.brisatia.common.bean.response.WorkplaceContactsResponseBean;
import com.brisatia.common.bean.response.WriteAppDotResponseBean;
import com.brisatia.common.bean.response.YueDuActivityResponseBean;
import com.brisatia.common.utils.CallBackUtils;
import com.brisatia.common.utils.Des3;
import com.brisatia.common.utils.ExMultipartBody;
import com.brisatia.common.utils.GsonUtils;
import com.brisatia.common.utils.UploadProgressListener;
import com.brisatia.ui.personrole.bean.PersonRegisterResponseBean;
import com.brisatia.ui.personrole.bean.PersonRoleResponseBean;
import com.brisatia.ui.recruit_detail.ResumeListBean;
import com.brisatia.ui.recruit_detail.resume.SubmitResumeFileBean;
import com.brisatia.ui.recruit_position.RecruitDetailBean;
import com.brisatia.ui.recruit_position.RecruitListBean;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.List;
import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements DataSource by handing each request to AppDataManager. Every method follows one
 * pattern. It builds a DataCallBack labelled with that call's ApiEventType and the caller's tag.
 * Its handleData turns the raw response text into a response bean wrapped in ResultData. Parsing
 * runs in handleData when the manager delivers the reply, not in the method that sends the
 * request.
 */
public class DataRepository implements DataSource {

    private static DataRepository instance;

    /**
     * Fetched once, when the repository instance is built. Every request made through this
     * repository goes to this manager.
     */
    private AppDataManager mDataManager = AppDataManager.getInstance();

    /**
     * Created on the first call. Every later call returns that same instance.
     */
    public static DataRepository getInstance() {
        if (instance == null) {
            instance = new DataRepository();
        }
        return instance;
    }

    @Override
    public void focusCount(Object tag, BaseRequestBean data) {
        // Inside handleData, the parameter named data is the raw response string and hides the
        // request bean of the same name. The request itself is the last argument given to the
        // manager. The same shadowing occurs in every method below.
        mDataManager.focusCount(new DataCallBack(DataNotifyEvent.ApiEventType.API_FOCUS_COUNT, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, FocusCountResponseBean.class));
            }
        }, data);
    }

    @Override
    public void getUserCardInfo(Object tag, BaseRequestBean data) {
        mDataManager.getUserCardInfo(new DataCallBack(DataNotifyEvent.ApiEventType.API_USER_CARD_INFO, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, UserCardInfo.class));
            }
        }, data);
    }

    public void getUserCardInfoByImID(Object tag, BaseRequestBean data) {
        // Parses into the same UserCardInfo bean as getUserCardInfo. The two results differ only
        // in their event type, API_USER_CARD_INFO_BY_IM_ID versus API_USER_CARD_INFO.
        mDataManager.getUserCardInfoByImId(new DataCallBack(DataNotifyEvent.ApiEventType.API_USER_CARD_INFO_BY_IM_ID, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, UserCardInfo.class));
            }
        }, data);
    }

    @Override
    public void userInformation(Object tag, BaseRequestBean data) {
        mDataManager.userInformation(new DataCallBack(DataNotifyEvent.ApiEventType.API_USER_INFORMATION_V2, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, UserInformationResponseBean.class));
            }
        }, data);
    }

    @Override
    public void getIsRelateTyc(Object tag, BaseRequestBean data) {
        mDataManager.getIsRelateTyc(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_IS_RELATE_TYC, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, GetIsRelateTycResponseBean.class));
            }
        },data);
    }

    @Override
    public void detailProduct(Object tag, BaseRequestBean data) {
        mDataManager.detailProduct(new DataCallBack(DataNotifyEvent.ApiEventType.API_DETAIL_PRODUCT, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, DetailProductResponseBean.class));
            }
        }, data);
    }

    @Override
    public void competingInfo(Object tag, BaseRequestBean data) {
        mDataManager.competingInfo(new DataCallBack(DataNotifyEvent.ApiEventType.API_COMPANY_COMPETING_INFO, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, CompetingInfoResponseBean.class));
            }
        }, data);
    }

    @Override
    public void getTipInfo(Object tag, BaseRequestBean data) {
        mDataManager.getTips(new DataCallBack(DataNotifyEvent.ApiEventType.API_WDP_TIPS, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, GetTipInfoResponseBean.class));
            }
        }, data);
    }

    @Override
    public void getProductNeedRz(Object tag, BaseRequestBean data) {
        mDataManager.getProductNeedRz(new DataCallBack(DataNotifyEvent.ApiEventType.API_PRODUCT_NEED_RZ, tag) {
            @Override
            public ResultData handleData(String data) {
                // A reply shorter than three characters is not handed to Gson, and the caller gets
                // a freshly built bean instead. For example, "{}" or "[]" has two characters, so
                // it takes this branch. A reply of three or more characters is parsed as usual.
                if (data.length() < 3) {
                    return ResultData.createNew(new GetProductNeedRzResponseBean());
                }
                return ResultData.createNew(GsonUtils.jsonToBean(data, GetProductNeedRzResponseBean.class));
            }
        }, data);
    }

    @Override
    public void productNews(Object tag, BaseRequestBean data) {
        mDataManager.productNews(new DataCallBack(DataNotifyEvent.ApiEventType.API_PRODUCT_NEWS, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, ProductNewsResponseBean.class));
            }
        }, data);
    }

    @Override
    public void companyBusiness(Object tag, BaseRequestBean data) {
        mDataManager.companyBusiness(new DataCallBack(DataNotifyEvent.ApiEventType.API_COMPANY_BUSINESS, tag) {
            @Override
            public ResultData handleData(String data) {
                // The reply is a JSON array. The anonymous TypeToken subclass keeps the generic
                // element type past erasure, so Gson builds CompanyBusinessResponseBean items.
                // Passing a raw list type instead would give untyped map entries.
                return ResultData.createNew(GsonUtils.jsonToBean(data, new TypeToken<ArrayList<CompanyBusinessResponseBean>>() {
                }.getType()));
            }
        }, data);
    }

    @Override
    public void getRecruit(Object tag, BaseRequestBean data) {
        mDataManager.getRecruit(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_RECRUIT, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, GetRecruitResponseBean.class));
            }
        }, data);
    }

    @Override
    public void agencyRecruitInfo(Object tag, BaseRequestBean data) {
        mDataManager.agencyRecruitInfo(new DataCallBack(DataNotifyEvent.ApiEventType.API_AGENCY_RECRUIT, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, AgencyRecruitResponseBean.class));
            }
        }, data);
    }

    @Override
    public void getAgencyContact(Object tag, BaseRequestBean data) {
        // Agency and person contact replies share GetEntrustContactResponseBean. Only the event
        // type distinguishes an agency result from a person result.
        mDataManager.getAgencyContact(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_AGENCY_CONTACT, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, GetEntrustContactResponseBean.class));
            }
        }, data);
    }

    @Override
    public void getPersonContact(Object tag, BaseRequestBean data) {
        // Parsed into the same bean as getAgencyContact and labelled API_GET_PERSON_CONTACT, so
        // the two results differ only in event type.
        mDataManager.getPersonContact(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_PERSON_CONTACT, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, GetEntrustContactResponseBean.class));
            }
        }, data);
    }

    @Override
    public void getSearchHotWord(Object tag, BaseRequestBean data) {
        mDataManager.getSearchHotWord(new DataCallBack(DataNotifyEvent.ApiEventType.API_SEARCH_HOT_WORD, tag) {
            @Override
            public ResultData handleData(String data) {
                // The reply is a JSON array of hot words. The TypeToken keeps the element type, so
                // each entry becomes a GetSearchHotWordResponseBean rather than an untyped map.
                return ResultData.createNew(GsonUtils.jsonToBean(data, new TypeToken<List<GetSearchHotWordResponseBean>>() {
                }.getType()));
            }
        }, data);
    }

    @Override
    public void commonFocus(Object tag, BaseRequestBean data) {
        mDataManager.commonFocus(new DataCallBack(DataNotifyEvent.ApiEventType.API_COMMON_FOCUS, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, CommonFocusResponseBean.class));
            }
        }, data);
    }

    @Override
    public void themeFocus(Object tag, BaseRequestBean data) {
        mDataManager.themeFocus(new DataCallBack(DataNotifyEvent.ApiEventType.API_THEME_FOCUS, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, ThemeFocusResponseBean.class));
            }
        }, data);
    }

    @Override
    public void productEntrustState(Object tag, BaseRequestBean data) {
        mDataManager.productEntrustState(new DataCallBack(DataNotifyEvent.ApiEventType.API_PRODUCT_ENTRUST_STATE, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, ProductEntrustStateResponseBean.class));
            }
        }, data);
    }

    @Override
    public void searchResult(Object tag, BaseRequestBean requestBean) {
        mDataManager.searchResult(new DataCallBack(DataNotifyEvent.ApiEventType.API_SEARCH_SEARCH, tag) {
            @Override
            public ResultData handleData(String data) {
                SearchResponseBean bean;
                // The cast assumes every request passed to searchResult is a SearchRequestBean.
                // Any other BaseRequestBean subtype fails with a ClassCastException only when the
                // reply is handled, not when searchResult is called. The type is read at reply
                // time, so a request bean changed after the call decides how its reply is parsed.
                if (TextUtils.isEmpty(((SearchRequestBean) requestBean).getType())) {
                    // With no type (null or empty), the reply carries every section and is parsed
                    // whole. Checking emptiness first also keeps a null type out of the switch
                    // below, because switching on a null String throws NullPointerException.
                    bean = GsonUtils.jsonToBean(data, SearchResponseBean.class);
                } else {
                    // With a type set, the reply holds only one section. It is parsed as that
                    // section's bean and placed into an otherwise new SearchResponseBean. For
                    // example, type "4" fills only the company part and the other parts stay
                    // unset.
                    bean = new SearchResponseBean();
                    // A type other than "1" to "7" matches no case. The caller then gets the new
                    // SearchResponseBean with no section set, not an error.
                    switch (((SearchRequestBean) requestBean).getType()) {
                        case "1":
                            bean.setProduct(GsonUtils.jsonToBean(data, SearchResponseBean.ProductBean.class));
                            break;
                        case "2":
                            bean.setInstitution(GsonUtils.jsonToBean(data, SearchResponseBean.InstitutionBean.class));
                            break;
                        case "3":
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
                return ResultData.createNew(bean);
            }
        }, requestBean);
    }

    @Override
    public void editFeedBack(Object tag, BaseRequestBean data) {
        mDataManager.editFeedBack(new DataCallBack(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, EditFeedBackResponseBean.class));
            }
        }, data);
    }

    @Override
    public void getProductContact(Object tag, BaseRequestBean data) {
        mDataManager.getProductContact(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_PRODUCT_CONTACT, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, GetProductContactResponseBean.class));
            }
        }, data);
    }

    @Override
    public void addTagUrl(Object tag, BaseRequestBean data) {
        mDataManager.addTagUrl(new DataCallBack(DataNotifyEvent.ApiEventType.API_ADD_TAG_URL, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, AddTagUrlResponseBean.class));
            }
        }, data);
    }

    @Override
    public void getEntrustList(Object tag, BaseRequestBean data) {
        mDataManager.entrustList(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_ENTRUST_LIST, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, GetEntrustListResponseBean.class));
            }
        }, data);
    }

    @Override
    public void getFriendList(Object tag, BaseRequestBean data) {
        mDataManager.friendList(new DataCallBack(DataNotifyEvent.ApiEventType.API_FRIEND_LIST, tag) {
            @Override
            public ResultData handleData(String data) {
                // The reply is a JSON array of friends. The TypeToken keeps the element type, so
                // each entry becomes a FriendListResponseBean rather than an untyped map.
                return ResultData.createNew(GsonUtils.jsonToBean(data, new TypeToken<ArrayList<FriendListResponseBean>>() {
                }.getType()));
            }
        }, data);
    }

    @Override
    public void getCompanyApp(Object tag, BaseRequestBean data) {
        mDataManager.getCompanyApp(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_COMPANY_APP, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, CompanyAppResponseBean.class));
            }
        }, data);
    }

    @Override
    public void cardLists(Object tag, BaseRequestBean data) {
        mDataManager.cardList(new DataCallBack(DataNotifyEvent.ApiEventType.API_CARD_LIST, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, CardListResponseBean.class));
            }
        }, data);
    }

    @Override
    public void getCardDetail(Object tag, BaseRequestBean data) {
        // Goes through the manager's getCardList call but is labelled API_CARD_DETAIL and parsed
        // as ReadCardResponseBean. cardLists above uses the manager's cardList, API_CARD_LIST and
        // CardListResponseBean.
        mDataManager.getCardList(new DataCallBack(DataNotifyEvent.ApiEventType.API_CARD_DETAIL, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, ReadCardResponseBean.class));
            }
        }, data);
    }

    @Override
    public void getAppRank(Object tag, BaseRequestBean data) {
        mDataManager.getAppRank(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_APP_RANK, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, GetAppRankResponseBean.class));
            }
        }, data);
    }

    @Override
    public void comimgUpload(Object tag, BaseRequestBean data) {
        mDataManager.commintUpload(new DataCallBack(DataNotifyEvent.ApiEventType.API_COMIMG_UPLOAD, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, ComimgUploadResponseBean.class));
            }
        }, data);
    }

    @Override
    public void updateUploadImg(Object tag, BaseRequestBean data) {
        mDataManager.updateUploadImg(new DataCallBack(DataNotifyEvent.ApiEventType.API_UPDATE_UPLOAD_IMG, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, UpdateUploadImgResponseBean.class));
            }
        }, data);
    }

    @Override
    public void getAppDownload(Object tag, BaseRequestBean data) {
        mDataManager.getAppDownload(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_APP_DOWNLOAD, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, GetAppDownloadResponseBean.class));
            }
        }, data);
    }

    @Override
    public void delComImg(Object tag, BaseRequestBean data) {
        mDataManager.delComImg(new DataCallBack(DataNotifyEvent.ApiEventType.API_DEL_COMIMG, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, DelComimgResponseBean.class));
            }
        }, data);
    }

    @Override
    public void businessRegister(Object tag, BaseRequestBean data) {
        mDataManager.businessRegister(new DataCallBack(DataNotifyEvent.ApiEventType.API_BUSINESS_REGISTER, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, BusinessRegisterResponseBean.class));
            }
        }, data);
    }

    @Override
    public void contactsDelete(Object tag, BaseRequestBean data) {
        mDataManager.contactDelete(new DataCallBack(DataNotifyEvent.ApiEventType.API_CONTACT_DELETE, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, ContactDeleteResponseBean.class));
            }
        }, data);
    }

    @Override
    public void editCard(Object tag, BaseRequestBean data) {
        mDataManager.editCard(new DataCallBack(DataNotifyEvent.ApiEventType.API_EDIT_CARD, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, EditCardResponseBean.class));
            }
        }, data);
    }

    @Override
    public void getProByTag(Object tag, BaseRequestBean data) {
        mDataManager.getProByTag(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_PRO_BY_TAG, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, GetProByTagResponseBean.class));
            }
        }, data);
    }

    @Override
    public void showCompanyTeam(Object tag, BaseRequestBean data) {
        mDataManager.showCompanyTeam(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_COMPANY_TEAM, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, ShowCompanyTeamResponseBean.class));
            }
        }, data);
    }


    /**
     * Every method in this class has the same shape. It builds a DataCallBack that pairs an event
     * type with the caller's tag, then overrides handleData to turn the raw response into a bean.
     * Finally it hands the callback and the request body to the manager method of the same name.
     * Adding an endpoint takes three matching pieces: a manager method, an ApiEventType constant
     * and a response bean.
     */
    @Override
    public void showProductContacts(Object tag, BaseRequestBean body) {
        // The event type chosen here labels the result for subscribers. Passing the wrong constant
        // would deliver the reply to listeners of another request.
        mDataManager.showProductContacts(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_PRODUCT_CONTACTS, tag) {
            @Override
            public ResultData handleData(String response) {
                // ResultData.createNew wraps whatever handleData builds. The bean class given to
                // jsonToBean alone decides which response fields are kept.
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, ShowProductContactsResponseBean.class)
                );
            }
        }, body);
    }

    @Override
    public void showProductJoinList(Object tag, BaseRequestBean body) {
        // Join-list results are labelled API_SHOW_PRODUCT_JOIN_LIST and parsed into
        // ShowProductJoinListResponseBean.
        mDataManager.showProductJoinList(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_PRODUCT_JOIN_LIST, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, ShowProductJoinListResponseBean.class)
                );
            }
        }, body);
    }

    @Override
    public void showCompanyBaseChat(Object tag, BaseRequestBean body) {
        mDataManager.showCompanyBaseChat(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_COMPANY_BASE_CHAT, tag) {
            @Override
            public ResultData handleData(String response) {
                // The bean, not the method name, fixes the parsed shape. A company chat reply is
                // read as a ShowProductCompanyChatResponseBean.
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, ShowProductCompanyChatResponseBean.class)
                );
            }
        }, body);
    }

    @Override
    public void getProjectApplyStatus(Object tag, BaseRequestBean body) {
        // The method name speaks of an apply status, but the result is announced as
        // API_SHOW_PRODUCT_STATUS and parsed into ShowProductStatusResponseBean. Renaming either
        // one means updating the listeners too.
        mDataManager.getProjectApplyStatus(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_PRODUCT_STATUS, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, ShowProductStatusResponseBean.class)
                );
            }
        }, body);
    }

    @Override
    public void applyJoinProject(Object tag, BaseRequestBean body) {
        mDataManager.applyJoinProject(new DataCallBack(DataNotifyEvent.ApiEventType.API_APPLY_JOIN_PRODUCT, tag) {
            @Override
            public ResultData handleData(String response) {
                // The response text is never read here. Listeners receive a bare placeholder
                // object, so for this request only the arrival of the API_APPLY_JOIN_PRODUCT event
                // carries meaning. Any fields the server returns are discarded.
                return ResultData.createNew(
                        new Object()
                );
            }
        }, body);
    }

    @Override
    public void agencyTeam(Object tag, BaseRequestBean body) {
        // Team data is read into ShowCompanyTeamResponseBean. The bean type is shared with company
        // screens, while the event API_AGENCY_TEAM keeps the results apart.
        mDataManager.agencyTeam(new DataCallBack(DataNotifyEvent.ApiEventType.API_AGENCY_TEAM, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, ShowCompanyTeamResponseBean.class)
                );
            }
        }, body);
    }

    @Override
    public void agencyTeamClaim(Object tag, BaseRequestBean body) {
        mDataManager.agencyTeamClaim(new DataCallBack(DataNotifyEvent.ApiEventType.API_AGENCY_TEAM_CLAIM, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, AgencyTeamClaimResponseBean.class)
                );
            }
        }, body);
    }

    @Override
    public void agencyNews(Object tag, BaseRequestBean body) {
        mDataManager.agencyNews(new DataCallBack(DataNotifyEvent.ApiEventType.API_AGENCY_NEWS, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, AgencyNewsResponseBean.class)
                );
            }
        }, body);
    }

    @Override
    public void personRole(Object tag, BaseRequestBean body) {
        // PersonRoleResponseBean and PersonRegisterResponseBean come from the personrole UI
        // package rather than common.bean. A change to those beans affects the parsing here.
        mDataManager.personRole(new DataCallBack(DataNotifyEvent.ApiEventType.API_PERSON_ROLE, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, PersonRoleResponseBean.class)
                );
            }
        }, body);
    }

    @Override
    public void personRegister(Object tag, BaseRequestBean body) {
        mDataManager.personRegister(new DataCallBack(DataNotifyEvent.ApiEventType.API_PERSON_REGISTER, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, PersonRegisterResponseBean.class)
                );
            }
        }, body);
    }

    @Override
    public void agencyCombineList(Object tag, BaseRequestBean body) {
        mDataManager.agencyCombineList(new DataCallBack(DataNotifyEvent.ApiEventType.API_AGENCY_COMBINE_LIST, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, AgencyCombineListResponseBean.class)
                );
            }
        }, body);
    }

    @Override
    public void agencyTogetherList(Object tag, BaseRequestBean body) {
        mDataManager.agencyTogetherList(new DataCallBack(DataNotifyEvent.ApiEventType.API_AGENCY_TOGETHER_LIST, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, AgencyTogetherListResponseBean.class)
                );
            }
        }, body);
    }

    @Override
    public void agencyCombineCase470(Object tag, BaseRequestBean body) {
        // The suffix 470 recurs in the event constant and the bean name. All three must stay in
        // step if any is renamed.
        mDataManager.agencyCombineCase470(new DataCallBack(DataNotifyEvent.ApiEventType.API_AGENCY_COMBINE_CASE_470, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, AgencyCombineCase470ResponseBean.class)
                );
            }
        }, body);
    }

    @Override
    public void agencyTogetherCase(Object tag, BaseRequestBean body) {
        mDataManager.agencyTogetherCase(new DataCallBack(DataNotifyEvent.ApiEventType.API_AGENCY_TOGETHER_CASE, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, AgencyTogetherCaseResponseBean.class)
                );
            }
        }, body);
    }

    @Override
    public void showPersonEduList(Object tag, BaseRequestBean body) {
        mDataManager.showPersonEduList(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_PERSON_EDU_LIST, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, ShowPersonEduListResponseBean.class)
                );
            }
        }, body);
    }

    @Override
    public void getFacase(Object tag, BaseRequestBean body) {
        // FA case results use API_GET_FA_CASE and GetFacaseResponseBean, which are distinct from
        // personFaCases below.
        mDataManager.getFacase(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_FA_CASE, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, GetFacaseResponseBean.class)
                );
            }
        }, body);
    }

    @Override
    public void getInvestCase(Object tag, BaseRequestBean body) {
        mDataManager.getInvestCase(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_INVEST_CASE, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, InvestCaseResponseBean.class)
                );
            }
        }, body);
    }

    @Override
    public void getOrgScore(Object tag, BaseRequestBean body) {
        mDataManager.getOrgScore(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_ORG_SCORE, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, OrgScoreResponseBean.class)
                );
            }
        }, body);
    }

    @Override
    public void getVersionJudge(Object tag, BaseRequestBean body) {
        // Results go out as API_ANDROID_VERSION_JUDGE, so subscribers must use that constant
        // rather than one matching the method name.
        mDataManager.getVersionJudge(new DataCallBack(DataNotifyEvent.ApiEventType.API_ANDROID_VERSION_JUDGE, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, VersionJudgeResponseBean.class)
                );
            }
        }, body);
    }

    @Override
    public void getHuaWeiToken(Object tag) {
        // This request takes no body, and the manager is called with the callback alone. The tag
        // is still attached so the HUAWEI_TOKEN event can be traced back to the requester.
        mDataManager.getHuaWeiToken(new DataCallBack(DataNotifyEvent.ApiEventType.API_HUAWEI_TOKEN, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, HuaWeiTokenResponseBean.class)
                );
            }
        });
    }

    @Override
    public void getHuaWeiAppInfo(Object tag, String appId) {
        // Unlike the other calls, the app id goes to the manager before the callback. This method
        // also takes a plain String, not a request bean, so its argument order does not follow the
        // usual callback-then-body shape.
        mDataManager.getHuaWeiAppInfo(appId, new DataCallBack(DataNotifyEvent.ApiEventType.API_HUAWEI_APPINFO, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, HuaWeiAppInfoResponseBean.class));
            }
        });
    }

    /**
     * User info by session and user info by pid are separate calls with separate beans and events.
     */
    @Override
    public void getUserInfo(Object tag, BaseRequestBean body) {
        mDataManager.getUserInfo(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_USER_INFO, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, GetUserInfoResponseBean.class)
                );
            }
        }, body);
    }

    @Override
    public void getUserInfoByPid(Object tag, BaseRequestBean body) {
        mDataManager.getUserInfoByPid(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_USER_INFO_BY_PID, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, GetUserInfoByPidResponseBean.class)
                );
            }
        }, body);
    }

    @Override
    public void updateUserInfoByPid(Object tag, BaseRequestBean body) {
        mDataManager.updateUserInfoByPid(new DataCallBack(DataNotifyEvent.ApiEventType.API_UPDATE_USER_INFO_BY_PID, tag) {
            @Override
            public ResultData handleData(String response) {
                // The update reply is parsed into the same bean as getUserInfoByPid. Consumers can
                // therefore share one handler for both, but they must tell them apart by
                // API_UPDATE_USER_INFO_BY_PID rather than by bean type.
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, GetUserInfoByPidResponseBean.class)
                );
            }
        }, body);
    }


    @Override
    public void sendVerifyCode(Object tag, BaseRequestBean body) {
        // The tag is handed through untouched. This class never reads it, and it travels with the
        // event so the issuer can recognise its own reply.
        mDataManager.sendVerifyCode(new DataCallBack(DataNotifyEvent.ApiEventType.API_SEND_VERIFY_CODE, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, SendVerifyCodeResponseBean.class)
                );
            }
        }, body);
    }

    @Override
    public void refreshToken(Object tag, BaseRequestBean body) {
        mDataManager.refreshToken(new DataCallBack(DataNotifyEvent.ApiEventType.API_REFRESH_TOKEN, tag) {
            @Override
            public ResultData handleData(String response) {
                // Refreshing the token yields a PhoneLoginResponseBean, the same shape phoneLogin
                // produces. Code that stores session data can treat both replies alike.
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, PhoneLoginResponseBean.class)
                );
            }
        }, body);
    }

    @Override
    public void getToken(Object tag, BaseRequestBean body) {
        mDataManager.getToken(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_TOKEN, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, GetTokenResponseBean.class)
                );
            }
        }, body);
    }

    @Override
    public void phoneLogin(Object tag, BaseRequestBean body) {
        mDataManager.phoneLogin(new DataCallBack(DataNotifyEvent.ApiEventType.API_PHONE_LOGIN, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, PhoneLoginResponseBean.class)
                );
            }
        }, body);
    }

    @Override
    public void addUeLog(Object tag, BaseRequestBean body) {
        mDataManager.addUeLog(new DataCallBack(DataNotifyEvent.ApiEventType.API_ADD_UE_LOG, tag) {
            @Override
            public ResultData handleData(String response) {
                // This reply is also read as a PhoneLoginResponseBean, so only the fields that
                // bean declares are picked up from it.
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, PhoneLoginResponseBean.class)
                );
            }
        }, body);
    }

    @Override
    public void reportInstallDevice(Object tag, BaseRequestBean body) {
        mDataManager.reportInstallDevice(new DataCallBack(DataNotifyEvent.ApiEventType.API_REPORT_INSTALL_DEVICE, tag) {
            @Override
            public ResultData handleData(String response) {
                // This reply is likewise read as a PhoneLoginResponseBean and is published under
                // API_REPORT_INSTALL_DEVICE.
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, PhoneLoginResponseBean.class)
                );
            }
        }, body);
    }

    @Override
    public void reportUserDevice(Object tag, BaseRequestBean body) {
        mDataManager.reportUserDevice(new DataCallBack(DataNotifyEvent.ApiEventType.API_REPORT_INSTALL_DEVICE, tag) {
            @Override
            public ResultData handleData(String response) {
                // This reply is read with the same login bean as the other device and log reports.
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, PhoneLoginResponseBean.class)
                );
            }
        }, body);
    }

    @Override
    public void bindPhone(Object tag, BaseRequestBean body) {
        // Phone binding has its own bean, unlike the login-shaped replies above.
        mDataManager.bindPhone(new DataCallBack(DataNotifyEvent.ApiEventType.API_BIND_PHONE, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, BindPhoneResponseBean.class)
                );
            }
        }, body);
    }

    @Override
    public void addSimpleInfo(Object tag, BaseRequestBean body) {
        mDataManager.addSimpleInfo(new DataCallBack(DataNotifyEvent.ApiEventType.API_ADD_SIMPLE_INFO, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, AddSimpleInfoResponseBean.class)
                );
            }
        }, body);
    }

    @Override
    public void indexFocus(Object tag, BaseRequestBean body) {
        mDataManager.indexFocus(new DataCallBack(DataNotifyEvent.ApiEventType.API_INDEX_FOCUS, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, IndexFocusResponseBean.class)
                );
            }
        }, body);
    }

    @Override
    public void getOrgInfo(Object tag, BaseRequestBean body) {
        mDataManager.getOrgInfo(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_ORG_INFO, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, OrgInformResponseBean.class)
                );
            }
        }, body);
    }

    @Override
    public void agencyRegisterCompany(Object tag, BaseRequestBean body) {
        // The event published here is API_RELATE_FIRM, not a name derived from
        // agencyRegisterCompany. Subscribers waiting for this result must listen for that
        // constant.
        mDataManager.agencyRegisterCompany(new DataCallBack(DataNotifyEvent.ApiEventType.API_RELATE_FIRM, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, AgencyRegisterResponseBean.class)
                );
            }
        }, body);
    }

    @Override
    public void detailPerson(Object tag, BaseRequestBean body) {
        mDataManager.detailPerson(new DataCallBack(DataNotifyEvent.ApiEventType.API_DETAIL_PERSON, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, PersonDetailResponseBean.class)
                );
            }
        }, body);
    }

    @Override
    public void personFaCases(Object tag, BaseRequestBean body) {
        // Service cases for a person are announced as API_DETAIL_PERSON_SERVICE_CASE, not as a
        // FA_CASE event. This keeps them separate from getFacase, which uses API_GET_FA_CASE.
        mDataManager.personFaCases(new DataCallBack(DataNotifyEvent.ApiEventType.API_DETAIL_PERSON_SERVICE_CASE, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, PersonFacaseResponseBean.class)
                );
            }
        }, body);
    }

    @Override
    public void operatePersonCase(Object tag, BaseRequestBean body) {
        // Operating on a person's case is reported as API_MODIFY_INVEST_CASE, and the reply is
        // read into the generic JustSuccessResponseBean. Only the fields of that bean reach
        // listeners.
        mDataManager.operatePersonCase(new DataCallBack(DataNotifyEvent.ApiEventType.API_MODIFY_INVEST_CASE, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, JustSuccessResponseBean.class)
                );
            }
        }, body);
    }

    @Override
    public void showCompanyAnnouncement(Object tag, BaseRequestBean body) {
        // The event constant spells SHOWCOMPANY without a separator. Subscribers must use it
        // exactly as declared.
        mDataManager.showCompanyAnnouncement(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOWCOMPANY_ANNOUNCEMENT, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, ShowCompanyAnnouncementResponseBean.class)
                );
            }
        }, body);
    }

    @Override
    public void publishingDynamics(Object tag, BaseRequestBean body) {
        mDataManager.publishingDynamics(new DataCallBack(DataNotifyEvent.ApiEventType.API_PUBLISHING_DYNAMICS, tag) {
            @Override
            public ResultData handleData(String response) {
                // The reply is read into JustSuccessMessageResponseBean. Listeners get whatever
                // that bean declares, not a type specific to dynamics.
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, JustSuccessMessageResponseBean.class)
                );
            }
        }, body);
    }


    @Override
    public void uploadImageTool(Object tag, BaseRequestBean requestBean) {
        // The upload result is parsed into UploadImageResponseBean and reported under
        // API_UPLOAD_IMAGE_TOOL.
        mDataManager.uploadImageTool(new DataCallBack(DataNotifyEvent.ApiEventType.API_UPLOAD_IMAGE_TOOL, tag
                ) {
            @Override
            public ResultData handleData(String responseStr) {
                // handleData returns the parsed bean wrapped in ResultData. If the JSON does not
                // match the bean, the outcome is whatever GsonUtils.jsonToBean does with it.
                return ResultData.createNew(GsonUtils.<UploadImageResponseBean>jsonToBean(responseStr, UploadImageResponseBean.class));
            }
        }, requestBean);
    }


    @Override
    public void bannerIos(Object tag, BaseRequestBean requestBean) {
        mDataManager.bannerIos(new DataCallBack(DataNotifyEvent.ApiEventType.API_BANNER_IOS, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<BannerIosResponseBean>jsonToBean(responseStr, BannerIosResponseBean.class));
            }
        }, requestBean);
    }

    @Override
    public void bannerForBaiKeProfileAdBannner(Object tag, BaseRequestBean requestBean) {
        // The event type here is API_BAI_KE_PROFILE_AD_BANNER, but the reply is parsed into
        // BaiKeProfileAdResponseBean, not the banner bean used by bannerIos.
        mDataManager.bannerForBaiKeProfileAdBannner(new DataCallBack(DataNotifyEvent.ApiEventType.API_BAI_KE_PROFILE_AD_BANNER, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<BaiKeProfileAdResponseBean>jsonToBean(responseStr, BaiKeProfileAdResponseBean.class));
            }
        }, requestBean);
    }

    @Override
    public void mainSearchAdBanner(Object tag, BaseRequestBean requestBean) {
        // The main-search banner is parsed into the same BannerIosResponseBean as bannerIos. It is
        // reported under API_BANNER_MAIN_SEARCH so its receivers stay separate from bannerIos.
        mDataManager.mainSearchAdBanner(new DataCallBack(DataNotifyEvent.ApiEventType.API_BANNER_MAIN_SEARCH, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<BannerIosResponseBean>jsonToBean(responseStr, BannerIosResponseBean.class));
            }
        }, requestBean);
    }

    @Override
    public void suggestFollow(Object tag, BaseRequestBean requestBean) {
        mDataManager.suggestFollow(new DataCallBack(DataNotifyEvent.ApiEventType.API_SUGGEST_FOLLOW, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<SuggestFollowResponseBean>jsonToBean(responseStr, SuggestFollowResponseBean.class));
            }
        }, requestBean);
    }

    @Override
    public void getDetailRelationList(Object tag, BaseRequestBean requestBean) {
        // API_DYNAMICS_LIST_RESULT is shared with getFocusActivity, getUnLoginActivity,
        // getTopAnonymousActivity and getDetailReleaseList. All of them deliver a
        // DynamicsResultBean, so a receiver cannot tell them apart by event type. Only the tag and
        // the content type set below differ.
        mDataManager.getDetailRelationList(new DataCallBack(DataNotifyEvent.ApiEventType.API_DYNAMICS_LIST_RESULT, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                // bean is dereferenced on the next line without a check, so handleData depends on
                // jsonToBean returning an object for this response.
                DynamicsResultBean bean = GsonUtils.jsonToBean(responseStr, DynamicsResultBean.class);
                // The request's comment type is copied onto the parsed result because several
                // calls report under API_DYNAMICS_LIST_RESULT. The result alone does not say which
                // comment type was asked for. This relies on requestBean being a
                // GetDetailRelationListRequestBean; any other BaseRequestBean makes the cast throw
                // ClassCastException inside handleData.
                bean.setContentType(((GetDetailRelationListRequestBean) requestBean).getCommentType());
                return ResultData.createNew(bean);
            }
        }, requestBean);
    }


    @Override
    public void getFocusActivity(Object tag, BaseRequestBean requestBean) {
        mDataManager.getFocusActivity(new DataCallBack(DataNotifyEvent.ApiEventType.API_DYNAMICS_LIST_RESULT, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<DynamicsResultBean>jsonToBean(responseStr, DynamicsResultBean.class));
            }
        }, requestBean);
    }

    @Override
    public void getUnLoginActivity(Object tag, BaseRequestBean requestBean) {
        mDataManager.getUnLoginActivity(new DataCallBack(DataNotifyEvent.ApiEventType.API_DYNAMICS_LIST_RESULT, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<DynamicsResultBean>jsonToBean(responseStr, DynamicsResultBean.class));
            }
        }, requestBean);
    }

    @Override
    public void getSquareActivity(Object tag, BaseRequestBean requestBean) {
        // The square feed is not a DynamicsResultBean. It has its own bean and event type, unlike
        // the other activity lists.
        mDataManager.getSquareActivity(new DataCallBack(DataNotifyEvent.ApiEventType.API_ACTIVITY_SQUARE, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<ActivitySquareResponseBean>jsonToBean(responseStr, ActivitySquareResponseBean.class));
            }
        }, requestBean);
    }

    @Override
    public void getTopAnonymousActivity(Object tag, BaseRequestBean requestBean) {
        mDataManager.getTopAnonymousActivity(new DataCallBack(DataNotifyEvent.ApiEventType.API_DYNAMICS_LIST_RESULT, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<DynamicsResultBean>jsonToBean(responseStr, DynamicsResultBean.class));
            }
        }, requestBean);
    }

    @Override
    public void getDetailReleaseList(Object tag, BaseRequestBean requestBean) {
        mDataManager.getDetailReleaseList(new DataCallBack(DataNotifyEvent.ApiEventType.API_DYNAMICS_LIST_RESULT, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<DynamicsResultBean>jsonToBean(responseStr, DynamicsResultBean.class));
            }
        }, requestBean);
    }

    @Override
    public void getDetailPersonReleaseList(Object tag, BaseRequestBean requestBean) {
        // The person release list uses its own event type and bean, and is not part of the shared
        // API_DYNAMICS_LIST_RESULT group.
        mDataManager.getDetailPersonReleaseList(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_DETAIL_PERSON_RELEASE, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<GetDetailPersonReleaseResponseBean>jsonToBean(responseStr, GetDetailPersonReleaseResponseBean.class));
            }
        }, requestBean);
    }

    @Override
    public void personInvestInfo(Object tag, BaseRequestBean requestBean) {
        mDataManager.personInvestInfo(new DataCallBack(DataNotifyEvent.ApiEventType.API_PERSON_INVEST_INFO, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<PersonInvestInfoResponseBean>jsonToBean(responseStr, PersonInvestInfoResponseBean.class));
            }
        }, requestBean);
    }


    @Override
    public void setDynamicsUserAction(Object tag, BaseRequestBean requestBean) {
        mDataManager.setDynamicsUserAction(new DataCallBack(DataNotifyEvent.ApiEventType.API_DYNAMICS_USER_ACTION, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                // The reply is parsed as the generic JustSuccessMessageResponseBean.
                // deleteDynamics uses the same bean under its own event type.
                return ResultData.createNew(GsonUtils.<JustSuccessMessageResponseBean>jsonToBean(responseStr, JustSuccessMessageResponseBean.class));
            }
        }, requestBean);
    }

    @Override
    public void getDetailActivity(Object tag, BaseRequestBean requestBean) {
        mDataManager.getDetailActivity(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_DETAIL_ACTIVITY, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<GetDetailActivityResponseBean>jsonToBean(responseStr, GetDetailActivityResponseBean.class));
            }
        }, requestBean);
    }

    @Override
    public void getDetailComment(Object tag, BaseRequestBean requestBean) {
        // getDetailComment reuses API_GET_DETAIL_ACTIVITY and GetDetailActivityResponseBean, the
        // same as getDetailActivity. Receivers get identical event types from both calls and can
        // only separate them by tag.
        mDataManager.getDetailComment(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_DETAIL_ACTIVITY, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<GetDetailActivityResponseBean>jsonToBean(responseStr, GetDetailActivityResponseBean.class));
            }
        }, requestBean);
    }

    @Override
    public void showFollowProduct(Object tag, BaseRequestBean requestBean) {
        mDataManager.showFollowProduct(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_FOLLOW_PRODUCT, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<ShowFollowProductResponseBean>jsonToBean(responseStr, ShowFollowProductResponseBean.class));
            }
        }, requestBean);
    }

    @Override
    public void showFollowlist(Object tag, BaseRequestBean requestBean) {
        // Unlike showFollowProduct, the follow list reply is a JSON array and is parsed as a list.
        mDataManager.showFollowlist(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_FOLLOW_LIST, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                // The anonymous TypeToken subclass keeps the element type
                // List<ShowFollowlistResponseBean> at runtime. A plain class literal would lose it
                // to erasure, and Gson could not build typed list elements.
                return ResultData.createNew(GsonUtils.<List<ShowFollowlistResponseBean>>jsonToBean(responseStr, new TypeToken<List<ShowFollowlistResponseBean>>() {
                }.getType()));
            }
        }, requestBean);
    }

    @Override
    public void activityOperatedList(Object tag, BaseRequestBean requestBean) {
        mDataManager.activityOperatedList(new DataCallBack(DataNotifyEvent.ApiEventType.API_OPERATED_LIST, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<ActivityOperatedListResponseBean>jsonToBean(responseStr, ActivityOperatedListResponseBean.class));
            }
        }, requestBean);
    }

    @Override
    public void financingFilter(Object tag, BaseRequestBean requestBean) {
        mDataManager.financingFilter(new DataCallBack(DataNotifyEvent.ApiEventType.API_FINANCING_FILTER, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<FinancingFilterResponseBean>jsonToBean(responseStr, FinancingFilterResponseBean.class));
            }
        }, requestBean);
    }

    @Override
    public void getOneLevelTag(Object tag, BaseRequestBean requestBean) {
        mDataManager.getOneLevelTag(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_ONE_LEVEL_TAG, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                // The reply is a JSON array, so it is parsed into a list through a TypeToken
                // rather than into a single bean class.
                return ResultData.createNew(GsonUtils.<List<ShowUserHangyeResponseBean>>jsonToBean(responseStr, new TypeToken<List<ShowUserHangyeResponseBean>>() {
                }.getType()));
            }
        }, requestBean);
    }

    @Override
    public void productList(Object tag, BaseRequestBean requestBean) {
        // productList reports under API_HOME_ALL rather than an event named after the call.
        // Receivers must listen for that type to get the ProductListResponseBean.
        mDataManager.productList(new DataCallBack(DataNotifyEvent.ApiEventType.API_HOME_ALL, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<ProductListResponseBean>jsonToBean(responseStr, ProductListResponseBean.class));
            }
        }, requestBean);
    }

    @Override
    public void getTwoLevelTag(Object tag, BaseRequestBean requestBean) {
        mDataManager.getTwoLevelTag(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_TWO_LEVEL_TAG, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                // The raw response string is passed through unparsed. Whoever handles
                // API_GET_TWO_LEVEL_TAG receives a String, not a bean, and must parse it itself.
                return ResultData.createNew(responseStr);
            }
        }, requestBean);
    }

    @Override
    public void mergerFilter(Object tag, BaseRequestBean requestBean) {
        // Parsed as MergeFilterResponseBean under API_MERGE_FILTER. financingFilter uses its own
        // bean and event.
        mDataManager.mergerFilter(new DataCallBack(DataNotifyEvent.ApiEventType.API_MERGE_FILTER, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<MergeFilterResponseBean>jsonToBean(responseStr, MergeFilterResponseBean.class));
            }
        }, requestBean);

    }

    @Override
    public void getCommentList(Object tag, BaseRequestBean requestBean) {
        // Parsed as ActivityCommentListResponseBean under API_ACTIVITY_COMMENT_LIST.
        // getCommentedList uses a different bean and event type.
        mDataManager.getCommentList(new DataCallBack(DataNotifyEvent.ApiEventType.API_ACTIVITY_COMMENT_LIST, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<ActivityCommentListResponseBean>jsonToBean(responseStr, ActivityCommentListResponseBean.class));
            }
        }, requestBean);
    }

    @Override
    public void addDynamicsComment(Object tag, BaseRequestBean requestBean) {
        mDataManager.addDynamicsComment(new DataCallBack(DataNotifyEvent.ApiEventType.API_ADD_DYNAMICS_COMMENT, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<AddDynamicsCommentResponseBean>jsonToBean(responseStr, AddDynamicsCommentResponseBean.class));
            }
        }, requestBean);
    }

    @Override
    public void deleteDynamicsComment(Object tag, BaseRequestBean requestBean) {
        mDataManager.deleteDynamicsComment(new DataCallBack(DataNotifyEvent.ApiEventType.API_DELETE_DYNAMICS_COMMENT, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                // The response is handed on as the raw String. Receivers of
                // API_DELETE_DYNAMICS_COMMENT must not cast the payload to a response bean.
                return ResultData.createNew(responseStr);
            }
        }, requestBean);
    }

    @Override
    public void getCommentedList(Object tag, BaseRequestBean requestBean) {
        // Parsed as GetCommentListResponseBean and reported under API_GET_COMMENTED_LIST.
        mDataManager.getCommentedList(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_COMMENTED_LIST, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<GetCommentListResponseBean>jsonToBean(responseStr, GetCommentListResponseBean.class));
            }
        }, requestBean);
    }

    @Override
    public void getDynamcisDetail(Object tag, BaseRequestBean requestBean) {
        // The detail of a single dynamics item uses API_DYNAMICS_DETAIL, not the shared list
        // event.
        mDataManager.getDynamcisDetail(new DataCallBack(DataNotifyEvent.ApiEventType.API_DYNAMICS_DETAIL, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<DynamicsDetailResponseBean>jsonToBean(responseStr, DynamicsDetailResponseBean.class));
            }
        }, requestBean);
    }

    @Override
    public void getThemeDetail(Object tag, BaseRequestBean requestBean) {
        mDataManager.getThemeDetail(new DataCallBack(DataNotifyEvent.ApiEventType.API_THEME_DETAIL, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<ThemeDetailResponseBean>jsonToBean(responseStr, ThemeDetailResponseBean.class));
            }
        }, requestBean);
    }

    @Override
    public void pushHistory(Object tag, BaseRequestBean requestBean) {
        mDataManager.pushHistory(new DataCallBack(DataNotifyEvent.ApiEventType.API_PUSH_HISTORY, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<PushHistoryResponseBean>jsonToBean(responseStr, PushHistoryResponseBean.class));
            }
        }, requestBean);
    }

    @Override
    public void actionMessage(Object tag, BaseRequestBean requestBean) {
        mDataManager.actionMessage(new DataCallBack(DataNotifyEvent.ApiEventType.API_ACTION_MESSAGE, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<ActionMessageResponseBean>jsonToBean(responseStr, ActionMessageResponseBean.class));
            }
        }, requestBean);
    }

    @Override
    public void applyUserList(Object tag, BaseRequestBean requestBean) {
        mDataManager.applyUserList(new DataCallBack(DataNotifyEvent.ApiEventType.API_APPLY_USER_LIST, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<ApplyUserListResponseBean>jsonToBean(responseStr, ApplyUserListResponseBean.class));
            }
        }, requestBean);
    }

    @Override
    public void showTzrPersons(Object tag, BaseRequestBean requestBean) {
        mDataManager.showTzrPersons(new DataCallBack(DataNotifyEvent.ApiEventType.API_TZR_PERSONS, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<ShowTzrPersonsResponseBean>jsonToBean(responseStr, ShowTzrPersonsResponseBean.class));
            }
        }, requestBean);
    }

    @Override
    public void companyInvestor(Object tag, BaseRequestBean requestBean) {
        mDataManager.companyInvestor(new DataCallBack(DataNotifyEvent.ApiEventType.API_COMPANY_INVESTOR, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<CompanyInvestorResponseBean>jsonToBean(responseStr, CompanyInvestorResponseBean.class));
            }
        }, requestBean);
    }

    @Override
    public void updateAllUnreadCount(Object tag, BaseRequestBean requestBean) {
        mDataManager.updateAllUnreadCount(new DataCallBack(DataNotifyEvent.ApiEventType.API_UPDATE_UNREAD_COUNT, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                // The response body is ignored, and an empty ResultData is returned for every
                // reply. API_UPDATE_UNREAD_COUNT therefore carries only the fact that the call
                // completed, with no data.
                return new ResultData();
            }
        }, requestBean);
    }

    @Override
    public void preEditPersonInform(Object tag, BaseRequestBean requestBean) {
        mDataManager.preEditPersonInform(new DataCallBack(DataNotifyEvent.ApiEventType.API_PRE_EDIT_PERSON_INFORM, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                // Only a JustSuccessResponseBean is parsed here, not the message variant used by
                // setDynamicsUserAction and deleteDynamics.
                return ResultData.createNew(GsonUtils.<JustSuccessResponseBean>jsonToBean(responseStr, JustSuccessResponseBean.class));
            }
        }, requestBean);
    }

    @Override
    public void deleteDynamics(Object tag, BaseRequestBean requestBean) {
        mDataManager.deleteDynamics(new DataCallBack(DataNotifyEvent.ApiEventType.API_DELETE_DYNAMICS, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<JustSuccessMessageResponseBean>jsonToBean(responseStr, JustSuccessMessageResponseBean.class));
            }
        }, requestBean);
    }

    @Override
    public void getAlbumList(Object tag, BaseRequestBean requestBean) {
        mDataManager.getAlbumList(new DataCallBack(DataNotifyEvent.ApiEventType.API_ALBUM_LIST, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                // The reply is parsed as a list of AlbumListResponseBean. getRecentAlbum parses
                // its reply the same way but reports under its own event type.
                return ResultData.createNew(GsonUtils.<List<AlbumListResponseBean>>jsonToBean(responseStr, new TypeToken<List<AlbumListResponseBean>>() {
                }.getType()));
            }
        }, requestBean);
    }

    @Override
    public void getRecentAlbum(Object tag, BaseRequestBean requestBean) {
        mDataManager.getRecentAlbum(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_RECENT_ALBUM, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                // Same list parsing as getAlbumList. The two differ only in the data manager call
                // and in API_GET_RECENT_ALBUM.
                return ResultData.createNew(GsonUtils.<List<AlbumListResponseBean>>jsonToBean(responseStr, new TypeToken<List<AlbumListResponseBean>>() {
                }.getType()));
            }
        }, requestBean);
    }

    @Override
    public void claimProduct(Object tag, BaseRequestBean requestBean) {
        // The claim result is parsed into ClaimProductResponseBean. showClaimProduct reports
        // separately under API_SHOW_CLAIM_PRODUCT.
        mDataManager.claimProduct(new DataCallBack(DataNotifyEvent.ApiEventType.API_CLAIM_PRODUCT, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<ClaimProductResponseBean>jsonToBean(responseStr, ClaimProductResponseBean.class));
            }
        }, requestBean);
    }

    @Override
    public void showClaimProduct(Object tag, BaseRequestBean requestBean) {
        mDataManager.showClaimProduct(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_CLAIM_PRODUCT, tag) {
            @Override
            public ResultData handleData(String responseStr) {
                return ResultData.createNew(GsonUtils.<ShowClaimProductResponseBean>jsonToBean(responseStr, ShowClaimProductResponseBean.class));
            }
        }, requestBean);
    }


    @Override
    public void getRecentHappened(final Object object, BaseRequestBean baseRequestBean) {
        // The response top level is a JSON array, so it is parsed as a list rather than as a
        // single bean.
        mDataManager.getRecentHappened(new DataCallBack(DataNotifyEvent.ApiEventType.API_RECENT_HAPPENED, object) {
            @Override
            public ResultData handleData(String result) {
                // The anonymous TypeToken subclass, with its trailing {}, keeps
                // List<RecentHappenedResponseBean> as a runtime Type. With a plain List.class,
                // Gson would fill the list with generic maps instead of beans. The cast to List<?>
                // fixes the static type the compiler uses to choose the createNew overload.
                return ResultData.createNew((List<?>) GsonUtils.jsonToBean(result, new TypeToken<List<RecentHappenedResponseBean>>(){}.getType()));
            }
        }, baseRequestBean);
    }

    @Override
    public void smarketFinancing(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.smarketFinancing(new DataCallBack(DataNotifyEvent.ApiEventType.API_SMARKET_FINANCING, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, SmarketFinancingResponseBean.class));
            }
        }, baseRequestBean);
    }


    @Override
    public void getReportList(final Object object, BaseRequestBean baseRequestBean) {
        // This is not the same call as reportList. This one uses API_GET_REPORTLIST and
        // ReportListResponseBean.
        mDataManager.getReportList(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_REPORTLIST, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, ReportListResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void setReadCount(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.setReadCount(new DataCallBack(DataNotifyEvent.ApiEventType.API_SET_READ_COUNT, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, SetReadCountResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void reportList(final Object object, BaseRequestBean baseRequestBean) {
        // This is not the same call as getReportList. This one uses API_REPORT_LIST and
        // ReportResponseBean, so the two must not be swapped when wiring receivers.
        mDataManager.reportList(new DataCallBack(DataNotifyEvent.ApiEventType.API_REPORT_LIST, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, ReportResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void activeJigouList(final Object object, BaseRequestBean baseRequestBean) {
        // The method name uses activeJigouList, while the event type is API_ACTIVE_ORG.
        mDataManager.activeJigouList(new DataCallBack(DataNotifyEvent.ApiEventType.API_ACTIVE_ORG, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, ActiveAgenceResponseBean.class));
            }
        }, baseRequestBean);

    }

    @Override
    public void faTop(final Object object, BaseRequestBean baseRequestBean) {
        // The event type is API_ACTIVITE_FA, spelled as declared in ApiEventType. The bean is
        // ActiveAgenceFaResponseBean.
        mDataManager.faTop(new DataCallBack(DataNotifyEvent.ApiEventType.API_ACTIVITE_FA, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, ActiveAgenceFaResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void getUserInfoByUsercode(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.getUserInfoByUsercode(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_USERINFORM_BY_USERCODE, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, GetUserInfromByUsercodeResponse.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void sendContactRequest(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.sendContactRequest(new DataCallBack(DataNotifyEvent.ApiEventType.API_SEND_CONTACT_REQUEST, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, SendContactResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void handleContactRequest(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.handleContactRequest(new DataCallBack(DataNotifyEvent.ApiEventType.API_HANDLE_CONTACT_REQUEST, object) {
            @Override
            public ResultData handleData(String result) {
                // JustSuccessResponseBean is shared with activityLike, commentLike and
                // updateUserFlowername, so only the event type identifies which operation
                // answered.
                return ResultData.createNew(GsonUtils.jsonToBean(result, JustSuccessResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void friendRequestList(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.friendRequestList(new DataCallBack(DataNotifyEvent.ApiEventType.API_FRIEND_REQUEST_LIST, object) {
            @Override
            public ResultData handleData(String result) {
                // The response is a JSON array, so it is parsed like getRecentHappened: a
                // TypeToken keeps the element type, and the List<?> cast steers the createNew
                // overload.
                return ResultData.createNew((List<?>) GsonUtils.jsonToBean(result, new TypeToken<List<FriendRequestListResponseBean>>(){}.getType()));
            }
        }, baseRequestBean);
    }

    @Override
    public void updateDynamicRelation(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.updateDynamicRelation(new DataCallBack(DataNotifyEvent.ApiEventType.API_UPDATE_DYNAMIC_RELATION, object) {
            @Override
            public ResultData handleData(String result) {
                // JustSuccessMessageResponseBean is shared with createNote, and the event type
                // separates the two.
                return ResultData.createNew(GsonUtils.jsonToBean(result, JustSuccessMessageResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void showThemeList(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.showThemeList(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_THEME_LIST, object) {
            @Override
            public ResultData handleData(String result) {
                // The theme list response is parsed with the channel list bean,
                // ShowChannelListResponseBean.
                return ResultData.createNew(GsonUtils.jsonToBean(result, ShowChannelListResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void followThemeList(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.followThemeList(new DataCallBack(DataNotifyEvent.ApiEventType.API_FOLLOW_THEME_LIST, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, FollowThemeListResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void userCreateFigure(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.userCreateFigure(new DataCallBack(DataNotifyEvent.ApiEventType.API_USER_CREATE_FIGURE, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, UserCreateFingerResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void activityLike(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.activityLike(new DataCallBack(DataNotifyEvent.ApiEventType.API_ACTIVITY_LIKE, object) {
            @Override
            public ResultData handleData(String result) {
                // This shares JustSuccessResponseBean with the other success-only calls;
                // API_ACTIVITY_LIKE separates it from commentLike.
                return ResultData.createNew(GsonUtils.jsonToBean(result, JustSuccessResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void getMyLikeList(final Object object, BaseRequestBean baseRequestBean) {
        // The manager method is called myLikeList, not getMyLikeList. The event type is
        // API_ACTIVITY_MY_LIKE_LIST.
        mDataManager.myLikeList(new DataCallBack(DataNotifyEvent.ApiEventType.API_ACTIVITY_MY_LIKE_LIST, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, MyLikeListResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void myFeedBackList(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.myFeedBackList(new DataCallBack(DataNotifyEvent.ApiEventType.API_MY_FEED_BACK_LIST, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, MyFeedBackListResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void companyAwards(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.companyAwards(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_COMPANY_AWARDS, object) {
            @Override
            public ResultData handleData(String result) {
                // AwardsResponseBean is also used by agencyAwards, so only API_GET_COMPANY_AWARDS
                // distinguishes this result.
                return ResultData.createNew(GsonUtils.jsonToBean(result, AwardsResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void agencyAwards(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.agencyAwards(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_AGENCY_AWARDS, object) {
            @Override
            public ResultData handleData(String result) {
                // This uses the same bean as companyAwards; API_GET_AGENCY_AWARDS is what marks
                // the result as agency awards.
                return ResultData.createNew(GsonUtils.jsonToBean(result, AwardsResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void addUserShareLog(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.addUserShareLog(new DataCallBack(DataNotifyEvent.ApiEventType.API_ADD_USER_SHARE_LOG, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, AddUserShareLogResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void albumProductList(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.albumProductList(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_ALBUM_PRODUCT_LIST, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, AlbumProductListResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void indexCombineTogether(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.indexCombineTogether(new DataCallBack(DataNotifyEvent.ApiEventType.API_INDEX_COMBINE_TOGETHER, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, IndexCombineTogetherResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void commentLike(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.commentLike(new DataCallBack(DataNotifyEvent.ApiEventType.API_COMMENT_LIKE, object) {
            @Override
            public ResultData handleData(String result) {
                // This shares JustSuccessResponseBean with activityLike; API_COMMENT_LIKE keeps
                // the two likes apart.
                return ResultData.createNew(GsonUtils.jsonToBean(result, JustSuccessResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void agencyServiceProduct(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.agencyServiceProduct(new DataCallBack(DataNotifyEvent.ApiEventType.API_AGENCY_SERVICE_PRODUCT, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, AgencyServiceProductResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void agencyEventFilter(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.agencyEventFilter(new DataCallBack(DataNotifyEvent.ApiEventType.API_AGENCY_EVENT_FILTER, object) {
            @Override
            public ResultData handleData(String result) {
                // This is the only method that changes the parsed bean before wrapping it. Every
                // other handler passes the jsonToBean result to createNew untouched.
                AgencyEventFilterResponseBean responseBean = GsonUtils.jsonToBean(result, AgencyEventFilterResponseBean.class);
                // After parsing, data is overwritten with the whole response text, replacing
                // anything Gson put in that field. Receivers therefore get both the typed fields
                // and the raw JSON the bean was built from. The assignment has to follow parsing,
                // because jsonToBean creates the object that is then changed.
                responseBean.data = result;
                return ResultData.createNew(responseBean);
            }
        }, baseRequestBean);
    }

    @Override
    public void checkFlowerState(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.checkFlowerState(new DataCallBack(DataNotifyEvent.ApiEventType.API_CHECK_FLOWER_STATE, object) {
            @Override
            public ResultData handleData(String result) {
                // The response is parsed as JustStateResponseBean, unlike the update call, which
                // uses JustSuccessResponseBean.
                return ResultData.createNew(GsonUtils.jsonToBean(result, JustStateResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void updateUserFlowername(final Object object, BaseRequestBean baseRequestBean) {
        // The event type is API_UPDATE_FLOWER_STATE, which pairs with API_CHECK_FLOWER_STATE from
        // checkFlowerState, even though the method name says flowername.
        mDataManager.updateUserFlowername(new DataCallBack(DataNotifyEvent.ApiEventType.API_UPDATE_FLOWER_STATE, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, JustSuccessResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void getTupuTagRankByField1(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.getTupuTagRankByField1(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_ATLAS_1, object) {
            @Override
            public ResultData handleData(String result) {
                // The response is a JSON array. The TypeToken keeps the element type so that the
                // list holds GetTupuTagRankByField1ResponseBean objects.
                return ResultData.createNew((List<?>) GsonUtils.jsonToBean(result, new TypeToken<List<GetTupuTagRankByField1ResponseBean>>(){}.getType()));
            }
        }, baseRequestBean);
    }

    @Override
    public void getTupuTagRankByField2(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.getTupuTagRankByField2(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_ATLAS_2, object) {
            @Override
            public ResultData handleData(String result) {
                // This mirrors getTupuTagRankByField1 but uses its own bean and API_GET_ATLAS_2,
                // so receivers can tell the two rankings apart by event type.
                return ResultData.createNew((List<?>) GsonUtils.jsonToBean(result, new TypeToken<List<GetTupuTagRankByField2ResponseBean>>(){}.getType()));
            }
        }, baseRequestBean);
    }

    @Override
    public void getAtlasReportList(final Object object, BaseRequestBean baseRequestBean) {
        // This belongs to the same atlas group as the two ranking calls, but the response is a
        // single object, not an array.
        mDataManager.getAtlasReportList(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_ATLAS_REPORT_LIST, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, AtlasReportListResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void getTagTrendPic(final Object object, BaseRequestBean baseRequestBean) {
        // The method is getTagTrendPic, but results arrive under API_GET_ATLAS_TREND_DATA.
        mDataManager.getTagTrendPic(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_ATLAS_TREND_DATA, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, GetTagTrendPicResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void newsRecommend(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.newsRecommend(new DataCallBack(DataNotifyEvent.ApiEventType.API_NEWS_RECOMMEND, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, NewsRecommendResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void getNoteData(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.getNoteData(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_NOTE_DATA, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, NoteDataResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void recommendHistory(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.recommendHistory(new DataCallBack(DataNotifyEvent.ApiEventType.API_RECOMMEND_HISTORY, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, RecommendHistoryResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void readRecommendNews(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.readRecommendNews(new DataCallBack(DataNotifyEvent.ApiEventType.API_READ_RECOMMEND_NEWS, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, ReadRecommendNewsResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void channelInformation(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.channelInformation(new DataCallBack(DataNotifyEvent.ApiEventType.API_CHANNEL_INFORMATION, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, ChannelInformationResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void readActivityNews(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.readActivityNews(new DataCallBack(DataNotifyEvent.ApiEventType.API_READ_ACTIVITY_NEWS, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, ReadActivityNewsResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void channelDetail(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.channelDetail(new DataCallBack(DataNotifyEvent.ApiEventType.API_CHANNEL_DETAIL, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, ChannelDetailResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void createNote(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.createNote(new DataCallBack(DataNotifyEvent.ApiEventType.API_CREATE_NOTE, object) {
            @Override
            public ResultData handleData(String result) {
                // This uses the same bean as updateDynamicRelation; API_CREATE_NOTE marks the
                // result.
                return ResultData.createNew(GsonUtils.jsonToBean(result, JustSuccessMessageResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void newsFlash(final Object object, BaseRequestBean baseRequestBean) {
        mDataManager.newsFlash(new DataCallBack(DataNotifyEvent.ApiEventType.API_NEWS_FLASH, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, NewsFlashResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void activityTransmitList(Object tag, BaseRequestBean baseRequestBean) {
        // Each callback carries two values: the event type and the tag. The tag is forwarded
        // unchanged. The event type is the only thing in the callback that tells this reply apart
        // from the other methods' replies, because they all use DataCallBack. When copying a
        // method, change the event type and the bean class together; a copied type with a new
        // bean, or the reverse, mislabels the parsed reply.
        mDataManager.activityTransmitList(new DataCallBack(DataNotifyEvent.ApiEventType.API_TRANSMIT_LIST, tag) {
            @Override
            public ResultData handleData(String data) {
                // The reply text is parsed straight into the bean and wrapped. Nothing here checks
                // for an empty reply or a null bean, so whoever reads the ResultData gets exactly
                // what jsonToBean returned.
                return ResultData.createNew(GsonUtils.jsonToBean(data, ActivityTransmitListResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void forwardActivity(Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.forwardActivity(new DataCallBack(DataNotifyEvent.ApiEventType.API_FORWARD_ACTIVITY, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, ForwardActivityResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void viewPointActivity(Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.viewPointActivity(new DataCallBack(DataNotifyEvent.ApiEventType.API_VIEW_POINT_ACTIVITY, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, ViewPointActivityResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void activityDetailInfo(Object tag, BaseRequestBean baseRequestBean) {
        // The event name has a VIEW_ prefix that the method name lacks, so searching by method
        // name will not find where this reply is handled.
        mDataManager.activityDetailInfo(new DataCallBack(DataNotifyEvent.ApiEventType.API_VIEW_ACTIVITY_DETAIL_INFO, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, ActivityDetailInfoResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void themeActivity(Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.themeActivity(new DataCallBack(DataNotifyEvent.ApiEventType.API_THEME_ACTIVITY, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, ThemeActivityResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void rotationActivity(Object tag, BaseRequestBean baseRequestBean) {
        // The event type here is API_THEME_ROTATION_ACTIVITY. rotationAnonymousActivity further
        // down uses its own type and bean, so the two rotation replies stay distinct.
        mDataManager.rotationActivity(new DataCallBack(DataNotifyEvent.ApiEventType.API_THEME_ROTATION_ACTIVITY, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, RotationActivityResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void themeClassify(Object tag, BaseRequestBean baseRequestBean) {
        // themeClassify and classifyTheme read alike but use different event types and different
        // beans, ThemeClassifyResponseBean and ClassifyThemeResponseBean. Calling one in place of
        // the other parses the reply into the wrong shape.
        mDataManager.themeClassify(new DataCallBack(DataNotifyEvent.ApiEventType.API_THEME_CLASSIFY, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, ThemeClassifyResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void classifyTheme(Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.classifyTheme(new DataCallBack(DataNotifyEvent.ApiEventType.API_CLASSIFY_THEME, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, ClassifyThemeResponseBean.class));
            }
        }, baseRequestBean);
    }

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
        // doOrder and orderStatusQuery both use API_VIP_ event types, which group them with
        // vipGoods and the VIP transfer calls.
        mDataManager.doOrder(new DataCallBack(DataNotifyEvent.ApiEventType.API_VIP_DO_ORDER, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, DoOrderResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void orderStatusQuery(Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.orderStatusQuery(new DataCallBack(DataNotifyEvent.ApiEventType.API_VIP_ORDER_STATUS_QUERY, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, OrderStatusQueryResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void agencyFAInfoList(Object tag, BaseRequestBean baseRequestBean) {
        // The FA agency list and the plain agency list are separate calls with separate event
        // types and beans. One reply cannot stand in for the other.
        mDataManager.agencyFAInfoList(new DataCallBack(DataNotifyEvent.ApiEventType.API_AGENCY_FA_LIST, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, AgencyFAInfoListResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void agencyInfoList(Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.agencyInfoList(new DataCallBack(DataNotifyEvent.ApiEventType.API_AGENCY_LIST, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, AgencyInfoListResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void unicornList(Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.unicornList(new DataCallBack(DataNotifyEvent.ApiEventType.API_UNICORN_LIST, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, UnicornListResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void searchApp(Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.searchApp(new DataCallBack(DataNotifyEvent.ApiEventType.API_SEARCH_APP, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, SearchAppResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void appLineDayChart(Object tag, BaseRequestBean baseRequestBean) {
        // Day and month chart replies use separate event types and separate beans, so each chart
        // has its own reply type.
        mDataManager.appLineDayChart(new DataCallBack(DataNotifyEvent.ApiEventType.API_APP_LINE_DAY_CHART, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, AppLineDayChartResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void appLineMonthChart(Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.appLineMonthChart(new DataCallBack(DataNotifyEvent.ApiEventType.API_APP_LINE_MONTH_CHART, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, AppLineMonthChartResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void showOrder(Object tag, BaseRequestBean baseRequestBean) {
        // showOrder is labelled as an invoice event, which groups it with makeInvoice below rather
        // than with the VIP order calls.
        mDataManager.showOrder(new DataCallBack(DataNotifyEvent.ApiEventType.API_INVOICE_SHOW_ORDER, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, ShowOrderResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void makeInvoice(Object tag, BaseRequestBean baseRequestBean) {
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
        // This follows the same shape as the other methods. The parameter is named object rather
        // than tag but is forwarded into the callback the same way. The bean passes through a
        // local variable before wrapping, which behaves the same as the one-line form.
        mDataManager.showFindCooperation(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_FIND_COOPERATION, object) {
            @Override
            public ResultData handleData(String data) {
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
                return ResultData.createNew(GsonUtils.jsonToBean(data, RecruitListBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * 招聘详情
     */
    @Override
    public void recruitDetail(Object tag, BaseRequestBean baseRequestBean) {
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
                // ReleaseDemandResponseBean is imported from the request bean package, unlike the
                // other reply beans here, which come from the response package.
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
                return ResultData.createNew(GsonUtils.jsonToBean(data, MyDemandReleaseResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * 删除需求
     */
    @Override
    public void deleteDemand(Object tag, BaseRequestBean baseRequestBean) {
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
        // transfersList and vipTransfer use separate event types and separate beans. The list
        // reply is API_VIP_TRANSFER_LIST, not API_VIP_TRANSFER.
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
        mDataManager.fansList(new DataCallBack(DataNotifyEvent.ApiEventType.API_FANS_LIST, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, FansListResponseBean.class));
            }
        }, baseRequestBean);
    }


    @Override
    public void myReleaseActivity(Object tag, BaseRequestBean baseRequestBean) {
        // This call and topActivity below follow the same pattern, each pairing its own event type
        // with its own response bean.
        mDataManager.myReleaseActivity(new DataCallBack(DataNotifyEvent.ApiEventType.API_MY_RELEASE_ACTIVITY, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, MyReleaseActivityResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void topActivity(Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.topActivity(new DataCallBack(DataNotifyEvent.ApiEventType.API_TOP_ACTIVITY, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, TopActivityResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void rotationAnonymousActivity(Object tag, BaseRequestBean baseRequestBean) {
        // This event type is separate from the API_THEME_ROTATION_ACTIVITY used by
        // rotationActivity, even though both calls are about rotation.
        mDataManager.rotationAnonymousActivity(new DataCallBack(DataNotifyEvent.ApiEventType.API_ROTATION_ANONYMOUS_ACTIVITY, tag) {
            @Override
            public ResultData handleData(String data) {
                return ResultData.createNew(GsonUtils.jsonToBean(data, RotationAnonymousActivityResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * Results are reported under API_RONGZI_ABUTMENT_LIST. The object argument goes into the
     * callback unchanged, together with that event type.
     */
    @Override
    public void rongziAbutmentList(Object object, BaseRequestBean bean) {
        mDataManager.rongziAbutmentList(new DataCallBack(DataNotifyEvent.ApiEventType.API_RONGZI_ABUTMENT_LIST, object) {
            @Override
            public ResultData handleData(String result) {
                // The cast and the class literal must name the same bean. If they drift apart, the
                // code still compiles, and the cast throws ClassCastException only when a response
                // arrives. The same holds for every handleData below.
                return ResultData.createNew(GsonUtils.jsonToBean(result, RongziAbutmentListResponseBean.class));
            }
        }, bean);
    }

    /**
     * Uses the same manager call, event type and response bean as rongziAbutmentList. A subscriber
     * therefore cannot tell the two results apart by event type, and any difference between them
     * comes only from the request bean.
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
     * The reply is parsed into RongziAbutmentListResponseBean, the same bean rongziAbutmentList
     * uses. Handlers for API_RECOMMEND_COMPANY must expect that type, not a bean of their own.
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

    @Override
    public void firstScreen(Object object, BaseRequestBean bean) {
        mDataManager.firstScreen(new DataCallBack(DataNotifyEvent.ApiEventType.API_FIRST_SCREEN, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, FirstScreenResponseBean.class));
            }
        }, bean);
    }

    @Override
    public void smarketList(Object object, BaseRequestBean bean) {
        mDataManager.smarketList(new DataCallBack(DataNotifyEvent.ApiEventType.API_SMARKET_LIST, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, SmarketListResponseBean.class));
            }
        }, bean);
    }

    @Override
    public void getVisitNum(Object object, BaseRequestBean bean) {
        mDataManager.getVisitNum(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_VISIT_NUM, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, GetVisitNumResponseBean.class));
            }
        }, bean);
    }

    @Override
    public void contactUser(Object object, BaseRequestBean bean) {
        mDataManager.contactUser(new DataCallBack(DataNotifyEvent.ApiEventType.API_CONTACT_USER, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, ContactUserResponseBean.class));
            }
        }, bean);
    }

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
     * The event type is API_COLLECTION_CLIPBOARD, which does not follow the method name. Listeners
     * must subscribe to that exact constant.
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
        mDataManager.showCollectNews(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_COLLECT_NEWS, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, ShowCollectNewsResponseBean.class));
            }
        }, bean);
    }

    @Override
    public void getCollectNewsState(Object object, BaseRequestBean bean) {
        mDataManager.getCollectNewsState(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_COLLECT_NEWS_STATE, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, GetCollectNewsStateResponseBean.class));
            }
        }, bean);
    }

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
     * The public name is searchDutyParagraph, but the request goes through mDataManager.searchDuty
     * and is reported as API_SEARCH_DUTY.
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
     * The album methods below each have their own event type and response bean. Adding, renaming
     * or deleting an album is reported separately from the album list, so a screen that shows the
     * list must listen for more than API_MY_ALBUM to notice changes.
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
        mDataManager.renamePersonalAlbum(new DataCallBack(DataNotifyEvent.ApiEventType.API_RENAME_PERSONAL_ALBUM, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, RenamePersonalAlbumResponseBean.class));
            }
        }, bean);
    }

    @Override
    public void deletePersonalAlbum(Object object, BaseRequestBean bean) {
        mDataManager.deletePersonalAlbum(new DataCallBack(DataNotifyEvent.ApiEventType.API_DELETE_PERSONAL_ALBUM, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, DeletePersonalAlbumResponseBean.class));
            }
        }, bean);
    }

    @Override
    public void albumDetail(Object object, BaseRequestBean bean) {
        mDataManager.albumDetail(new DataCallBack(DataNotifyEvent.ApiEventType.API_ALBUM_DETAIL, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, AlbumDetailResponseBean.class));
            }
        }, bean);
    }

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
        mDataManager.deleteAlbumProduct(new DataCallBack(DataNotifyEvent.ApiEventType.API_DELETE_ALBUM_PRODUCT, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, DeleteAlbumProductResponseBean.class));
            }
        }, bean);
    }

    /**
     * getProductAlbum and updateProductAlbum act on a product's album membership, while
     * addAlbumProduct and deleteAlbumProduct act on an album's contents. Each reports under its
     * own event type.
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
        mDataManager.updateProductAlbum(new DataCallBack(DataNotifyEvent.ApiEventType.API_UPDATE_PRODUCT_ALBUM, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, UpdateProductAlbumResponseBean.class));
            }
        }, bean);
    }

    @Override
    public void recommendFocusList(Object object, BaseRequestBean bean) {
        mDataManager.recommendFocusList(new DataCallBack(DataNotifyEvent.ApiEventType.API_RECOMMEND_FOCUS_LIST, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, RecommendFocusListResponseBean.class));
            }
        }, bean);
    }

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
     * Reported as API_KCB_COMPANY_LIST, as are companySimpleList and kcbCountInfo under their own
     * API_KCB_ types. A listener keyed on a plain company-list name will not receive these.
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

    @Override
    public void companySimpleList(Object object, BaseRequestBean bean) {
        mDataManager.companySimpleList(new DataCallBack(DataNotifyEvent.ApiEventType.API_KCB_COMPANY_SIMPLE_LIST, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, CompanySimpleListResponseBean.class));
            }
        }, bean);
    }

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
     * The list endpoints parse into ProductTractListResponseBean and AgencyTractListResponseBean.
     * The single-item calls further down use ProductTrackResponseBean and AgencyTrackResponseBean.
     * Keep the list and single beans distinct when editing either group.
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
     * productTrack and trackProduct are separate requests with separate event types
     * (API_PRODUCT_TRACK versus API_TRACK_PRODUCT) and separate beans. Swapping the two words
     * sends the result to a different handler. The agency pair follows the same pattern.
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
     * The read calls report under API_READ_PRODUCT_TRACK and API_READ_AGENCY_TRACK. These are
     * distinct from the list and track types, so a list screen does not see them unless it listens
     * for them too.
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
     * The method is workBPList, but the event type is API_BP_WORK_BP. Subscribers must use that
     * constant.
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
     * The delete result arrives under API_WORK_BP_DELETE, separately from the list, so the list is
     * not refreshed by this call alone.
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
     * type, API_RECOMMEND_PRODUCT or API_RECOMMEND_AGENCY, shows whether a result holds products
     * or agencies.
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
     * trackProduct and trackAgency each carry their own response bean and event type. The agency
     * variant is not reported under the product type.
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

    @Override
    public void trackAgency(Object object, BaseRequestBean bean) {
        mDataManager.trackAgency(new DataCallBack(DataNotifyEvent.ApiEventType.API_TRACK_AGENCY, object) {
            @Override
            public ResultData handleData(String result) {
                return ResultData.createNew(GsonUtils.jsonToBean(result, TrackAgencyResponseBean.class));
            }
        }, bean);
    }

    /**
     * Every method follows one pattern. It wraps the caller's mT and a fixed event type in a
     * DataCallBack, then passes that callback and the untouched request bean to the manager method
     * of the same name. The event type and the bean class parsed in handleData are chosen
     * together, so a new endpoint needs both set and kept consistent with each other.
     */
    @Override
    public void getTrackList(Object mT, BaseRequestBean baseRequestBean) {
        // In every manager call here the callback comes first and the request bean second. mT goes
        // into the callback unchanged and is never read in this class.
        mDataManager.getTrackList(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_TRACK_LIST, mT) {
            // handleData receives the reply as a JSON string and has to return a ResultData. This
            // is the only place where the reply text is turned into a typed bean.
            @Override
            public ResultData handleData(String json) {
                // The cast only narrows the static type returned by jsonToBean. If jsonToBean
                // returns null, that null reaches ResultData.createNew unchanged, because nothing
                // here checks the JSON or the resulting bean.
                return ResultData.createNew(GsonUtils.jsonToBean(json, GetTrackListResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void trackRemind(Object mT, BaseRequestBean baseRequestBean) {
        mDataManager.trackRemind(new DataCallBack(DataNotifyEvent.ApiEventType.API_TRACK_REMIND, mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, TrackRemindResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void getTagRecentTrendPic(Object mT, BaseRequestBean baseRequestBean) {
        mDataManager.getTagRecentTrendPic(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_TAG_RECENT_TREND_PIC, mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, GetTagRecentTrendPicResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void getHotRacetrack(Object mT, BaseRequestBean baseRequestBean) {
        mDataManager.getHotRacetrack(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_HOT_RACE_TRACK, mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, GetHotRacetrackListResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void getTupuByField2(Object mT, BaseRequestBean baseRequestBean) {
        mDataManager.getTupuByField2(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_TUPU_BY_FIELD2, mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, GetTupuByField2ResponseBean.class));
            }
        }, baseRequestBean);
    }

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
     * Tag subscription shares its event type and response bean with subscribeRace below. A
     * listener for API_SUBSCRIBE_TAG therefore gets replies from both calls.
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

    @Override
    public void subscribeRace(Object mT, BaseRequestBean baseRequestBean) {
        // Race subscription reports under API_SUBSCRIBE_TAG and parses into
        // SubScribeTagResponseBean, exactly as subscribeTag does. The event type alone does not
        // say which of the two calls produced a reply.
        mDataManager.subscribeRace(new DataCallBack(DataNotifyEvent.ApiEventType.API_SUBSCRIBE_TAG, mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, SubScribeTagResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * The tag listing shares API_SHOW_SUBSCRIBE_TAG and ShowSubscribeTagResponseBean with
     * showSubscribeRace below.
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

    @Override
    public void showSubscribeRace(Object mT, BaseRequestBean baseRequestBean) {
        // Race listing reuses the tag event type and bean. Replies from showSubscribeTag and
        // showSubscribeRace arrive indistinguishable by event type, so both must fit
        // ShowSubscribeTagResponseBean.
        mDataManager.showSubscribeRace(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_SUBSCRIBE_TAG, mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, ShowSubscribeTagResponseBean.class));
            }
        }, baseRequestBean);
    }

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
     * The tag list per industry shares API_GET_TAG_BY_INDUSTRY1 and its bean with
     * getRaceListByIndustry1 below.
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

    @Override
    public void getRaceListByIndustry1(Object mT, BaseRequestBean baseRequestBean) {
        // Races by industry report under API_GET_TAG_BY_INDUSTRY1 and parse into
        // GetTagListByIndustry1ResponseBean. A reply here must fit the same bean as the tag list,
        // and listeners for that event type see both.
        mDataManager.getRaceListByIndustry1(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_TAG_BY_INDUSTRY1, mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(
                        json, GetTagListByIndustry1ResponseBean.class));
            }
        }, baseRequestBean);
    }

    /**
     * The tag search shares API_SEARCH_SUBSCRIBE_TAG and SearchSubscribeTagResponseBean with
     * searchSubscribeRace below.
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

    @Override
    public void searchSubscribeRace(Object mT, BaseRequestBean baseRequestBean) {
        // Race search reuses the tag search event type and bean, so replies from both search calls
        // reach the same listeners.
        mDataManager.searchSubscribeRace(new DataCallBack(DataNotifyEvent.ApiEventType.API_SEARCH_SUBSCRIBE_TAG, mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(
                        json, SearchSubscribeTagResponseBean.class));
            }
        }, baseRequestBean);
    }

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
     * The four agency calls below each use their own event type and bean. A listener for one of
     * them never receives replies from the others.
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
     * Collecting a PDF and asking whether something is collected use separate event types. A
     * screen that changes the collected state and then shows it has to watch both.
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
     * Uploaded and collected documents are fetched by separate calls with separate event types and
     * beans, even though both are document lists.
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
     * Work and education experience each have their own operate call, event type and bean. A reply
     * from one is never delivered under the other's event type.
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
     * Editing and deleting use different event types and beans. A listener that refreshes after
     * either change has to watch API_OPERATE_EDIT_WIN_EXP and API_OPERATE_DEL_WIN_EXP.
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

    @Override
    public void delWinExp(Object mT, BaseRequestBean baseRequestBean) {
        mDataManager.delWinExp(new DataCallBack(DataNotifyEvent.ApiEventType.API_OPERATE_DEL_WIN_EXP, mT) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, DelWinExpResponseBean.class));
            }
        }, baseRequestBean);
    }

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
     * uploadFile and uploadCloud below report under separate event types, API_UPLOAD_FILE and
     * API_UPLOAD_CLOUD, and parse into different beans.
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
     * The BP save reply is parsed into SaveBpResponseBean under API_SAVE_BP. It does not share an
     * event type with either upload call above.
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
     * The general and weekly hot-search lists are separate calls. Each one has its own event type
     * and bean.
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
        // Unlike the tag and race pairs, the weekly list has its own event type and bean, so its
        // replies stay distinct from hotSearchProduct's.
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
     * The A-share and HK company lists use separate event types and separate beans. A reply parsed
     * here is never delivered as an HK result.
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
     * The HK call parses into ShowStockHkCompanyResponseBean. The method name spells HK in
     * capitals while the bean class does not, so searches by name need both spellings.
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

    /**
     * 美股公司
     */
    @Override
    public void showStockUSCompany(Object tag, BaseRequestBean body) {
        // Every method in this class has the same shape. It builds a DataCallBack labelled with an
        // API event type and the caller's tag, then hands that callback and the request bean to
        // the data manager method of the same name. The event type is what marks which call a
        // reply belongs to. Several methods decode into the same bean class, so the bean alone
        // cannot tell the replies apart. Each method must therefore pass its own constant, and a
        // copied method that keeps the old constant files its replies under the wrong call.
        mDataManager.showStockUSCompany(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_STOCK_US_COMPANY, tag) {
            // Inside handleData the parameter named body is the raw JSON reply, and it shadows the
            // request bean of the same name. The request is not reachable by that name here, so
            // code in this method that needs the request must capture it under another name first.
            @Override
            public ResultData handleData(String body) {
                // The class given to jsonToBean must match the payload this endpoint returns. The
                // decoded value is wrapped in ResultData as it comes back, with no check on it in
                // this method.
                return ResultData.createNew(GsonUtils.jsonToBean(body, ShowStockUsCompanyResponseBean.class));
            }
        }, body);
    }

    /**
     * 招股说明书
     */
    @Override
    public void prospectusInfo(Object tag, BaseRequestBean body) {
        mDataManager.prospectusInfo(new DataCallBack(DataNotifyEvent.ApiEventType.API_PROSPECTUS_INFO, tag) {
            @Override
            public ResultData handleData(String body) {
                // The reply is decoded into ProspectusInfoResponseBean. The request bean is
                // forwarded unchanged, so any parameters the endpoint needs must already be set by
                // the caller.
                return ResultData.createNew(GsonUtils.jsonToBean(body, ProspectusInfoResponseBean.class));
            }
        }, body);
    }

    /**
     * 报告分类
     */
    @Override
    public void showReportCategory(Object tag, BaseRequestBean body) {
        mDataManager.showReportCategory(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_REPORT_CATEGORY, tag) {
            @Override
            public ResultData handleData(String body) {
                return ResultData.createNew(GsonUtils.jsonToBean(body, ShowReportCategoryResponseBean.class));
            }
        }, body);
    }

    /**
     * 报告列表
     */
    @Override
    public void reportList520(Object tag, BaseRequestBean body) {
        mDataManager.reportList520(new DataCallBack(DataNotifyEvent.ApiEventType.API_REPORT_LIST_520, tag) {
            @Override
            public ResultData handleData(String body) {
                return ResultData.createNew(GsonUtils.jsonToBean(body, ReportList520ResponseBean.class));
            }
        }, body);
    }

    /**
     * 订阅报告
     */
    @Override
    public void showSubscribeReport(Object tag, BaseRequestBean body) {
        mDataManager.showSubscribeReport(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_SUBSCRIBE_REPORT, tag) {
            @Override
            public ResultData handleData(String body) {
                return ResultData.createNew(GsonUtils.jsonToBean(body, ShowSubscribeReportResponseBean.class));
            }
        }, body);
    }

    /**
     * 机构LP信息
     */
    @Override
    public void agencyLpInfo(Object tag, BaseRequestBean body) {
        mDataManager.agencyLpInfo(new DataCallBack(DataNotifyEvent.ApiEventType.API_AGENCY_LP_INFO, tag) {
            @Override
            public ResultData handleData(String body) {
                return ResultData.createNew(GsonUtils.jsonToBean(body, AgencyLpInfoResponseBean.class));
            }
        }, body);
    }

    /**
     * 股票详情
     */
    @Override
    public void getStockInfo(Object tag, BaseRequestBean body) {
        mDataManager.getStockInfo(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_STOCK_INFO, tag) {
            @Override
            public ResultData handleData(String body) {
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetStockInfoResponseBean.class));
            }
        }, body);
    }

    /**
     * 上市公司->主要指标
     */
    @Override
    public void getMainIndex(Object tag, BaseRequestBean body) {
        // The plain getMainIndex, getFinanceDebt, getProfitForm and getCashFlow methods share
        // their bean classes with the Hong Kong and US variants further down. A field added to or
        // renamed in one of these beans changes the decoding for every market that uses it.
        mDataManager.getMainIndex(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_MAIN_INDEX, tag) {
            @Override
            public ResultData handleData(String body) {
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetMainIndexResponseBean.class));
            }
        }, body);
    }

    /**
     * 上市公司->资产负债表
     */
    @Override
    public void getFinanceDebt(Object tag, BaseRequestBean body) {
        mDataManager.getFinanceDebt(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_FINANCE_DEBT, tag) {
            @Override
            public ResultData handleData(String body) {
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetFinanceDebtResponseBean.class));
            }
        }, body);
    }

    /**
     * 上市公司->利润表
     */
    @Override
    public void getProfitForm(Object tag, BaseRequestBean body) {
        mDataManager.getProfitForm(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_PROFIT_FORM, tag) {
            @Override
            public ResultData handleData(String body) {
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetProfitFormResponseBean.class));
            }
        }, body);
    }

    /**
     * 上市公司->现金流量表
     */
    @Override
    public void getCashFlow(Object tag, BaseRequestBean body) {
        mDataManager.getCashFlow(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_CASH_FLOW, tag) {
            @Override
            public ResultData handleData(String body) {
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetCashFlowResponseBean.class));
            }
        }, body);
    }

    /**
     * 上市公司->现金流量表图表
     */
    @Override
    public void getCashFlowPic(Object tag, BaseRequestBean body) {
        // Each chart method decodes into its own Pic bean, separate from the bean of the matching
        // table method. A change to a table bean does not carry over to its chart, and a change to
        // a chart bean does not carry over to its table.
        mDataManager.getCashFlowPic(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_CASH_FLOW_PIC, tag) {
            @Override
            public ResultData handleData(String body) {
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetCashFlowPicResponseBean.class));
            }
        }, body);
    }

    /**
     * 上市公司->资产负债表图表
     */
    @Override
    public void getFinanceDebtPic(Object tag, BaseRequestBean body) {
        mDataManager.getFinanceDebtPic(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_FINANCE_DEBT_PIC, tag) {
            @Override
            public ResultData handleData(String body) {
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetFinanceDebtPicResponseBean.class));
            }
        }, body);
    }

    /**
     * 上市公司->利润表图表
     */
    @Override
    public void getProfitFormPic(Object tag, BaseRequestBean body) {
        mDataManager.getProfitFormPic(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_PROFIT_FORM_PIC, tag) {
            @Override
            public ResultData handleData(String body) {
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetProfitFormPicResponseBean.class));
            }
        }, body);
    }

    /**
     * 上市公司->主要指标图表
     */
    @Override
    public void getMainIndexPic(Object tag, BaseRequestBean body) {
        mDataManager.getMainIndexPic(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_MAIN_INDEX_PIC, tag) {
            @Override
            public ResultData handleData(String body) {
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetMainIndexPicResponseBean.class));
            }
        }, body);
    }

    /**
     * 上市公司->股票列表
     */
    @Override
    public void getStockList(Object tag, BaseRequestBean body) {
        mDataManager.getStockList(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_STOCK_LIST, tag) {
            @Override
            public ResultData handleData(String body) {
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetStockListResponseBean.class));
            }
        }, body);
    }

    /**
     * 公告列表
     */
    @Override
    public void getAnnouncementList(Object tag, BaseRequestBean body) {
        mDataManager.getAnnouncementList(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_ANNOUNCEMENT_LIST, tag) {
            @Override
            public ResultData handleData(String body) {
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetAnnouncementListResponseBean.class));
            }
        }, body);
    }

    /**
     * 绑定 clientId 与 uuid
     */
    @Override
    public void bindClientIdUuid(Object tag, BaseRequestBean body) {
        mDataManager.bindClientIdUuid(new DataCallBack(DataNotifyEvent.ApiEventType.API_BIND_CLIENT_ID_UUID, tag) {
            @Override
            public ResultData handleData(String body) {
                return ResultData.createNew(GsonUtils.jsonToBean(body, BindClientIdUuidResponseBean.class));
            }
        }, body);
    }

    /**
     * 发送信息给客服
     */
    @Override
    public void sendToCustomerService(Object tag, BaseRequestBean body) {
        mDataManager.sendToCustomerService(new DataCallBack(DataNotifyEvent.ApiEventType.API_SEND_TO_CUSTOMER_SERVICE, tag) {
            @Override
            public ResultData handleData(String body) {
                return ResultData.createNew(GsonUtils.jsonToBean(body, SendToCustomerServiceResponseBean.class));
            }
        }, body);
    }

    /**
     * 获取客服聊天记录
     */
    @Override
    public void getCustomerServiceChatHistory(Object tag, BaseRequestBean body) {
        mDataManager.getCustomerServiceChatHistory(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_CUSTOMER_SERVICE_CHAT_HISTORY, tag) {
            @Override
            public ResultData handleData(String body) {
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetCustomerServiceChatHistoryResponseBean.class));
            }
        }, body);
    }

    /**
     * 产品评级
     */
    @Override
    public void showProductGrade(Object tag, BaseRequestBean body) {
        mDataManager.showProductGrade(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_PRODUCT_GRADE, tag) {
            @Override
            public ResultData handleData(String body) {
                return ResultData.createNew(GsonUtils.jsonToBean(body, ShowProductGradeResponseBean.class));
            }
        }, body);
    }

    /**
     * 科创板状态分布
     */
    @Override
    public void kcbStateDistribution(Object tag, BaseRequestBean body) {
        mDataManager.kcbStateDistribution(new DataCallBack(DataNotifyEvent.ApiEventType.API_KCB_STATE_DISTRIBUTION, tag) {
            @Override
            public ResultData handleData(String body) {
                return ResultData.createNew(GsonUtils.jsonToBean(body, KcbStateDistributionResponseBean.class));
            }
        }, body);
    }

    /**
     * 科创板公司简单列表
     */
    @Override
    public void companySimpleList520(Object tag, BaseRequestBean body) {
        // The event constant here carries a KCB prefix that the method name lacks. Listeners must
        // match on API_KCB_COMPANY_SIMPLE_LIST_520, not on a name built from the method.
        mDataManager.companySimpleList520(new DataCallBack(DataNotifyEvent.ApiEventType.API_KCB_COMPANY_SIMPLE_LIST_520, tag) {
            @Override
            public ResultData handleData(String body) {
                return ResultData.createNew(GsonUtils.jsonToBean(body, CompanySimpleList520ResponseBean.class));
            }
        }, body);
    }

    /**
     * 私募融资追踪当前用户产品内容
     */
    @Override
    public void getMyTrackProductContent(Object tag, BaseRequestBean body) {
        mDataManager.getMyTrackProductContent(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_MY_TRACK_PRODUCT_CONTENT, tag) {
            @Override
            public ResultData handleData(String body) {
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetMyTrackProductContentResponseBean.class));
            }
        }, body);
    }

    /**
     * 私募融资产品详情
     */
    @Override
    public void getTrackProductContent(Object tag, BaseRequestBean body) {
        mDataManager.getTrackProductContent(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_TRACK_PRODUCT_CONTENT, tag) {
            @Override
            public ResultData handleData(String body) {
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetTrackProductContentResponseBean.class));
            }
        }, body);
    }

    /**
     * 私募融资追踪机构内容
     */
    @Override
    public void getTrackAgencyContent(Object tag, BaseRequestBean body) {
        mDataManager.getTrackAgencyContent(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_TRACK_AGENCY_CONTENT, tag) {
            @Override
            public ResultData handleData(String body) {
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetTrackAgencyContentResponseBean.class));
            }
        }, body);
    }

    /**
     * 私募融资追踪当前用户机构内容
     */
    @Override
    public void getMyTrackAgencyContent(Object tag, BaseRequestBean body) {
        mDataManager.getMyTrackAgencyContent(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_MY_TRACK_AGENCY_CONTENT, tag) {
            @Override
            public ResultData handleData(String body) {
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetMyTrackAgencyContentResponseBean.class));
            }
        }, body);
    }

    /**
     * 私募融资分享链接
     */
    @Override
    public void getFinancingShareUrl(Object tag, BaseRequestBean body) {
        mDataManager.getFinancingShareUrl(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_FINANCING_SHARE_URL, tag) {
            @Override
            public ResultData handleData(String body) {
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetFinancingShareUrlResponseBean.class));
            }
        }, body);
    }

    /**
     * 热门赛道列表
     */
    @Override
    public void getHotRacetrackList(Object tag, BaseRequestBean body) {
        // The event constant spells the name as HOT_RACE_TRACK, while the method and bean use
        // Racetrack. Listeners must use the constant as written.
        mDataManager.getHotRacetrackList(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_HOT_RACE_TRACK_LIST, tag) {
            @Override
            public ResultData handleData(String body) {
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetHotRacetrackListResponseBean.class));
            }
        }, body);
    }

    /**
     * 港股上市公司->主要指标
     */
    @Override
    public void getHkMainIndex(Object tag, BaseRequestBean body) {
        // This Hong Kong call decodes into GetMainIndexResponseBean, the same class as the
        // mainland call. Only API_GET_HK_MAIN_INDEX tells the two replies apart, so listeners must
        // switch on the event type rather than on the bean class.
        mDataManager.getHkMainIndex(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_HK_MAIN_INDEX, tag) {
            @Override
            public ResultData handleData(String body) {
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetMainIndexResponseBean.class));
            }
        }, body);
    }

    /**
     * 港股上市公司->资产负债表
     */
    @Override
    public void getHkFinanceDebt(Object tag, BaseRequestBean body) {
        // The Hong Kong balance sheet reuses GetFinanceDebtResponseBean. Only the event type
        // separates its reply from the mainland one.
        mDataManager.getHkFinanceDebt(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_HK_FINANCE_DEBT, tag) {
            @Override
            public ResultData handleData(String body) {
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetFinanceDebtResponseBean.class));
            }
        }, body);
    }

    /**
     * 港股上市公司->利润表
     */
    @Override
    public void getHkProfitForm(Object tag, BaseRequestBean body) {
        // The Hong Kong profit statement reuses GetProfitFormResponseBean. Only the event type
        // separates its reply from the mainland one.
        mDataManager.getHkProfitForm(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_HK_PROFIT_FORM, tag) {
            @Override
            public ResultData handleData(String body) {
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetProfitFormResponseBean.class));
            }
        }, body);
    }

    /**
     * 港股上市公司->现金流量表
     */
    @Override
    public void getHkCashFlow(Object tag, BaseRequestBean body) {
        // The Hong Kong cash flow statement reuses GetCashFlowResponseBean. Only the event type
        // separates its reply from the mainland one.
        mDataManager.getHkCashFlow(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_HK_CASH_FLOW, tag) {
            @Override
            public ResultData handleData(String body) {
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetCashFlowResponseBean.class));
            }
        }, body);
    }

    /**
     * 港股上市公司->现金流量表图表
     */
    @Override
    public void getHkCashFlowPic(Object tag, BaseRequestBean body) {
        // The Hong Kong chart calls reuse the mainland Pic beans in the same way, with only the
        // event type setting their replies apart.
        mDataManager.getHkCashFlowPic(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_HK_CASH_FLOW_PIC, tag) {
            @Override
            public ResultData handleData(String body) {
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetCashFlowPicResponseBean.class));
            }
        }, body);
    }

    /**
     * 港股上市公司->资产负债表图表
     */
    @Override
    public void getHkFinanceDebtPic(Object tag, BaseRequestBean body) {
        mDataManager.getHkFinanceDebtPic(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_HK_FINANCE_DEBT_PIC, tag) {
            @Override
            public ResultData handleData(String body) {
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetFinanceDebtPicResponseBean.class));
            }
        }, body);
    }

    /**
     * 港股上市公司->利润表图表
     */
    @Override
    public void getHkProfitFormPic(Object tag, BaseRequestBean body) {
        mDataManager.getHkProfitFormPic(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_HK_PROFIT_FORM_PIC, tag) {
            @Override
            public ResultData handleData(String body) {
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetProfitFormPicResponseBean.class));
            }
        }, body);
    }

    /**
     * 港股上市公司->主要指标图表
     */
    @Override
    public void getHkMainIndexPic(Object tag, BaseRequestBean body) {
        mDataManager.getHkMainIndexPic(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_HK_MAIN_INDEX_PIC, tag) {
            @Override
            public ResultData handleData(String body) {
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetMainIndexPicResponseBean.class));
            }
        }, body);
    }

    /**
     * 美股上市公司 主要指标
     */
    @Override
    public void getUsMainIndex(Object tag, BaseRequestBean body) {
        // The US main-index call decodes into the same GetMainIndexResponseBean as the mainland
        // and Hong Kong calls. The same bean therefore serves three markets, and only the event
        // type distinguishes them.
        mDataManager.getUsMainIndex(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_US_MAIN_INDEX, tag) {
            @Override
            public ResultData handleData(String body) {
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetMainIndexResponseBean.class));
            }
        }, body);
    }

    /**
     * 美股上市公司 资产负债表
     */
    @Override
    public void getUsAssetsDebt(Object tag, BaseRequestBean body) {
        // Although the method is named for assets and debt, its reply is decoded as
        // GetFinanceDebtResponseBean. The US balance sheet must therefore keep the field layout
        // that bean expects.
        mDataManager.getUsAssetsDebt(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_US_ASSETS_DEBT, tag) {
            @Override
            public ResultData handleData(String body) {
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetFinanceDebtResponseBean.class));
            }
        }, body);
    }

    /**
     * 美股上市公司 利润表
     */
    @Override
    public void getUsProfitForm(Object tag, BaseRequestBean body) {
        // The US profit statement reuses GetProfitFormResponseBean, and its replies are told apart
        // only by API_GET_US_PROFIT_FORM.
        mDataManager.getUsProfitForm(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_US_PROFIT_FORM, tag) {
            @Override
            public ResultData handleData(String body) {
                return ResultData.createNew(GsonUtils.jsonToBean(body, GetProfitFormResponseBean.class));
            }
        }, body);
    }

    /**
     * Each method here follows one pattern: it hands the data manager a callback keyed by an event
     * type and the caller's tag, plus the request bean exactly as it was received. Parsing is left
     * to handleData, which gets the reply as a JSON string.
     */
    @Override
    public void getUsCashFlow(final Object tag, BaseRequestBean baseRequestBean) {
        // Every call builds a fresh anonymous DataCallBack, so no parse state is shared between
        // requests. The caller's tag is handed to that callback together with the event type.
        mDataManager.getUsCashFlow(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_US_CASH_FLOW, tag) {
            // handleData makes no null or error checks of its own. Whatever GsonUtils.jsonToBean
            // returns for empty or malformed JSON is passed as it is to ResultData.createNew.
            @Override
            public ResultData handleData(String json) {
                // Each handleData names the bean twice, once in the cast and once in the class
                // literal given to GsonUtils.jsonToBean. When the reply type of an endpoint
                // changes, both must change together.
                return ResultData.createNew(GsonUtils.jsonToBean(json, GetCashFlowResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void getUsCashFlowPic(final Object tag, BaseRequestBean baseRequestBean) {
        // The picture variant of the US cash flow has its own event type and bean, separate from
        // getUsCashFlow. The two results are told apart by event type, not by the request bean,
        // which has the same type in both calls.
        mDataManager.getUsCashFlowPic(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_US_CASH_FLOW_PIC, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, GetCashFlowPicResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void getUsAssetsDebtPic(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.getUsAssetsDebtPic(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_US_ASSETS_DEBT_PIC, tag) {
            @Override
            public ResultData handleData(String json) {
                // getUsAssetsDebtPic reads into GetFinanceDebtPicResponseBean, whose name does not
                // follow the method name. When tracing which bean a reply becomes, go by this line
                // rather than by naming.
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

    @Override
    public void getUsMainIndexPic(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.getUsMainIndexPic(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_US_MAIN_INDEX_PIC, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, GetMainIndexPicResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void showCapitalProcessList(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.showCapitalProcessList(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_CAPITAL_PROCESS_LIST, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, ShowCapitalProcessListResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void financingRelease530(final Object tag, BaseRequestBean baseRequestBean) {
        // The result is parsed into FinancingRelease530ResponseBean, so this reply and that of
        // productFinancingNeeds530 cannot share handling keyed on bean type alone.
        mDataManager.financingRelease530(new DataCallBack(DataNotifyEvent.ApiEventType.API_FINANCING_RELEASE_530, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, FinancingRelease530ResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void productFinancingNeeds530(final Object tag, BaseRequestBean baseRequestBean) {
        // This method uses the event type API_PRODUCT_FINANCING_RELEASE_530, while
        // financingRelease530 uses API_FINANCING_RELEASE_530. The two requests differ in both bean
        // and event type, so neither can stand in for the other, despite their close names.
        mDataManager.productFinancingNeeds530(new DataCallBack(DataNotifyEvent.ApiEventType.API_PRODUCT_FINANCING_RELEASE_530, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, ProductFinancingNeeds530ResponseBean.class));
            }
        }, baseRequestBean);
    }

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
        // editClaimProduct is separate from addProduct: it calls a different manager method and
        // uses a different event type and bean. Editing a claimed product does not go through the
        // add path here.
        mDataManager.editClaimProduct(new DataCallBack(DataNotifyEvent.ApiEventType.API_EDIT_CLAIM_PRODUCT, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, EditClaimProductResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void editProductWinExp(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.editProductWinExp(new DataCallBack(DataNotifyEvent.ApiEventType.API_EDIT_PRODUCT_WIN_EXP, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, EditProductWinExpResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void visitDetailPerson(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.visitDetailPerson(new DataCallBack(DataNotifyEvent.ApiEventType.API_VISIT_DETAIL_PERSON, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, VisitDetailPersonResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void relateBpProduct(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.relateBpProduct(new DataCallBack(DataNotifyEvent.ApiEventType.API_RELATE_BP_PRODUCT, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, RelateBpProductResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void userApplyCertification(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.userApplyCertification(new DataCallBack(DataNotifyEvent.ApiEventType.API_USER_APPLY_CERTIFICATION, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, UserApplyCertificationResponseBean.class));
            }
        }, baseRequestBean);
    }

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
     * This method shares its response bean with searchOfficeAddr, so a change to the reply fields
     * of either endpoint has to suit both.
     */
    @Override
    public void searchRegisterAddr(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.searchRegisterAddr(new DataCallBack(DataNotifyEvent.ApiEventType.API_SEARCH_REGISTER_ADDR, tag) {
            @Override
            public ResultData handleData(String json) {
                // The register address reply is parsed into SearchOfficeAddrResponseBean, the same
                // bean that searchOfficeAddr uses. Both replies must therefore keep one JSON
                // shape, and only the event type API_SEARCH_REGISTER_ADDR tells the two results
                // apart.
                return ResultData.createNew(GsonUtils.jsonToBean(json, SearchOfficeAddrResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void searchJigouAddr(final Object tag, BaseRequestBean baseRequestBean) {
        // Jigou addresses get their own bean, SearchJigouAddrResponseBean, unlike the register
        // address search, which reuses the office bean.
        mDataManager.searchJigouAddr(new DataCallBack(DataNotifyEvent.ApiEventType.API_SEARCH_JIGOU_ADDR, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, SearchJigouAddrResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void searchNearbyAuth(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.searchNearbyAuth(new DataCallBack(DataNotifyEvent.ApiEventType.API_SEARCH_NEAR_BY_AUTH, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, SearchNearByAuthResponseBean.class));
            }
        }, baseRequestBean);
    }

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

    @Override
    public void updateOpFlag(final Object tag, BaseRequestBean baseRequestBean) {
        // updateOpFlag and updateUserOpenFlag each send the request bean on unchanged. Any flag
        // value must already be set in the bean before calling.
        mDataManager.updateOpFlag(new DataCallBack(DataNotifyEvent.ApiEventType.API_UPDATE_OP_FLAG, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, UpdateOpFlagResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void updateUserOpenFlag(final Object tag, BaseRequestBean baseRequestBean) {
        // updateUserOpenFlag is distinct from updateOpFlag above. Despite the similar names, it
        // calls a separate manager method and uses a separate event type and bean.
        mDataManager.updateUserOpenFlag(new DataCallBack(DataNotifyEvent.ApiEventType.API_UPDATE_USER_OPEN_FLAG, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, UpdateUserOpenFlagResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void aShareCompanyList(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.aShareCompanyList(new DataCallBack(DataNotifyEvent.ApiEventType.API_A_SHARE_COMPANY_LIST, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, AShareCompanyListResponseBean.class));
            }
        }, baseRequestBean);
    }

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
     * The app config reply is wrapped like any other endpoint. Nothing in this class caches it, so
     * each call reaches the data manager again.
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
        // The hot-fix reply is only parsed and wrapped here. Applying it is up to whoever receives
        // the result for API_APP_HOT_FIX.
        mDataManager.appHotFix(new DataCallBack(DataNotifyEvent.ApiEventType.API_APP_HOT_FIX, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, AppHotFixResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void channelActivity(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.channelActivity(new DataCallBack(DataNotifyEvent.ApiEventType.API_CHANNEL_ACTIVITY, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, ChannelActivityResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void yueDuRecommendActivity(final Object tag, BaseRequestBean baseRequestBean) {
        // Here the event type API_RECOMMEND_YUE_DU is paired with YueDuActivityResponseBean. That
        // pairing is the only link between this request and the type of its parsed result.
        mDataManager.yueDuRecommendActivity(new DataCallBack(DataNotifyEvent.ApiEventType.API_RECOMMEND_YUE_DU, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, YueDuActivityResponseBean.class));
            }
        }, baseRequestBean);
    }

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
        // mediaSourceDetail, mediaSourceActivity and focusMediaSource each parse into their own
        // bean, although all three concern media sources. Keep each event type matched to its own
        // bean when editing any of them.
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
     * showSubscribeActivity and showSubscribeThemeActivity use different beans and event types. A
     * theme subscription result arrives under API_SHOW_SUBSCRIBE_THEME_ACTIVITY, not under this
     * one.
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

    @Override
    public void agencyExcellentCase(final Object tag, BaseRequestBean baseRequestBean) {
        mDataManager.agencyExcellentCase(new DataCallBack(DataNotifyEvent.ApiEventType.API_AGENCY_EXCELLENT_CASE, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, AgencyExcellentCaseResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void homePageHotHangye(final Object tag, BaseRequestBean baseRequestBean) {
        // Every method in this class pairs four things: a DataSource method, an AppDataManager
        // method, an ApiEventType constant and a response bean. A new endpoint needs all four to
        // match, or it will not compile or will deliver under the wrong event.
        mDataManager.homePageHotHangye(new DataCallBack(DataNotifyEvent.ApiEventType.API_HOME_PAGE_HOT_HANGYE, tag) {
            @Override
            public ResultData handleData(String json) {
                return ResultData.createNew(GsonUtils.jsonToBean(json, HomePageHotHangyeResponseBean.class));
            }
        }, baseRequestBean);
    }

    @Override
    public void getHotRacetrackMonthList(Object tag, BaseRequestBean body) {
        mDataManager.getHotRacetrackMonthList(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_HOT_RACETRACK_MONTH_LIST, tag) {
            @Override
            public ResultData handleData(String encryptData) {
                return ResultData.createNew(GsonUtils.jsonToBean(encryptData, GetHotRacetrackListResponseBean.class));
            }
        }, body);
    }

    @Override
    public void agencyTrendChart(Object tag, BaseRequestBean body) {
        mDataManager.agencyTrendChart(new DataCallBack(DataNotifyEvent.ApiEventType.API_AGENCY_TREND_CHART, tag) {
            @Override
            public ResultData handleData(String encryptData) {
                return ResultData.createNew(GsonUtils.jsonToBean(encryptData, AgencyTrendChartResponseBean.class));
            }
        }, body);
    }

    @Override
    public void activeFaTop5(Object tag, BaseRequestBean body) {
        mDataManager.activeFaTop5(new DataCallBack(DataNotifyEvent.ApiEventType.API_ACTIVE_FA_TOP5, tag) {
            @Override
            public ResultData handleData(String encryptData) {
                return ResultData.createNew(GsonUtils.jsonToBean(encryptData, ActiveFaTop5ResponseBean.class));
            }
        }, body);
    }

    @Override
    public void personDataListTop5(Object tag, BaseRequestBean body) {
        mDataManager.personDataListTop5(new DataCallBack(DataNotifyEvent.ApiEventType.API_PERSON_DATA_LIST_TOP5, tag) {
            @Override
            public ResultData handleData(String encryptData) {
                return ResultData.createNew(GsonUtils.jsonToBean(encryptData, PersonDataListTop5ResponseBean.class));
            }
        }, body);
    }

    @Override
    public void unicornListTop5(Object tag, BaseRequestBean body) {
        mDataManager.unicornListTop5(new DataCallBack(DataNotifyEvent.ApiEventType.API_UNICORN_LIST_TOP5, tag) {
            @Override
            public ResultData handleData(String encryptData) {
                return ResultData.createNew(GsonUtils.jsonToBean(encryptData, UnicornListTop5ResponseBean.class));
            }
        }, body);
    }

    @Override
    public void showStarProduct(Object tag, BaseRequestBean body) {
        mDataManager.showStarProduct(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_STAR_PRODUCT, tag) {
            @Override
            public ResultData handleData(String encryptData) {
                return ResultData.createNew(GsonUtils.jsonToBean(encryptData, ShowStarProductResponseBean.class));
            }
        }, body);
    }

    @Override
    public void showStarProductTop(Object tag, BaseRequestBean body) {
        mDataManager.showStarProductTop(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_STAR_PRODUCT, tag) {
            @Override
            public ResultData handleData(String encryptData) {
                return ResultData.createNew(GsonUtils.jsonToBean(encryptData, ShowStarProductResponseBean.class));
            }
        }, body);
    }

    @Override
    public void showActivityList(Object tag, BaseRequestBean body) {
        mDataManager.showActivityList(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_ACTIVITY_LIST, tag) {
            @Override
            public ResultData handleData(String encryptData) {
                return ResultData.createNew(GsonUtils.jsonToBean(encryptData, ShowActivityListResponseBean.class));
            }
        }, body);
    }

    @Override
    public void showActivityListTop(Object tag, BaseRequestBean body) {
        mDataManager.showActivityListTop(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_ACTIVITY_LIST, tag) {
            @Override
            public ResultData handleData(String encryptData) {
                return ResultData.createNew(GsonUtils.jsonToBean(encryptData, ShowActivityListResponseBean.class));
            }
        }, body);
    }

    @Override
    public void signUp(Object tag, BaseRequestBean body) {
        mDataManager.signUp(new DataCallBack(DataNotifyEvent.ApiEventType.API_SIGN_UP, tag) {
            @Override
            public ResultData handleData(String encryptData) {
                return ResultData.createNew(GsonUtils.jsonToBean(encryptData, SignUpResponseBean.class));
            }
        }, body);
    }

    @Override
    public void tutorMember(Object tag, BaseRequestBean body) {
        mDataManager.tutorMember(new DataCallBack(DataNotifyEvent.ApiEventType.API_TUTOR_MEMBER, tag) {
            @Override
            public ResultData handleData(String encryptData) {
                return ResultData.createNew(GsonUtils.jsonToBean(encryptData, TutorMemberResponseBean.class));
            }
        }, body);
    }

    @Override
    public void cooperateAgencyFA(Object tag, BaseRequestBean body) {
        mDataManager.cooperateAgencyFA(new DataCallBack(DataNotifyEvent.ApiEventType.API_COOPERATE_AGENCY_FA, tag) {
            @Override
            public ResultData handleData(String encryptData) {
                return ResultData.createNew(GsonUtils.jsonToBean(encryptData, CooperateAgencyResponseBean.class));
            }
        }, body);
    }

    @Override
    public void cooperateAgencyJiGou(Object tag, BaseRequestBean body) {
        mDataManager.cooperateAgencyJiGou(new DataCallBack(DataNotifyEvent.ApiEventType.API_COOPERATE_AGENCY_JI_GOU, tag) {
            @Override
            public ResultData handleData(String encryptData) {
                return ResultData.createNew(GsonUtils.jsonToBean(encryptData, CooperateAgencyResponseBean.class));
            }
        }, body);
    }

    @Override
    public void workplaceContacts(Object tag, BaseRequestBean body) {
        mDataManager.workplaceContacts(new DataCallBack(DataNotifyEvent.ApiEventType.API_WORK_PLACE_CONTACTS, tag) {
            @Override
            public ResultData handleData(String encryptData) {
                return ResultData.createNew(GsonUtils.jsonToBean(encryptData, WorkplaceContactsResponseBean.class));
            }
        }, body);
    }

    @Override
    public void startCaptchaServlet(Object tag, BaseRequestBean body) {
        mDataManager.startCaptchaServlet(new DataCallBack(DataNotifyEvent.ApiEventType.API_START_CAPTCHA_SERVLET, tag) {
            @Override
            public ResultData handleData(String encryptData) {
                return ResultData.createNew(GsonUtils.jsonToBean(encryptData, StartCaptchaServletResponseBean.class));
            }
        }, body);
    }

    @Override
    public void gtVerify(Object tag, BaseRequestBean body) {
        mDataManager.gtVerify(new DataCallBack(DataNotifyEvent.ApiEventType.API_GT_VERIFY, tag) {
            @Override
            public ResultData handleData(String encryptData) {
                return ResultData.createNew(GsonUtils.jsonToBean(encryptData, GtVerifyResponseBean.class));
            }
        }, body);
    }

    @Override
    public void getIpo(Object tag, BaseRequestBean body) {
        mDataManager.getData("CompanyDetail/getAllipo_apiv6ts8", new DataCallBack(DataNotifyEvent.ApiEventType.API_PROJECT_IPO, tag) {
            @Override
            public ResultData handleData(String encryptData) {
                return ResultData.createNew(GsonUtils.jsonToBean(encryptData, GetAllIpoResponseBean.class));
            }
        }, body);
    }

    @Override
    public void changeShowIdentity(Object tag, BaseRequestBean body) {
        mDataManager.getData("PersonOperate/changeExperienceFlag", new DataCallBack(DataNotifyEvent.ApiEventType.API_CHANGE_SHOW_IDENTITY, tag) {
            @Override
            public ResultData handleData(String encryptData) {
                return ResultData.createNew(GsonUtils.jsonToBean(encryptData, JustSuccessMessageResponseBean.class));
            }
        }, body);
    }

    @Override
    public void sendCard(Object tag, BaseRequestBean body) {
        mDataManager.getData("Entrust/addAppointmentData", new DataCallBack(DataNotifyEvent.ApiEventType.API_SEND_CARD, tag) {
            @Override
            public ResultData handleData(String encryptData) {
                return ResultData.createNew(GsonUtils.jsonToBean(encryptData, JustSuccessMessageResponseBean.class));
            }
        }, body);
    }

    @Override
    public void perfectInfo(Object tag, BaseRequestBean body) {
        mDataManager.getData("User/recordUserMsg", new DataCallBack(DataNotifyEvent.ApiEventType.API_PERFECT_INFO, tag) {
            @Override
            public ResultData handleData(String encryptData) {
                return ResultData.createNew(GsonUtils.jsonToBean(encryptData, JustSuccessMessageResponseBean.class));
            }
        }, body);
    }

    @Override
    public void allowContact(Object tag, BaseRequestBean body) {
        mDataManager.getData("Person/editIsAllowContact", new DataCallBack(DataNotifyEvent.ApiEventType.API_ALLOW_CONTACT, tag) {
            @Override
            public ResultData handleData(String encryptData) {
                return ResultData.createNew(GsonUtils.jsonToBean(encryptData, JustSuccessMessageResponseBean.class));
            }
        }, body);
    }

    @Override
    public void changeNotificationSms(Object tag, BaseRequestBean body) {
        mDataManager.getData("user/setSmsOpen", new DataCallBack(DataNotifyEvent.ApiEventType.API_CHANGE_NOTIFICATION_SMS, tag) {
            @Override
            public ResultData handleData(String encryptData) {
                return ResultData.createNew(GsonUtils.jsonToBean(encryptData, JustSuccessMessageResponseBean.class));
            }
        }, body);
    }

    @Override
    public void showAllowContactTips(Object tag, BaseRequestBean body) {
        mDataManager.getData("Entrust/allowContactMsg_apiv6", new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_ALLOW_CONTACT_TIPS, tag) {
            @Override
            public ResultData handleData(String encryptData) {
                return ResultData.createNew(GsonUtils.jsonToBean(encryptData, ShowAllowContractTipsBean.class));
            }
        }, body);
    }

    @Override
    public void agreementUpdate(Object tag, BaseRequestBean body) {
        mDataManager.getData("Common/privacyFlag_apiv6", new DataCallBack(DataNotifyEvent.ApiEventType.API_AGREEMENT_UPDATE, tag) {
            @Override
            public ResultData handleData(String encryptData) {
                return ResultData.createNew(GsonUtils.jsonToBean(encryptData, AgreementUpdateResponseBean.class));
            }
        }, body);
    }

    @Override
    public void sendEmailCode(Object tag, BaseRequestBean body) {
        mDataManager.getData("Login/sendEmailCode", new DataCallBack(DataNotifyEvent.ApiEventType.API_SEND_EMAIL_CODE, tag) {
            @Override
            public ResultData handleData(String encryptData) {
                return ResultData.createNew(GsonUtils.jsonToBean(encryptData, JustSuccessMessageResponseBean.class));
            }
        }, body);
    }

    @Override
    public void submitDeleteContact(Object tag, BaseRequestBean body) {
        mDataManager.getData("Common/contactFeedBack", new DataCallBack(DataNotifyEvent.ApiEventType.API_SUBMIT_DELETE_CONTACT, tag) {
            @Override
            public ResultData handleData(String encryptData) {
                return ResultData.createNew(GsonUtils.jsonToBean(encryptData, JustSuccessMessageResponseBean.class));
            }
        }, body);
    }

    @Override
    public void getRecruitFilter(Object tag, BaseRequestBean body) {
        mDataManager.getData("Recruit/positionFilterItem", new DataCallBack(DataNotifyEvent.ApiEventType.API_RECRUIT_FILTER, tag) {
            @Override
            public ResultData handleData(String encryptData) {
                return ResultData.createNew(GsonUtils.jsonToBean(encryptData, RecruitFilterResponseBean.class));
            }
        }, body);
    }

    @Override
    public void getResumeList(Object tag, BaseRequestBean body) {
        mDataManager.getData("Recruit/jobResumeList", new DataCallBack(DataNotifyEvent.ApiEventType.API_RESUME_LIST, tag) {
            @Override
            public ResultData handleData(String encryptData) {
                return ResultData.createNew(GsonUtils.jsonToBean(encryptData, ResumeListBean.class));
            }
        }, body);
    }

    @Override
    public void sendResumeEmail(Object tag, BaseRequestBean body) {
        mDataManager.getData("Recruit/recordEmailUploadResume", new DataCallBack(DataNotifyEvent.ApiEventType.API_SEND_RESUME_EMAIL, tag) {
            @Override
            public ResultData handleData(String encryptData) {
                return ResultData.createNew(GsonUtils.jsonToBean(encryptData, JustSuccessResponseBean.class));
            }
        }, body);
    }

    @Override
    public void uploadResumeFile(Object tag, BaseRequestBean body) {
        mDataManager.uploadResume(new DataCallBack(DataNotifyEvent.ApiEventType.API_UPLOAD_RESUME_FILE, tag) {
            @Override
            public ResultData handleData(String encryptData) {
                return ResultData.createNew(GsonUtils.jsonToBean(encryptData, SubmitResumeFileBean.class));
            }
        }, body);
    }

    @Override
    public void addResume(Object tag, BaseRequestBean body) {
        mDataManager.getData("Recruit/addJobResume", new DataCallBack(DataNotifyEvent.ApiEventType.API_ADD_RESUME, tag) {
            @Override
            public ResultData handleData(String encryptData) {
                return ResultData.createNew(GsonUtils.jsonToBean(encryptData, JustSuccessResponseBean.class));
            }
        }, body);
    }

    @Override
    public void deleteResume(Object tag, BaseRequestBean body) {
        mDataManager.getData("Recruit/modifyJobResume", new DataCallBack(DataNotifyEvent.ApiEventType.API_DELETE_RESUME, tag) {
            @Override
            public ResultData handleData(String encryptData) {
                return ResultData.createNew(GsonUtils.jsonToBean(encryptData, JustSuccessResponseBean.class));
            }
        }, body);
    }

    @Override
    public void sendResume(Object tag, BaseRequestBean body) {
        mDataManager.getData("Recruit/sendResume", new DataCallBack(DataNotifyEvent.ApiEventType.API_SEND_RESUME, tag) {
            @Override
            public ResultData handleData(String encryptData) {
                return ResultData.createNew(GsonUtils.jsonToBean(encryptData, JustSuccessResponseBean.class));
            }
        }, body);
    }

    @Override
    public void getArea(Object tag, BaseRequestBean body) {
        mDataManager.getData("Common/standardProvince", new DataCallBack(DataNotifyEvent.ApiEventType.API_AREA, tag) {
            @Override
            public ResultData handleData(String encryptData) {
                return ResultData.createNew((List<String>) GsonUtils.jsonToBean(encryptData, new TypeToken<List<String>>() {
                }.getType()));
            }
        }, body);
    }

    @Override
    public void getRCardData(Object tag, BaseRequestBean body) {
        mDataManager.getData("card/api_getRcardByPhone_v1", new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_RCARD_BY_PHONE_V1, tag) {
            @Override
            public ResultData handleData(String encryptData) {
                try {
                    return ResultData.createNew(GsonUtils.jsonToBean(CallBackUtils.getCallBackUtils().dealCallBackResult(encryptData), UserRCardResponseBean.class));
                } catch (JSONException err) {
                    err.printStackTrace();
                } catch (Exception err) {
                    err.printStackTrace();
                }

                return null;
            }
        }, body);
    }

    @Override
    public void getBpCardCoutByUnionid(Object tag, BaseRequestBean body) {
        mDataManager.getBpCardCoutByUnionid(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_BP_CARD_COUNT, tag) {
            @Override
            public ResultData handleData(String encryptData) {
                return ResultData.createNew(GsonUtils.jsonToBean(encryptData, GetBpCardCountResponseBean.class));
            }
        }, body);
    }

    @Override
    public void writeAppDot(Object tag, BaseRequestBean body) {
        mDataManager.writeAppDot(new DataCallBack(DataNotifyEvent.ApiEventType.API_WRITE_APP_DOT, tag) {
            @Override
            public ResultData handleData(String encryptData) {
                return ResultData.createNew(GsonUtils.jsonToBean(encryptData, WriteAppDotResponseBean.class));
            }
        }, body);
    }

    @Override
    public void post(String url, BaseRequestBean bean, DataCallBack callBack) {
        mDataManager.getData(url, callBack, bean);
    }

    @Override
    public FormBody.Builder getDefaultData() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("version", "6.2.4");
        builder.add("ptype", "qmp_android");
        return builder;
    }

    private MultipartBody.Builder initMultipartData() {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        builder.addFormDataPart("version", "6.2.4");
        builder.addFormDataPart("ptype", "qmp_android");
        return builder;
    }

    /**
     * 上传照片后获取的地址（响应中的 img_url），失败时返回空字符串
     */
    public String uploadImgTools(BaseRequestBean body) {
        MultipartBody.Builder builder = initMultipartData();
        GsonUtils.jsonToMultipartFormWithPic(body, builder);
        MultipartBody multipartBody = builder.build();

        ExMultipartBody exMultipartBody = new ExMultipartBody(multipartBody, new UploadProgressListener() {

            @Override
            public void onProgress(long currentBytesCount, long totalBytesCount) {
            }
        });

        Request request = new Request.Builder()
                .addHeader("User-Agent", "android-" + Build.MODEL + "-" + Build.MANUFACTURER + "-" + BaseApplication.getApplication().getString(R.string.api_ua) + "-6.2.4")
                .url("https://upload.api-host.example/upload/img")
                .post(exMultipartBody)
                .build();

        String responseData = postIMApiRequest(request);

        try {
            return new JSONObject(responseData).getString("img_url");
        } catch (JSONException e) {
            return "";
        }
    }

    /*IM接口的POST*/
    @Override
    public String postIMApi(String url, FormBody.Builder body) {
        OkHttpClient client = new OkHttpClient();
        FormBody formBody = body.build();
        Request request = new Request.Builder()
                .url(url)
                .post(formBody)
                .build();
        try {
            Response response = client.newCall(request).execute();
            String responseData = response.body().string();
            JSONObject jsonObject = new JSONObject(responseData);
            String encryptData = jsonObject.getString("encrypt_data");
            String decodeData = Des3.ees3DecodeECB(encryptData);
            return decodeData;
        } catch (Exception e) {
        }
        return "";
    }

    public String postIMApiRequest(Request request) {
        OkHttpClient client = new OkHttpClient();
        try {
            Response response = client.newCall(request).execute();
            String responseData = response.body().string();
            JSONObject jsonObject = new JSONObject(responseData);
            String encryptData = jsonObject.getString("encrypt_data");
            String decodeData = Des3.ees3DecodeECB(encryptData);
            return decodeData;
        } catch (Exception e) {
        }
        return "";
    }

    public void checkNetworkStatusView(Object tag, BaseRequestBean body) {
    }
}
