/*
 * Declares the request contract that the rest of the app calls through. Most methods share one
 * shape: an untyped Object plus a BaseRequestBean, with a void return, so none of them hands a
 * result back through a return value or a callback parameter. The exceptions are post, which takes
 * its URL and a DataCallBack directly, and the two OkHttp-based members. getDefaultData returns a
 * FormBody.Builder, and postIMApi turns a URL plus such a builder into a String it returns.
 * getHuaWeiToken and getHuaWeiAppInfo also break the common shape: the first takes no request bean
 * and the second takes a raw token String. No method declares a checked exception, so an
 * implementation cannot throw one through this interface.
 */
package com.brisatia.common.data;

import com.brisatia.common.bean.request.BaseRequestBean;

import okhttp3.FormBody;

/**
 * No method here has a default body, so every implementing class must provide all of them. Adding
 * a declaration forces a matching change in each implementation, and removing one breaks any
 * caller still using it.
 */
public interface DataSource {
    /**
     * This is the only member that receives both the target URL and a DataCallBack. The void
     * return means a caller learns the outcome only through that callback, never from the call
     * itself.
     */
    void post(String url, BaseRequestBean baseRequestBean, DataCallBack dataCallBack);

    /**
     * 登录
     */
    void phoneLogin(Object o, BaseRequestBean baseRequestBean);

    /**
     * The first parameter is typed Object here and below, so the compiler accepts any reference,
     * null included, and checks nothing about it. How that argument is used is decided entirely by
     * the implementation.
     */
    void vipGoods(Object o, BaseRequestBean baseRequestBean);

    /**
     * startCaptchaServlet and gtVerify are separate calls with identical signatures. Nothing in
     * this interface enforces an order between them, so any required sequence is up to the caller
     * and the implementation.
     */
    void startCaptchaServlet(Object o, BaseRequestBean baseRequestBean);

    void gtVerify(Object o, BaseRequestBean baseRequestBean);

    /**
     * 获取Token
     */
    void getToken(Object o, BaseRequestBean baseRequestBean);

    /**
     * java.lang.Object is the same type as the bare Object used on other lines, so the qualified
     * spelling changes nothing for callers or implementers.
     */
    void bannerIos(java.lang.Object o, BaseRequestBean baseRequestBean);

    void bannerForBaiKeProfileAdBannner(java.lang.Object o, BaseRequestBean baseRequestBean);

    /**
     * 发送验证码
     */
    void sendVerifyCode(Object o, BaseRequestBean baseRequestBean);

    void searchApp(Object o, BaseRequestBean baseRequestBean);

    /**
     * faList and faTop, like showActivityList and showActivityListTop below, differ only in name.
     * With identical parameter types, calling the wrong one still compiles.
     */
    void faList(Object o, BaseRequestBean baseRequestBean);

    void faTop(Object o, BaseRequestBean baseRequestBean);

    void mainSearchAdBanner(java.lang.Object o, BaseRequestBean baseRequestBean);

    void showActivityListTop(Object o, BaseRequestBean baseRequestBean);

    void showActivityList(Object o, BaseRequestBean baseRequestBean);

    /**
     * This is a distinct method from rongziAbutmentList further down, not an overload. Both take
     * the same two arguments, so the choice between them rests on the name alone.
     */
    void rongziAbutmentListSimple(java.lang.Object o, BaseRequestBean baseRequestBean);

    void searchResult(java.lang.Object o, BaseRequestBean baseRequestBean);

    /**
     * 获取公司相关列表
     */
    void companyList(java.lang.Object o, BaseRequestBean baseRequestBean);

    void indexFocus(Object o, BaseRequestBean baseRequestBean);

    void commonFocus(java.lang.Object o, BaseRequestBean baseRequestBean);

    void focusActivityList(java.lang.Object o, BaseRequestBean baseRequestBean);

    /**
     * 获取公司投资人
     */
    void companyInvestor(java.lang.Object o, BaseRequestBean baseRequestBean);

    void showCompanyBaseChat(java.lang.Object o, BaseRequestBean baseRequestBean);

    void showCompanyAnnouncement(java.lang.Object o, BaseRequestBean baseRequestBean);

    void showProductJoinList(java.lang.Object o, BaseRequestBean baseRequestBean);

    void publishingDynamics(java.lang.Object o, BaseRequestBean baseRequestBean);

    void getSquareActivity(java.lang.Object o, BaseRequestBean baseRequestBean);

    void deleteDynamics(java.lang.Object o, BaseRequestBean baseRequestBean);

    void setDynamicsUserAction(java.lang.Object o, BaseRequestBean baseRequestBean);

    /**
     * getUserInfo, getUserInfoByPid and getUserInfoByUsercode all take just the bean after the
     * Object. Which lookup is meant is therefore chosen by the method name rather than by a
     * parameter type.
     */
    void getUserInfo(java.lang.Object o, BaseRequestBean baseRequestBean);

    /**
     * 获取主题详情
     */
    void getThemeDetail(java.lang.Object o, BaseRequestBean baseRequestBean);

    void getDetailRelationList(java.lang.Object o, BaseRequestBean baseRequestBean);

    void getDetailComment(java.lang.Object o, BaseRequestBean baseRequestBean);

    void getDetailReleaseList(java.lang.Object o, BaseRequestBean baseRequestBean);

    void userApplyCertification(java.lang.Object o, BaseRequestBean baseRequestBean);

    /**
     * 写评论
     */
    void addDynamicsComment(java.lang.Object o, BaseRequestBean baseRequestBean);

    void hotSearchProductWeek(java.lang.Object o, BaseRequestBean baseRequestBean);

    void getMyLikeList(java.lang.Object o, BaseRequestBean baseRequestBean);

    void getDetailPersonReleaseList(java.lang.Object o, BaseRequestBean baseRequestBean);

    void showCompanyTeam(java.lang.Object o, BaseRequestBean baseRequestBean);

    void getHotRacetrack(java.lang.Object o, BaseRequestBean baseRequestBean);

    void agencyExitCase(java.lang.Object o, BaseRequestBean baseRequestBean);

    void getHotRacetrackList(java.lang.Object o, BaseRequestBean baseRequestBean);

    void getVisitNum(java.lang.Object o, BaseRequestBean baseRequestBean);

    void getRecruitFilter(java.lang.Object o, BaseRequestBean baseRequestBean);

    void getIsRelateTyc(java.lang.Object o, BaseRequestBean baseRequestBean);

    void showFollowAgency(java.lang.Object o, BaseRequestBean baseRequestBean);

    void checkFlowerState(java.lang.Object o, BaseRequestBean baseRequestBean);

    void showTzrPersons(java.lang.Object o, BaseRequestBean baseRequestBean);

    void getProByTag(java.lang.Object o, BaseRequestBean baseRequestBean);

    void agencyRegisterCompany(java.lang.Object o, BaseRequestBean baseRequestBean);

    void addTagUrl(java.lang.Object o, BaseRequestBean baseRequestBean);

    void agencyServiceProduct(java.lang.Object o, BaseRequestBean baseRequestBean);

    /**
     * 修改是否接受短信通知
     */
    void changeNotificationSms(java.lang.Object o, BaseRequestBean baseRequestBean);

    void getCollectNewsState(java.lang.Object o, BaseRequestBean baseRequestBean);

    void agencyExcellentCase(java.lang.Object o, BaseRequestBean baseRequestBean);

    void themeClassify(java.lang.Object o, BaseRequestBean baseRequestBean);

    void getEntrustList(java.lang.Object o, BaseRequestBean baseRequestBean);

    void agencyTogetherList(java.lang.Object o, BaseRequestBean baseRequestBean);

    void getMyTrackProductContent(java.lang.Object o, BaseRequestBean baseRequestBean);

    void followThemeList(java.lang.Object o, BaseRequestBean baseRequestBean);

    void themeFocus(java.lang.Object o, BaseRequestBean baseRequestBean);

    void mergerFilter(java.lang.Object o, BaseRequestBean baseRequestBean);

    void newsFlash(java.lang.Object o, BaseRequestBean baseRequestBean);

    /**
     * The parameter is named obj instead of o, which has no effect on callers or implementers.
     * Java parameter names are not part of a method's signature.
     */
    void rotationActivity(java.lang.Object obj, BaseRequestBean baseRequestBean);

    void myReleaseActivity(java.lang.Object obj, BaseRequestBean baseRequestBean);

    /**
     * 查询活动的详细内容信息
     */
    void getDetailActivity(java.lang.Object o, BaseRequestBean baseRequestBean);

    /**
     * vipTransfer and vipGoods share the common two-argument shape. Nothing in the interface links
     * them or orders one before the other.
     */
    void vipTransfer(Object o, BaseRequestBean baseRequestBean);

    void showFollowProduct(Object o, BaseRequestBean baseRequestBean);

    /**
     * showPersonEduList and operatePersonEduExp take the same arguments. The interface itself
     * keeps a listing call apart from an operating call only by name.
     */
    void showPersonEduList(Object o, BaseRequestBean baseRequestBean);

    void showStarProduct(Object o, BaseRequestBean baseRequestBean);

    void operatePersonEduExp(Object o, BaseRequestBean baseRequestBean);

    void operatePersonCase(Object o, BaseRequestBean baseRequestBean);

    void preEditPersonInform(Object o, BaseRequestBean baseRequestBean);

    void operatePersonWorkExp(Object o, BaseRequestBean baseRequestBean);

    void showFollowlist(Object o, BaseRequestBean baseRequestBean);

    void addResume(Object o, BaseRequestBean baseRequestBean);

    /**
     * This takes no BaseRequestBean and returns nothing. A token obtained by this call therefore
     * cannot reach getHuaWeiAppInfo through a return value.
     */
    void getHuaWeiToken(Object o);

    /**
     * The token arrives as a plain String rather than inside a bean. The signature puts no
     * constraint on it, so null or empty strings pass straight through to the implementation.
     */
    void getHuaWeiAppInfo(Object o, String token);

    void sendCard(Object o, BaseRequestBean baseRequestBean);

    void sendEmailCode(Object o, BaseRequestBean baseRequestBean);

    /**
     * FormBody.Builder is mutable and accumulates entries with each add call. If one builder from
     * here is reused, fields added earlier stay in it, and the form content is fixed only when
     * build() is called.
     */
    FormBody.Builder getDefaultData();

    /**
     * The result comes back as the return value, so this call cannot complete until that String is
     * ready. Calling it on a thread that must stay responsive holds that thread for the whole
     * wait. A field name added twice to the builder stays as two separate entries in the built
     * form body.
     */
    String postIMApi(String url, FormBody.Builder builder);

    /**
     * From here on the declarations mostly run in alphabetical order. Declaration order in an
     * interface has no effect on dispatch or on what implementers must provide.
     */
    void aShareCompanyList(Object o, BaseRequestBean baseRequestBean);

    void actionMessage(Object o, BaseRequestBean baseRequestBean);

    void activeFaTop5(Object o, BaseRequestBean baseRequestBean);

    void activeJigouList(Object o, BaseRequestBean baseRequestBean);

    void activityDetailInfo(Object o, BaseRequestBean baseRequestBean);

    void activityLike(Object o, BaseRequestBean baseRequestBean);

    void activityOperatedList(Object o, BaseRequestBean baseRequestBean);

    void activityTransmitList(Object o, BaseRequestBean baseRequestBean);

    void addAlbumProduct(Object o, BaseRequestBean baseRequestBean);

    void addPersonalAlbum(Object o, BaseRequestBean baseRequestBean);

    void addProduct(Object o, BaseRequestBean baseRequestBean);

    void addSimpleInfo(Object o, BaseRequestBean baseRequestBean);

    void addUeLog(Object o, BaseRequestBean baseRequestBean);

    void addUserShareLog(Object o, BaseRequestBean baseRequestBean);

    void agencyAwards(Object o, BaseRequestBean baseRequestBean);

    /**
     * The numeric suffix is just part of the identifier. This method is unrelated to
     * agencyCombineList at the type level, and the same holds for the other suffixed names such as
     * companySimpleList520 and reportList520.
     */
    void agencyCombineCase470(Object o, BaseRequestBean baseRequestBean);

    void agencyCombineList(Object o, BaseRequestBean baseRequestBean);

    void agencyEventFilter(Object o, BaseRequestBean baseRequestBean);

    void agencyFAInfoList(Object o, BaseRequestBean baseRequestBean);

    void agencyInfoList(Object o, BaseRequestBean baseRequestBean);

    void agencyInvestFund(Object o, BaseRequestBean baseRequestBean);

    void agencyLpInfo(Object o, BaseRequestBean baseRequestBean);

    void agencyManagerFund(Object o, BaseRequestBean baseRequestBean);

    void agencyNews(Object o, BaseRequestBean baseRequestBean);

    void agencyPrivateFund(Object o, BaseRequestBean baseRequestBean);

    void agencyRecruitInfo(Object o, BaseRequestBean baseRequestBean);

    void agencyTeam(Object o, BaseRequestBean baseRequestBean);

    void agencyTeamClaim(Object o, BaseRequestBean baseRequestBean);

    void agencyTogetherCase(Object o, BaseRequestBean baseRequestBean);

    void agencyTrack(Object o, BaseRequestBean baseRequestBean);

    void agencyTrackList(Object o, BaseRequestBean baseRequestBean);

    void agencyTrendChart(Object o, BaseRequestBean baseRequestBean);

    void agreementUpdate(Object o, BaseRequestBean baseRequestBean);

    void albumDetail(Object o, BaseRequestBean baseRequestBean);

    void albumProductList(Object o, BaseRequestBean baseRequestBean);

    void allowContact(Object o, BaseRequestBean baseRequestBean);

    void answerPayService(Object o, BaseRequestBean baseRequestBean);

    void appConfigFile(Object o, BaseRequestBean baseRequestBean);

    void appHotFix(Object o, BaseRequestBean baseRequestBean);

    void appLineDayChart(Object o, BaseRequestBean baseRequestBean);

    void appLineMonthChart(Object o, BaseRequestBean baseRequestBean);

    void applyJoinProject(Object o, BaseRequestBean baseRequestBean);

    void applyUserList(Object o, BaseRequestBean baseRequestBean);

    /**
     * bindClientIdUuid and bindPhone are independent declarations. Neither signature requires the
     * other to have been called first.
     */
    void bindClientIdUuid(Object o, BaseRequestBean baseRequestBean);

    void bindPhone(Object o, BaseRequestBean baseRequestBean);

    void businessRegister(Object o, BaseRequestBean baseRequestBean);

    void cardLists(Object o, BaseRequestBean baseRequestBean);

    void changeShowIdentity(Object o, BaseRequestBean baseRequestBean);

    void channelActivity(Object o, BaseRequestBean baseRequestBean);

    void channelDetail(Object o, BaseRequestBean baseRequestBean);

    void channelInformation(Object o, BaseRequestBean baseRequestBean);

    void checkAnswer(Object o, BaseRequestBean baseRequestBean);

    void claimProduct(Object o, BaseRequestBean baseRequestBean);

    void classifyTheme(Object o, BaseRequestBean baseRequestBean);

    void collectClipboard(Object o, BaseRequestBean baseRequestBean);

    void collectPdf(Object o, BaseRequestBean baseRequestBean);

    void comimgUpload(Object o, BaseRequestBean baseRequestBean);

    void commentLike(Object o, BaseRequestBean baseRequestBean);

    void companyAwards(Object o, BaseRequestBean baseRequestBean);

    void companyBusiness(Object o, BaseRequestBean baseRequestBean);

    void companySimpleList(Object o, BaseRequestBean baseRequestBean);

    /**
     * This sits next to companySimpleList with an identical parameter list. Swapping one name for
     * the other compiles silently and changes only which implementation runs.
     */
    void companySimpleList520(Object o, BaseRequestBean baseRequestBean);

    void competingInfo(Object o, BaseRequestBean baseRequestBean);

    void contactUser(Object o, BaseRequestBean baseRequestBean);

    void contactsDelete(Object o, BaseRequestBean baseRequestBean);

    void cooperateAgencyFA(Object o, BaseRequestBean baseRequestBean);

    void cooperateAgencyJiGou(Object o, BaseRequestBean baseRequestBean);

    void createNote(Object o, BaseRequestBean baseRequestBean);

    void createProduct(Object o, BaseRequestBean baseRequestBean);

    void delComImg(Object o, BaseRequestBean baseRequestBean);

    void delWinExp(Object o, BaseRequestBean baseRequestBean);

    void deleteAlbumProduct(Object o, BaseRequestBean baseRequestBean);

    void deleteDemand(Object o, BaseRequestBean baseRequestBean);

    void deleteDynamicsComment(Object o, BaseRequestBean baseRequestBean);

    void deletePersonalAlbum(Object o, BaseRequestBean baseRequestBean);

    void deleteResume(Object o, BaseRequestBean baseRequestBean);

    void demandDetail(Object o, BaseRequestBean baseRequestBean);

    void demandSquare(Object o, BaseRequestBean baseRequestBean);

    void detailPerson(Object o, BaseRequestBean baseRequestBean);

    void detailProduct(Object o, BaseRequestBean baseRequestBean);

    void doOrder(Object o, BaseRequestBean baseRequestBean);

    void editCard(Object o, BaseRequestBean baseRequestBean);

    void editClaimProduct(Object o, BaseRequestBean baseRequestBean);

    void editFeedBack(Object o, BaseRequestBean baseRequestBean);

    void editProductWinExp(Object o, BaseRequestBean baseRequestBean);

    void editWinExp(Object o, BaseRequestBean baseRequestBean);

    void eventWindow(Object o, BaseRequestBean baseRequestBean);

    void fansList(Object o, BaseRequestBean baseRequestBean);

    void financingFilter(Object o, BaseRequestBean baseRequestBean);

    void financingRelease(Object o, BaseRequestBean baseRequestBean);

    /**
     * financingRelease530 and financingRelease are separate abstract methods, so an implementing
     * class must supply both even if one is never called.
     */
    void financingRelease530(Object o, BaseRequestBean baseRequestBean);

    void firstScreen(Object o, BaseRequestBean baseRequestBean);

    void focusCount(Object o, BaseRequestBean baseRequestBean);

    void focusMediaSource(Object o, BaseRequestBean baseRequestBean);

    void foreignProductList(Object o, BaseRequestBean baseRequestBean);

    void forwardActivity(Object o, BaseRequestBean baseRequestBean);

    void friendRequestList(Object o, BaseRequestBean baseRequestBean);

    void getAgencyContact(Object o, BaseRequestBean baseRequestBean);

    void getAlbumList(Object o, BaseRequestBean baseRequestBean);

    void getAnnouncementList(Object o, BaseRequestBean baseRequestBean);

    void getAppDownload(Object o, BaseRequestBean baseRequestBean);

    void getAppRank(Object o, BaseRequestBean baseRequestBean);

    void getArea(Object o, BaseRequestBean baseRequestBean);

    void getAtlasReportList(Object o, BaseRequestBean baseRequestBean);

    void getCardDetail(Object o, BaseRequestBean baseRequestBean);

    /**
     * Each data method in this group has a ...Pic twin with the identical signature, for example
     * getCashFlow and getCashFlowPic. Arguments cannot tell them apart, so picking the wrong name
     * is not caught at compile time.
     */
    void getCashFlow(Object o, BaseRequestBean baseRequestBean);

    void getCashFlowPic(Object o, BaseRequestBean baseRequestBean);

    void getCommentList(Object o, BaseRequestBean baseRequestBean);

    void getCommentedList(Object o, BaseRequestBean baseRequestBean);

    void getCompanyApp(Object o, BaseRequestBean baseRequestBean);

    void getCustomerServiceChatHistory(Object o, BaseRequestBean baseRequestBean);

    void getDynamcisDetail(Object o, BaseRequestBean baseRequestBean);

    void getFacase(Object o, BaseRequestBean baseRequestBean);

    void getFinanceDebt(Object o, BaseRequestBean baseRequestBean);

    void getFinanceDebtPic(Object o, BaseRequestBean baseRequestBean);

    void getFinancingShareUrl(Object o, BaseRequestBean baseRequestBean);

    void getFocusActivity(Object o, BaseRequestBean baseRequestBean);

    void getFriendList(Object o, BaseRequestBean baseRequestBean);

    void getBpCardCoutByUnionid(Object o, BaseRequestBean baseRequestBean);

    /**
     * The Hk-prefixed methods mirror the unprefixed financial ones one for one with the same
     * argument types. The same applies to the Us-prefixed block starting at getUsAssetsDebt.
     */
    void getHkCashFlow(Object o, BaseRequestBean baseRequestBean);

    void getHkCashFlowPic(Object o, BaseRequestBean baseRequestBean);

    void getHkFinanceDebt(Object o, BaseRequestBean baseRequestBean);

    void getHkFinanceDebtPic(Object o, BaseRequestBean baseRequestBean);

    void getHkMainIndex(Object o, BaseRequestBean baseRequestBean);

    void getHkMainIndexPic(Object o, BaseRequestBean baseRequestBean);

    void getHkProfitForm(Object o, BaseRequestBean baseRequestBean);

    void getHkProfitFormPic(Object o, BaseRequestBean baseRequestBean);

    void getHotRacetrackMonthList(Object o, BaseRequestBean baseRequestBean);

    void getInvestCase(Object o, BaseRequestBean baseRequestBean);

    void getIpo(Object o, BaseRequestBean baseRequestBean);

    void getMainIndex(Object o, BaseRequestBean baseRequestBean);

    void getMainIndexPic(Object o, BaseRequestBean baseRequestBean);

    void getMyTrackAgencyContent(Object o, BaseRequestBean baseRequestBean);

    void getNoteData(Object o, BaseRequestBean baseRequestBean);

    void getOneLevelTag(Object o, BaseRequestBean baseRequestBean);

    void getOrgInfo(Object o, BaseRequestBean baseRequestBean);

    void getOrgScore(Object o, BaseRequestBean baseRequestBean);

    void getPersonContact(Object o, BaseRequestBean baseRequestBean);

    void getProductAlbum(Object o, BaseRequestBean baseRequestBean);

    void getProductContact(Object o, BaseRequestBean baseRequestBean);

    void getProductNeedRz(Object o, BaseRequestBean baseRequestBean);

    void getProfitForm(Object o, BaseRequestBean baseRequestBean);

    void getProfitFormPic(Object o, BaseRequestBean baseRequestBean);

    void getProjectApplyStatus(Object o, BaseRequestBean baseRequestBean);

    void getRCardData(Object o, BaseRequestBean baseRequestBean);

    void getRaceListByIndustry1(Object o, BaseRequestBean baseRequestBean);

    void getReceivedList(Object o, BaseRequestBean baseRequestBean);

    void getRecentAlbum(Object o, BaseRequestBean baseRequestBean);

    void getRecentHappened(Object o, BaseRequestBean baseRequestBean);

    void getRecruit(Object o, BaseRequestBean baseRequestBean);

    void getReportList(Object o, BaseRequestBean baseRequestBean);

    void getResumeList(Object o, BaseRequestBean baseRequestBean);

    void getSearchHotWord(Object o, BaseRequestBean baseRequestBean);

    void getStockInfo(Object o, BaseRequestBean baseRequestBean);

    void getStockList(Object o, BaseRequestBean baseRequestBean);

    void getTagListByIndustry1(Object o, BaseRequestBean baseRequestBean);

    /**
     * getTagRecentTrendPic and getTagTrendPic differ only by name, like the other Pic variants in
     * this interface.
     */
    void getTagRecentTrendPic(Object o, BaseRequestBean baseRequestBean);

    void getTagTrendPic(Object o, BaseRequestBean baseRequestBean);

    void getTipInfo(Object o, BaseRequestBean baseRequestBean);

    void getTopAnonymousActivity(Object o, BaseRequestBean baseRequestBean);

    void getTrackAgencyContent(Object o, BaseRequestBean baseRequestBean);

    void getTrackList(Object o, BaseRequestBean baseRequestBean);

    void getTrackProductContent(Object o, BaseRequestBean baseRequestBean);

    void getTupuByField2(Object o, BaseRequestBean baseRequestBean);

    void getTupuTagRankByField1(Object o, BaseRequestBean baseRequestBean);

    void getTupuTagRankByField2(Object o, BaseRequestBean baseRequestBean);

    void getTwoLevelTag(Object o, BaseRequestBean baseRequestBean);

    void getUnLoginActivity(Object o, BaseRequestBean baseRequestBean);

    /**
     * getUsAssetsDebt has no unprefixed or Hk counterpart among these declarations, unlike the
     * cash-flow, main-index and profit-form methods.
     */
    void getUsAssetsDebt(Object o, BaseRequestBean baseRequestBean);

    void getUsAssetsDebtPic(Object o, BaseRequestBean baseRequestBean);

    void getUsCashFlow(Object o, BaseRequestBean baseRequestBean);

    void getUsCashFlowPic(Object o, BaseRequestBean baseRequestBean);

    void getUsMainIndex(Object o, BaseRequestBean baseRequestBean);

    void getUsMainIndexPic(Object o, BaseRequestBean baseRequestBean);

    void getUsProfitForm(Object o, BaseRequestBean baseRequestBean);

    void getUsProfitFormPic(Object o, BaseRequestBean baseRequestBean);

    void getUserCardInfo(Object o, BaseRequestBean baseRequestBean);

    void getUserInfoByPid(Object o, BaseRequestBean baseRequestBean);

    void getUserInfoByUsercode(Object o, BaseRequestBean baseRequestBean);

    void getVersionJudge(Object o, BaseRequestBean baseRequestBean);

    void handleContactRequest(Object o, BaseRequestBean baseRequestBean);

    void homePageHotHangye(Object o, BaseRequestBean baseRequestBean);

    void hotProduct(Object o, BaseRequestBean baseRequestBean);

    void hotSearchProduct(Object o, BaseRequestBean baseRequestBean);

    void inFinancingProduct(Object o, BaseRequestBean baseRequestBean);

    void incomeExpenditure(Object o, BaseRequestBean baseRequestBean);

    void indexCombineTogether(Object o, BaseRequestBean baseRequestBean);

    void industry1List(Object o, BaseRequestBean baseRequestBean);

    void kcbCountInfo(Object o, BaseRequestBean baseRequestBean);

    void kcbStateDistribution(Object o, BaseRequestBean baseRequestBean);

    void makeInvoice(Object o, BaseRequestBean baseRequestBean);

    void mediaSourceActivity(Object o, BaseRequestBean baseRequestBean);

    void mediaSourceDetail(Object o, BaseRequestBean baseRequestBean);

    void myAlbum(Object o, BaseRequestBean baseRequestBean);

    void myCollectDocument(Object o, BaseRequestBean baseRequestBean);

    void myDemandRelease(Object o, BaseRequestBean baseRequestBean);

    void myFeedBackList(Object o, BaseRequestBean baseRequestBean);

    void myServiceRelease(Object o, BaseRequestBean baseRequestBean);

    void myUploadDocument(Object o, BaseRequestBean baseRequestBean);

    void newsRecommend(Object o, BaseRequestBean baseRequestBean);

    void orderStatusQuery(Object o, BaseRequestBean baseRequestBean);

    void perfectInfo(Object o, BaseRequestBean baseRequestBean);

    void personDataListTop5(Object o, BaseRequestBean baseRequestBean);

    void personFaCases(Object o, BaseRequestBean baseRequestBean);

    void personInvestInfo(Object o, BaseRequestBean baseRequestBean);

    void personRegister(Object o, BaseRequestBean baseRequestBean);

    void personRole(Object o, BaseRequestBean baseRequestBean);

    void positionList(Object o, BaseRequestBean baseRequestBean);

    void productActivity(Object o, BaseRequestBean baseRequestBean);

    void productEntrustState(Object o, BaseRequestBean baseRequestBean);

    void productFinancingNeeds530(Object o, BaseRequestBean baseRequestBean);

    void productList(Object o, BaseRequestBean baseRequestBean);

    void productNews(Object o, BaseRequestBean baseRequestBean);

    void productTrack(Object o, BaseRequestBean baseRequestBean);

    void productTrackList(Object o, BaseRequestBean baseRequestBean);

    void prospectusInfo(Object o, BaseRequestBean baseRequestBean);

    void pushHistory(Object o, BaseRequestBean baseRequestBean);

    void readActivityNews(Object o, BaseRequestBean baseRequestBean);

    void readAgencyTrack(Object o, BaseRequestBean baseRequestBean);

    void readProductTrack(Object o, BaseRequestBean baseRequestBean);

    void readRecommendNews(Object o, BaseRequestBean baseRequestBean);

    void recommendAgency(Object o, BaseRequestBean baseRequestBean);

    void recommendCompanyList(Object o, BaseRequestBean baseRequestBean);

    void recommendFocusList(Object o, BaseRequestBean baseRequestBean);

    void recommendHistory(Object o, BaseRequestBean baseRequestBean);

    void recommendProduct(Object o, BaseRequestBean baseRequestBean);

    void recommendProductList(Object o, BaseRequestBean baseRequestBean);

    void recruitDetail(Object o, BaseRequestBean baseRequestBean);

    /**
     * refreshToken has the same shape as getToken. Both are void, so the signatures give no
     * ordering that ties a refresh to an earlier fetch.
     */
    void refreshToken(Object o, BaseRequestBean baseRequestBean);

    void relateBpProduct(Object o, BaseRequestBean baseRequestBean);

    void releaseDemand(Object o, BaseRequestBean baseRequestBean);

    void releasePayService(Object o, BaseRequestBean baseRequestBean);

    void renamePersonalAlbum(Object o, BaseRequestBean baseRequestBean);

    void reportInstallDevice(Object o, BaseRequestBean baseRequestBean);

    void reportList(Object o, BaseRequestBean baseRequestBean);

    void reportList520(Object o, BaseRequestBean baseRequestBean);

    void reportUserDevice(Object o, BaseRequestBean baseRequestBean);

    void rongziAbutmentList(Object o, BaseRequestBean baseRequestBean);

    void rotationAnonymousActivity(Object o, BaseRequestBean baseRequestBean);

    void saveBp(Object o, BaseRequestBean baseRequestBean);

    void searchDutyParagraph(Object o, BaseRequestBean baseRequestBean);

    void searchJigouAddr(Object o, BaseRequestBean baseRequestBean);

    void searchNearbyAuth(Object o, BaseRequestBean baseRequestBean);

    void searchOfficeAddr(Object o, BaseRequestBean baseRequestBean);

    void searchRegisterAddr(Object o, BaseRequestBean baseRequestBean);

    /**
     * searchSubscribeRace and searchSubscribeTag, showSubscribeRace and showSubscribeTag, and
     * subscribeRace and subscribeTag form parallel pairs. Within each pair the parameter types are
     * identical.
     */
    void searchSubscribeRace(Object o, BaseRequestBean baseRequestBean);

    void searchSubscribeTag(Object o, BaseRequestBean baseRequestBean);

    void sendContactRequest(Object o, BaseRequestBean baseRequestBean);

    void sendResume(Object o, BaseRequestBean baseRequestBean);

    void sendResumeEmail(Object o, BaseRequestBean baseRequestBean);

    void sendToCustomerService(Object o, BaseRequestBean baseRequestBean);

    void serviceDetail(Object o, BaseRequestBean baseRequestBean);

    void serviceDetailAnswerList(Object o, BaseRequestBean baseRequestBean);

    void serviceSquare(Object o, BaseRequestBean baseRequestBean);

    void setReadCount(Object o, BaseRequestBean baseRequestBean);

    void showAllowContactTips(Object o, BaseRequestBean baseRequestBean);

    void showCapitalProcessList(Object o, BaseRequestBean baseRequestBean);

    void showClaimProduct(Object o, BaseRequestBean baseRequestBean);

    /**
     * showCollectNews, showIsCollect, getCollectNewsState and unCollectNews all share the common
     * shape. No signature couples a collect state to its reversal.
     */
    void showCollectNews(Object o, BaseRequestBean baseRequestBean);

    void showFindCooperation(Object o, BaseRequestBean baseRequestBean);

    void showIsCollect(Object o, BaseRequestBean baseRequestBean);

    void showOrder(Object o, BaseRequestBean baseRequestBean);

    void showProductContacts(Object o, BaseRequestBean baseRequestBean);

    void showProductGrade(Object o, BaseRequestBean baseRequestBean);

    void showReportCategory(Object o, BaseRequestBean baseRequestBean);

    void showSelectedProduct(Object o, BaseRequestBean baseRequestBean);

    void showStarProductTop(Object o, BaseRequestBean baseRequestBean);

    void showStockACompany(Object o, BaseRequestBean baseRequestBean);

    void showStockHKCompany(Object o, BaseRequestBean baseRequestBean);

    void showStockUSCompany(Object o, BaseRequestBean baseRequestBean);

    void showSubscribeActivity(Object o, BaseRequestBean baseRequestBean);

    void showSubscribeRace(Object o, BaseRequestBean baseRequestBean);

    void showSubscribeReport(Object o, BaseRequestBean baseRequestBean);

    void showSubscribeTag(Object o, BaseRequestBean baseRequestBean);

    void showSubscribeThemeActivity(Object o, BaseRequestBean baseRequestBean);

    void showThemeList(Object o, BaseRequestBean baseRequestBean);

    void signUp(Object o, BaseRequestBean baseRequestBean);

    void similarNews(Object o, BaseRequestBean baseRequestBean);

    void smarketFinancing(Object o, BaseRequestBean baseRequestBean);

    void smarketList(Object o, BaseRequestBean baseRequestBean);

    void submitDeleteContact(Object o, BaseRequestBean baseRequestBean);

    void subscribeRace(Object o, BaseRequestBean baseRequestBean);

    void subscribeTag(Object o, BaseRequestBean baseRequestBean);

    void suggestFollow(Object o, BaseRequestBean baseRequestBean);

    void tagInfo(Object o, BaseRequestBean baseRequestBean);

    void themeActivity(Object o, BaseRequestBean baseRequestBean);

    void topActivity(Object o, BaseRequestBean baseRequestBean);

    /**
     * trackAgency and trackProduct sit alongside readAgencyTrack and readProductTrack declared
     * earlier. The interface keeps no shared state, so any link between tracking and reading lives
     * in the implementation.
     */
    void trackAgency(Object o, BaseRequestBean baseRequestBean);

    void trackProduct(Object o, BaseRequestBean baseRequestBean);

    void trackRemind(Object o, BaseRequestBean baseRequestBean);

    void transfersList(Object o, BaseRequestBean baseRequestBean);

    void tutorMember(Object o, BaseRequestBean baseRequestBean);

    void unCollectNews(Object o, BaseRequestBean baseRequestBean);

    void unicornList(Object o, BaseRequestBean baseRequestBean);

    void unicornListTop5(Object o, BaseRequestBean baseRequestBean);

    void updateAllUnreadCount(Object o, BaseRequestBean baseRequestBean);

    void updateDynamicRelation(Object o, BaseRequestBean baseRequestBean);

    void updateOpFlag(Object o, BaseRequestBean baseRequestBean);

    void updateProductAlbum(Object o, BaseRequestBean baseRequestBean);

    void updateUploadImg(Object o, BaseRequestBean baseRequestBean);

    void updateUserFlowername(Object o, BaseRequestBean baseRequestBean);

    /**
     * This pairs by name with getUserInfoByPid. The signature carries no identifier of its own, so
     * which record an update touches depends on the arguments passed in.
     */
    void updateUserInfoByPid(Object o, BaseRequestBean baseRequestBean);

    void updateUserOpenFlag(Object o, BaseRequestBean baseRequestBean);

    void updateUserProfile(Object o, BaseRequestBean baseRequestBean);

    /**
     * None of the upload methods has a stream, byte array or File parameter. Any content to upload
     * must travel inside one of the two arguments.
     */
    void uploadCloud(Object o, BaseRequestBean baseRequestBean);

    void uploadFile(Object o, BaseRequestBean baseRequestBean);

    void uploadImageTool(Object o, BaseRequestBean baseRequestBean);

    void uploadResumeFile(Object o, BaseRequestBean baseRequestBean);

    void userCreateFigure(Object o, BaseRequestBean baseRequestBean);

    void userInformation(Object o, BaseRequestBean baseRequestBean);

    void userPersonActivity(Object o, BaseRequestBean baseRequestBean);

    void viewPointActivity(Object o, BaseRequestBean baseRequestBean);

    void visitDetailPerson(Object o, BaseRequestBean baseRequestBean);

    void workBPList(Object o, BaseRequestBean baseRequestBean);

    void workBpDelete(Object o, BaseRequestBean baseRequestBean);

    void workplaceContacts(Object o, BaseRequestBean baseRequestBean);

    void yueDuRecommendActivity(Object o, BaseRequestBean baseRequestBean);

    /**
     * This is declared after yueDuRecommendActivity, outside the alphabetical run above. Its
     * position has no effect, and like every other abstract method here it must still be
     * implemented.
     */
    void writeAppDot(Object o, BaseRequestBean baseRequestBean);

}
