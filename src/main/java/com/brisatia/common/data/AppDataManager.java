/*
 * Builds and sends asynchronous POST requests through one OkHttpClient owned by a lazily created
 * singleton. Most public methods are one-line wrappers that pass their own name as the path to
 * getData, which turns the request bean into url-encoded form fields after the fixed version and
 * ptype fields. The three file-sending wrappers use upload, which builds a multipart form instead.
 * Both paths end in enqueue, which works out the host on each call, adds the User-Agent and, when
 * a stored token exists, the authorization header. It then queues the call, so the callback runs
 * later on an OkHttp thread rather than the caller's.
 */
package com.brisatia.common.data;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.brisatia.R;
import com.brisatia.common.application.BaseApplication;
import com.brisatia.common.bean.request.BaseRequestBean;
import com.brisatia.common.utils.ChangeApiAndDataSourceUtil;
import com.brisatia.common.utils.GsonUtils;
import com.brisatia.common.utils.SPrefUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.Map;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 网络请求管理：每个接口以方法名（或给定的路径）为地址，向接口主机 POST 请求实体的字段，结果交给 DataCallBack。
 * 接口主机取自设置 ApiModel/apiHost，未设置时按 ChangeApiAndDataSourceUtil 的模式为 R.string.api_host_test（测试）或 R.string.api_host_online（正式）。
 */
public class AppDataManager {

    /**
     * Created by the first getInstance call and never reset, so the one client below lives as long
     * as the process.
     */
    private static AppDataManager INSTANCE;
    /**
     * Shared by every request, so all calls reuse its connection pool and dispatcher; no timeouts
     * or interceptors are set, so OkHttp defaults apply.
     */
    private final OkHttpClient mClient = new OkHttpClient();

    /**
     * synchronized makes racing first calls agree on one instance; every later call still takes
     * the class lock.
     */
    public static synchronized AppDataManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AppDataManager();
        }
        return INSTANCE;
    }

    public static String getApiHost() {
        Context context = BaseApplication.getApplication();
        // The built-in default depends on the test flag at the moment of the call.
        String modelHost = context.getString(ChangeApiAndDataSourceUtil.getApiTest() ? R.string.api_host_test : R.string.api_host_online);
        // A value stored under ApiModel/apiHost overrides that default; it is read on every
        // request, so a changed preference applies from the next call without a restart.
        String host = context.getSharedPreferences("ApiModel", Context.MODE_PRIVATE).getString("apiHost", modelHost);
        // Guarantees a trailing slash so a bare path can be appended: "h" becomes "h/" and "h/"
        // stays as is, so the path "focusCount" yields "h/focusCount".
        return host.endsWith("/") ? host : host + "/";
    }

    /**
     * 以表单 POST 请求实体的字段到 接口主机 + path
     */
    public void getData(String path, Callback callBack, Object body) {
        // The form is url-encoded; the fixed fields come first, then the bean's fields in Gson's
        // order.
        FormBody.Builder builder = new FormBody.Builder();
        // The same version literal appears in upload and in the User-Agent in enqueue; all three
        // must change together.
        builder.add("version", "6.2.4");
        builder.add("ptype", "qmp_android");
        // With a null body only version and ptype are sent.
        if (body != null) {
            // toJsonTree uses the body's runtime class, so a subclass's own fields are included. A
            // default Gson skips null and transient fields, and a body that does not serialize to
            // a JSON object makes getAsJsonObject throw IllegalStateException on the caller's
            // thread before any request is made.
            for (Map.Entry<String, JsonElement> entry : new Gson().toJsonTree(body).getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                // Primitives are sent as their text (1 becomes "1", true becomes "true"); lists
                // and nested objects are sent as JSON text, so [1,2] arrives as "[1,2]". A bean
                // field named version or ptype is added again rather than replacing the fixed one.
                builder.add(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
        enqueue(path, builder.build(), callBack);
    }

    /**
     * 带文件的请求以 multipart 表单 POST
     */
    private void upload(String path, DataCallBack callBack, BaseRequestBean body) {
        // The FORM type makes this multipart/form-data; the two fixed parts ensure the body is
        // never empty.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("version", "6.2.4");
        builder.addFormDataPart("ptype", "qmp_android");
        // The remaining parts, text fields and files alike, come from
        // GsonUtils.jsonToMultipartFormWithPic.
        GsonUtils.jsonToMultipartFormWithPic(body, builder);
        enqueue(path, builder.build(), callBack);
    }

    private void enqueue(String path, RequestBody requestBody, Callback callBack) {
        Context context = BaseApplication.getApplication();
        // The host is resolved here for each request, so host and path join as, for example, "h/"
        // plus "getTips".
        Request.Builder request = new Request.Builder()
                .url(getApiHost() + path)
                .addHeader("User-Agent", "android-" + Build.MODEL + "-" + Build.MANUFACTURER + "-" + context.getString(R.string.api_ua) + "-6.2.4")
                .post(requestBody);
        // The token is loaded fresh each time; when it is empty or absent the header is left out
        // and the request goes unauthenticated.
        String token = SPrefUtils.loadAccessToken(context);
        if (!TextUtils.isEmpty(token)) {
            request.addHeader("authorization", token);
        }
        // Returns at once; the response or an I/O failure is reported to callBack on an OkHttp
        // dispatcher thread, so UI work in the callback must move to the main thread.
        mClient.newCall(request.build()).enqueue(callBack);
    }

    public void getHuaWeiToken(DataCallBack callBack) {
        // An empty BaseRequestBean contributes whatever its default field values serialize to,
        // besides version and ptype.
        getData("getHuaWeiToken", callBack, new BaseRequestBean());
    }

    public void getHuaWeiAppInfo(String appId, DataCallBack callBack) {
        // Bypasses getData, so this form carries only appId, with no version or ptype, though
        // host, User-Agent and token handling are the same.
        FormBody body = new FormBody.Builder().add("appId", appId).build();
        enqueue("getHuaWeiAppInfo", body, callBack);
    }

    /**
     * The request bean's fields become form fields; the server route is the literal "focusCount",
     * not the Java method name, so renaming the method changes nothing on the wire.
     */
    public void focusCount(DataCallBack callBack, BaseRequestBean body) {
        getData("focusCount", callBack, body);
    }

    public void getUserCardInfo(DataCallBack callBack, BaseRequestBean body) {
        getData("getUserCardInfo", callBack, body);
    }

    /**
     * A separate endpoint from getUserCardInfo; the two differ only in the path string, so the
     * caller's choice of method alone picks the server route.
     */
    public void getUserCardInfoByImId(DataCallBack callBack, BaseRequestBean body) {
        getData("getUserCardInfoByImId", callBack, body);
    }

    public void userInformation(DataCallBack callBack, BaseRequestBean body) {
        getData("userInformation", callBack, body);
    }

    /**
     * Same form POST as its neighbours; if body is null only version and ptype reach the server.
     */
    public void getIsRelateTyc(DataCallBack callBack, BaseRequestBean body) {
        getData("getIsRelateTyc", callBack, body);
    }

    public void detailProduct(DataCallBack callBack, BaseRequestBean body) {
        getData("detailProduct", callBack, body);
    }

    public void competingInfo(DataCallBack callBack, BaseRequestBean body) {
        getData("competingInfo", callBack, body);
    }

    public void getTips(DataCallBack callBack, BaseRequestBean body) {
        getData("getTips", callBack, body);
    }

    public void getProductNeedRz(DataCallBack callBack, BaseRequestBean body) {
        getData("getProductNeedRz", callBack, body);
    }

    public void productNews(DataCallBack callBack, BaseRequestBean body) {
        getData("productNews", callBack, body);
    }

    public void companyBusiness(DataCallBack callBack, BaseRequestBean body) {
        getData("companyBusiness", callBack, body);
    }

    /**
     * List-valued fields in the bean are sent as one JSON text value, not as repeated form keys.
     */
    public void getRecruit(DataCallBack callBack, BaseRequestBean body) {
        getData("getRecruit", callBack, body);
    }

    public void agencyRecruitInfo(DataCallBack callBack, BaseRequestBean body) {
        getData("agencyRecruitInfo", callBack, body);
    }

    public void getAgencyContact(DataCallBack callBack, BaseRequestBean body) {
        getData("getAgencyContact", callBack, body);
    }

    public void getPersonContact(DataCallBack callBack, BaseRequestBean body) {
        getData("getPersonContact", callBack, body);
    }

    public void getSearchHotWord(DataCallBack callBack, BaseRequestBean body) {
        getData("getSearchHotWord", callBack, body);
    }

    public void commonFocus(DataCallBack callBack, BaseRequestBean body) {
        getData("commonFocus", callBack, body);
    }

    public void themeFocus(DataCallBack callBack, BaseRequestBean body) {
        getData("themeFocus", callBack, body);
    }

    public void productEntrustState(DataCallBack callBack, BaseRequestBean body) {
        getData("productEntrustState", callBack, body);
    }

    /**
     * An exception from Gson here is thrown synchronously to the caller; network failures arrive
     * later through callBack instead.
     */
    public void searchResult(DataCallBack callBack, BaseRequestBean body) {
        getData("searchResult", callBack, body);
    }

    /**
     * The bean's runtime type decides which fields are sent, so passing a bare BaseRequestBean
     * sends only its own fields.
     */
    public void editFeedBack(DataCallBack callBack, BaseRequestBean body) {
        getData("editFeedBack", callBack, body);
    }

    public void getProductContact(DataCallBack callBack, BaseRequestBean body) {
        getData("getProductContact", callBack, body);
    }

    public void addTagUrl(DataCallBack callBack, BaseRequestBean body) {
        getData("addTagUrl", callBack, body);
    }

    public void entrustList(DataCallBack callBack, BaseRequestBean body) {
        getData("entrustList", callBack, body);
    }

    public void friendList(DataCallBack callBack, BaseRequestBean body) {
        getData("friendList", callBack, body);
    }

    public void getCompanyApp(DataCallBack callBack, BaseRequestBean body) {
        getData("getCompanyApp", callBack, body);
    }

    public void cardList(DataCallBack callBack, BaseRequestBean body) {
        getData("cardList", callBack, body);
    }

    public void getCardList(DataCallBack callBack, BaseRequestBean body) {
        getData("getCardList", callBack, body);
    }

    public void getAppRank(DataCallBack callBack, BaseRequestBean body) {
        getData("getAppRank", callBack, body);
    }

    /**
     * A plain url-encoded form despite the name; any nested objects in the bean are sent as JSON
     * text, not as file parts.
     */
    public void commintUpload(DataCallBack callBack, BaseRequestBean body) {
        getData("commintUpload", callBack, body);
    }

    /**
     * Also goes through getData, not the multipart path used by uploadImageTool.
     */
    public void updateUploadImg(DataCallBack callBack, BaseRequestBean body) {
        getData("updateUploadImg", callBack, body);
    }

    public void getAppDownload(DataCallBack callBack, BaseRequestBean body) {
        getData("getAppDownload", callBack, body);
    }

    public void delComImg(DataCallBack callBack, BaseRequestBean body) {
        getData("delComImg", callBack, body);
    }

    public void businessRegister(DataCallBack callBack, BaseRequestBean body) {
        getData("businessRegister", callBack, body);
    }

    /**
     * Queued asynchronously like the rest; calling it twice in a row sends two independent
     * requests with no de-duplication here.
     */
    public void contactDelete(DataCallBack callBack, BaseRequestBean body) {
        getData("contactDelete", callBack, body);
    }

    public void editCard(DataCallBack callBack, BaseRequestBean body) {
        getData("editCard", callBack, body);
    }

    public void getProByTag(DataCallBack callBack, BaseRequestBean body) {
        getData("getProByTag", callBack, body);
    }

    public void showCompanyTeam(DataCallBack callBack, BaseRequestBean body) {
        getData("showCompanyTeam", callBack, body);
    }

    public void showProductContacts(DataCallBack callBack, BaseRequestBean body) {
        getData("showProductContacts", callBack, body);
    }

    public void showProductJoinList(DataCallBack callBack, BaseRequestBean body) {
        getData("showProductJoinList", callBack, body);
    }

    public void showCompanyBaseChat(DataCallBack callBack, BaseRequestBean body) {
        getData("showCompanyBaseChat", callBack, body);
    }

    public void getProjectApplyStatus(DataCallBack callBack, BaseRequestBean body) {
        getData("getProjectApplyStatus", callBack, body);
    }

    /**
     * The path literal is sent exactly as written, letter case included.
     */
    public void applyJoinProject(DataCallBack callBack, BaseRequestBean body) {
        getData("applyJoinProject", callBack, body);
    }

    public void agencyTeam(DataCallBack callBack, BaseRequestBean body) {
        getData("agencyTeam", callBack, body);
    }

    public void agencyTeamClaim(DataCallBack callBack, BaseRequestBean body) {
        getData("agencyTeamClaim", callBack, body);
    }

    public void agencyNews(DataCallBack callBack, BaseRequestBean body) {
        getData("agencyNews", callBack, body);
    }

    public void personRole(DataCallBack callBack, BaseRequestBean body) {
        getData("personRole", callBack, body);
    }

    public void personRegister(DataCallBack callBack, BaseRequestBean body) {
        getData("personRegister", callBack, body);
    }

    public void agencyCombineList(DataCallBack callBack, BaseRequestBean body) {
        getData("agencyCombineList", callBack, body);
    }

    public void agencyTogetherList(DataCallBack callBack, BaseRequestBean body) {
        getData("agencyTogetherList", callBack, body);
    }

    /**
     * The digits belong to the path literal, so the server route is "agencyCombineCase470"
     * verbatim.
     */
    public void agencyCombineCase470(DataCallBack callBack, BaseRequestBean body) {
        getData("agencyCombineCase470", callBack, body);
    }

    public void agencyTogetherCase(DataCallBack callBack, BaseRequestBean body) {
        getData("agencyTogetherCase", callBack, body);
    }

    public void showPersonEduList(DataCallBack callBack, BaseRequestBean body) {
        getData("showPersonEduList", callBack, body);
    }

    public void getFacase(DataCallBack callBack, BaseRequestBean body) {
        getData("getFacase", callBack, body);
    }

    public void getInvestCase(DataCallBack callBack, BaseRequestBean body) {
        getData("getInvestCase", callBack, body);
    }

    public void getOrgScore(DataCallBack callBack, BaseRequestBean body) {
        getData("getOrgScore", callBack, body);
    }

    /**
     * Host resolution happens per call, so switching the test flag or the stored host between two
     * calls sends them to different servers.
     */
    public void getVersionJudge(DataCallBack callBack, BaseRequestBean body) {
        getData("getVersionJudge", callBack, body);
    }

    public void getUserInfo(DataCallBack callBack, BaseRequestBean body) {
        getData("getUserInfo", callBack, body);
    }

    public void getUserInfoByPid(DataCallBack callBack, BaseRequestBean body) {
        getData("getUserInfoByPid", callBack, body);
    }

    public void updateUserInfoByPid(DataCallBack callBack, BaseRequestBean body) {
        getData("updateUserInfoByPid", callBack, body);
    }

    /**
     * Sent with the authorization header only when a token is stored.
     */
    public void sendVerifyCode(DataCallBack callBack, BaseRequestBean body) {
        getData("sendVerifyCode", callBack, body);
    }

    /**
     * Attaches whatever token is currently stored; nothing in this class writes the token that
     * enqueue reads, so the callback sees the raw response.
     */
    public void refreshToken(DataCallBack callBack, BaseRequestBean body) {
        getData("refreshToken", callBack, body);
    }

    /**
     * Same handling as refreshToken: the response is passed on untouched and no state is kept
     * here.
     */
    public void getToken(DataCallBack callBack, BaseRequestBean body) {
        getData("getToken", callBack, body);
    }

    /**
     * With no token stored the request goes without an authorization header.
     */
    public void phoneLogin(DataCallBack callBack, BaseRequestBean body) {
        getData("phoneLogin", callBack, body);
    }

    public void addUeLog(DataCallBack callBack, BaseRequestBean body) {
        getData("addUeLog", callBack, body);
    }

    /**
     * Null fields of the bean are left out by the default Gson rather than sent as empty strings.
     */
    public void reportInstallDevice(DataCallBack callBack, BaseRequestBean body) {
        getData("reportInstallDevice", callBack, body);
    }

    public void reportUserDevice(DataCallBack callBack, BaseRequestBean body) {
        getData("reportUserDevice", callBack, body);
    }

    public void bindPhone(DataCallBack callBack, BaseRequestBean body) {
        getData("bindPhone", callBack, body);
    }

    public void addSimpleInfo(DataCallBack callBack, BaseRequestBean body) {
        getData("addSimpleInfo", callBack, body);
    }

    public void indexFocus(DataCallBack callBack, BaseRequestBean body) {
        getData("indexFocus", callBack, body);
    }

    public void getOrgInfo(DataCallBack callBack, BaseRequestBean body) {
        getData("getOrgInfo", callBack, body);
    }

    public void agencyRegisterCompany(DataCallBack callBack, BaseRequestBean body) {
        getData("agencyRegisterCompany", callBack, body);
    }

    public void detailPerson(DataCallBack callBack, BaseRequestBean body) {
        getData("detailPerson", callBack, body);
    }

    public void personFaCases(DataCallBack callBack, BaseRequestBean body) {
        getData("personFaCases", callBack, body);
    }

    public void operatePersonCase(DataCallBack callBack, BaseRequestBean body) {
        getData("operatePersonCase", callBack, body);
    }

    public void showCompanyAnnouncement(DataCallBack callBack, BaseRequestBean body) {
        getData("showCompanyAnnouncement", callBack, body);
    }

    public void publishingDynamics(DataCallBack callBack, BaseRequestBean body) {
        getData("publishingDynamics", callBack, body);
    }

    /**
     * Goes through upload, so the request is multipart/form-data with the bean's parts added by
     * GsonUtils.
     */
    public void uploadImageTool(DataCallBack callBack, BaseRequestBean body) {
        upload("uploadImageTool", callBack, body);
    }

    public void bannerIos(DataCallBack callBack, BaseRequestBean body) {
        getData("bannerIos", callBack, body);
    }

    /**
     * The doubled letters are part of the path literal and are sent as they stand.
     */
    public void bannerForBaiKeProfileAdBannner(DataCallBack callBack, BaseRequestBean body) {
        getData("bannerForBaiKeProfileAdBannner", callBack, body);
    }

    public void mainSearchAdBanner(DataCallBack callBack, BaseRequestBean body) {
        getData("mainSearchAdBanner", callBack, body);
    }

    public void suggestFollow(DataCallBack callBack, BaseRequestBean body) {
        getData("suggestFollow", callBack, body);
    }

    public void getDetailRelationList(DataCallBack callBack, BaseRequestBean body) {
        getData("getDetailRelationList", callBack, body);
    }

    public void getFocusActivity(DataCallBack callBack, BaseRequestBean body) {
        getData("getFocusActivity", callBack, body);
    }

    /**
     * Differs from getFocusActivity only in the path literal.
     */
    public void getUnLoginActivity(DataCallBack callBack, BaseRequestBean body) {
        getData("getUnLoginActivity", callBack, body);
    }

    public void getSquareActivity(DataCallBack callBack, BaseRequestBean body) {
        getData("getSquareActivity", callBack, body);
    }

    public void getTopAnonymousActivity(DataCallBack callBack, BaseRequestBean body) {
        getData("getTopAnonymousActivity", callBack, body);
    }

    public void getDetailReleaseList(DataCallBack callBack, BaseRequestBean body) {
        getData("getDetailReleaseList", callBack, body);
    }

    public void getDetailPersonReleaseList(DataCallBack callBack, BaseRequestBean body) {
        getData("getDetailPersonReleaseList", callBack, body);
    }

    public void personInvestInfo(DataCallBack callBack, BaseRequestBean body) {
        getData("personInvestInfo", callBack, body);
    }

    /**
     * Numeric bean fields are sent as their decimal text, for example 0 becomes "0".
     */
    public void setDynamicsUserAction(DataCallBack callBack, BaseRequestBean body) {
        getData("setDynamicsUserAction", callBack, body);
    }

    public void getDetailActivity(DataCallBack callBack, BaseRequestBean body) {
        getData("getDetailActivity", callBack, body);
    }

    public void getDetailComment(DataCallBack callBack, BaseRequestBean body) {
        getData("getDetailComment", callBack, body);
    }

    public void showFollowProduct(DataCallBack callBack, BaseRequestBean body) {
        getData("showFollowProduct", callBack, body);
    }

    public void showFollowlist(DataCallBack callBack, BaseRequestBean body) {
        getData("showFollowlist", callBack, body);
    }

    public void activityOperatedList(DataCallBack callBack, BaseRequestBean body) {
        getData("activityOperatedList", callBack, body);
    }

    public void financingFilter(DataCallBack callBack, BaseRequestBean body) {
        getData("financingFilter", callBack, body);
    }

    public void getOneLevelTag(DataCallBack callBack, BaseRequestBean body) {
        getData("getOneLevelTag", callBack, body);
    }

    public void productList(DataCallBack callBack, BaseRequestBean body) {
        getData("productList", callBack, body);
    }

    public void getTwoLevelTag(DataCallBack callBack, BaseRequestBean body) {
        getData("getTwoLevelTag", callBack, body);
    }

    public void mergerFilter(DataCallBack callBack, BaseRequestBean body) {
        getData("mergerFilter", callBack, body);
    }

    public void getCommentList(DataCallBack callBack, BaseRequestBean body) {
        getData("getCommentList", callBack, body);
    }

    /**
     * Paired with deleteDynamicsComment below; both are plain form posts and nothing here orders
     * them.
     */
    public void addDynamicsComment(DataCallBack callBack, BaseRequestBean body) {
        getData("addDynamicsComment", callBack, body);
    }

    public void deleteDynamicsComment(DataCallBack callBack, BaseRequestBean body) {
        getData("deleteDynamicsComment", callBack, body);
    }

    public void getCommentedList(DataCallBack callBack, BaseRequestBean body) {
        getData("getCommentedList", callBack, body);
    }

    /**
     * The path is sent exactly as spelled here, "getDynamcisDetail".
     */
    public void getDynamcisDetail(DataCallBack callBack, BaseRequestBean body) {
        getData("getDynamcisDetail", callBack, body);
    }

    public void getThemeDetail(DataCallBack callBack, BaseRequestBean body) {
        getData("getThemeDetail", callBack, body);
    }

    public void pushHistory(DataCallBack callBack, BaseRequestBean body) {
        getData("pushHistory", callBack, body);
    }

    public void actionMessage(DataCallBack callBack, BaseRequestBean body) {
        getData("actionMessage", callBack, body);
    }

    public void applyUserList(DataCallBack callBack, BaseRequestBean body) {
        getData("applyUserList", callBack, body);
    }

    public void showTzrPersons(DataCallBack callBack, BaseRequestBean body) {
        getData("showTzrPersons", callBack, body);
    }

    public void companyInvestor(DataCallBack callBack, BaseRequestBean body) {
        getData("companyInvestor", callBack, body);
    }

    /**
     * Each call builds a fresh FormBody, so no fields leak from one request into the next.
     */
    public void updateAllUnreadCount(DataCallBack callBack, BaseRequestBean body) {
        getData("updateAllUnreadCount", callBack, body);
    }

    public void preEditPersonInform(DataCallBack callBack, BaseRequestBean body) {
        getData("preEditPersonInform", callBack, body);
    }

    public void deleteDynamics(DataCallBack callBack, BaseRequestBean body) {
        getData("deleteDynamics", callBack, body);
    }

    public void getAlbumList(DataCallBack callBack, BaseRequestBean body) {
        getData("getAlbumList", callBack, body);
    }

    public void getRecentAlbum(DataCallBack callBack, BaseRequestBean body) {
        getData("getRecentAlbum", callBack, body);
    }

    public void claimProduct(DataCallBack callBack, BaseRequestBean body) {
        getData("claimProduct", callBack, body);
    }

    public void showClaimProduct(DataCallBack callBack, BaseRequestBean body) {
        getData("showClaimProduct", callBack, body);
    }

    public void getRecentHappened(DataCallBack callBack, BaseRequestBean body) {
        getData("getRecentHappened", callBack, body);
    }

    public void smarketFinancing(DataCallBack callBack, BaseRequestBean body) {
        getData("smarketFinancing", callBack, body);
    }

    public void getReportList(DataCallBack callBack, BaseRequestBean body) {
        getData("getReportList", callBack, body);
    }

    public void setReadCount(DataCallBack callBack, BaseRequestBean body) {
        getData("setReadCount", callBack, body);
    }

    /**
     * A separate endpoint from getReportList and reportList520 above and below; each sends the
     * same kind of form to its own path.
     */
    public void reportList(DataCallBack callBack, BaseRequestBean body) {
        getData("reportList", callBack, body);
    }

    public void activeJigouList(DataCallBack callBack, BaseRequestBean body) {
        getData("activeJigouList", callBack, body);
    }

    public void faTop(DataCallBack callBack, BaseRequestBean body) {
        getData("faTop", callBack, body);
    }

    public void getUserInfoByUsercode(DataCallBack callBack, BaseRequestBean body) {
        getData("getUserInfoByUsercode", callBack, body);
    }

    public void sendContactRequest(DataCallBack callBack, BaseRequestBean body) {
        getData("sendContactRequest", callBack, body);
    }

    public void handleContactRequest(DataCallBack callBack, BaseRequestBean body) {
        getData("handleContactRequest", callBack, body);
    }

    public void friendRequestList(DataCallBack callBack, BaseRequestBean body) {
        getData("friendRequestList", callBack, body);
    }

    public void updateDynamicRelation(DataCallBack callBack, BaseRequestBean body) {
        getData("updateDynamicRelation", callBack, body);
    }

    public void showThemeList(DataCallBack callBack, BaseRequestBean body) {
        getData("showThemeList", callBack, body);
    }

    public void followThemeList(DataCallBack callBack, BaseRequestBean body) {
        getData("followThemeList", callBack, body);
    }

    public void userCreateFigure(DataCallBack callBack, BaseRequestBean body) {
        getData("userCreateFigure", callBack, body);
    }

    /**
     * Rapid repeated calls are all queued; the shared dispatcher limits how many run at once, not
     * this method.
     */
    public void activityLike(DataCallBack callBack, BaseRequestBean body) {
        getData("activityLike", callBack, body);
    }

    public void myLikeList(DataCallBack callBack, BaseRequestBean body) {
        getData("myLikeList", callBack, body);
    }

    public void myFeedBackList(DataCallBack callBack, BaseRequestBean body) {
        getData("myFeedBackList", callBack, body);
    }

    public void companyAwards(DataCallBack callBack, BaseRequestBean body) {
        getData("companyAwards", callBack, body);
    }

    public void agencyAwards(DataCallBack callBack, BaseRequestBean body) {
        getData("agencyAwards", callBack, body);
    }

    public void addUserShareLog(DataCallBack callBack, BaseRequestBean body) {
        getData("addUserShareLog", callBack, body);
    }

    public void albumProductList(DataCallBack callBack, BaseRequestBean body) {
        getData("albumProductList", callBack, body);
    }

    public void indexCombineTogether(DataCallBack callBack, BaseRequestBean body) {
        getData("indexCombineTogether", callBack, body);
    }

    public void commentLike(DataCallBack callBack, BaseRequestBean body) {
        getData("commentLike", callBack, body);
    }

    public void agencyServiceProduct(DataCallBack callBack, BaseRequestBean body) {
        getData("agencyServiceProduct", callBack, body);
    }

    public void agencyEventFilter(DataCallBack callBack, BaseRequestBean body) {
        getData("agencyEventFilter", callBack, body);
    }

    public void checkFlowerState(DataCallBack callBack, BaseRequestBean body) {
        getData("checkFlowerState", callBack, body);
    }

    public void updateUserFlowername(DataCallBack callBack, BaseRequestBean body) {
        getData("updateUserFlowername", callBack, body);
    }

    public void getTupuTagRankByField1(DataCallBack callBack, BaseRequestBean body) {
        getData("getTupuTagRankByField1", callBack, body);
    }

    /**
     * Same as the Field1 variant above except for the last character of the path.
     */
    public void getTupuTagRankByField2(DataCallBack callBack, BaseRequestBean body) {
        getData("getTupuTagRankByField2", callBack, body);
    }

    public void getAtlasReportList(DataCallBack callBack, BaseRequestBean body) {
        getData("getAtlasReportList", callBack, body);
    }

    public void getTagTrendPic(DataCallBack callBack, BaseRequestBean body) {
        getData("getTagTrendPic", callBack, body);
    }

    public void newsRecommend(DataCallBack callBack, BaseRequestBean body) {
        getData("newsRecommend", callBack, body);
    }

    public void getNoteData(DataCallBack callBack, BaseRequestBean body) {
        getData("getNoteData", callBack, body);
    }

    public void recommendHistory(DataCallBack callBack, BaseRequestBean body) {
        getData("recommendHistory", callBack, body);
    }

    public void readRecommendNews(DataCallBack callBack, BaseRequestBean body) {
        getData("readRecommendNews", callBack, body);
    }

    public void channelInformation(DataCallBack callBack, BaseRequestBean body) {
        getData("channelInformation", callBack, body);
    }

    public void readActivityNews(DataCallBack callBack, BaseRequestBean body) {
        getData("readActivityNews", callBack, body);
    }

    public void channelDetail(DataCallBack callBack, BaseRequestBean body) {
        getData("channelDetail", callBack, body);
    }

    public void createNote(DataCallBack callBack, BaseRequestBean body) {
        getData("createNote", callBack, body);
    }

    public void newsFlash(DataCallBack callBack, BaseRequestBean body) {
        getData("newsFlash", callBack, body);
    }

    public void activityTransmitList(DataCallBack callBack, BaseRequestBean body) {
        getData("activityTransmitList", callBack, body);
    }

    public void forwardActivity(DataCallBack callBack, BaseRequestBean body) {
        getData("forwardActivity", callBack, body);
    }

    public void viewPointActivity(DataCallBack callBack, BaseRequestBean body) {
        getData("viewPointActivity", callBack, body);
    }

    public void activityDetailInfo(DataCallBack callBack, BaseRequestBean body) {
        getData("activityDetailInfo", callBack, body);
    }

    public void themeActivity(DataCallBack callBack, BaseRequestBean body) {
        getData("themeActivity", callBack, body);
    }

    public void rotationActivity(DataCallBack callBack, BaseRequestBean body) {
        getData("rotationActivity", callBack, body);
    }

    public void themeClassify(DataCallBack callBack, BaseRequestBean body) {
        getData("themeClassify", callBack, body);
    }

    public void classifyTheme(DataCallBack callBack, BaseRequestBean body) {
        getData("classifyTheme", callBack, body);
    }

    public void vipGoods(DataCallBack callBack, BaseRequestBean body) {
        getData("vipGoods", callBack, body);
    }

    /**
     * Form-encoded like the rest; nothing here waits for or checks a previous call's response
     * before sending.
     */
    public void doOrder(DataCallBack callBack, BaseRequestBean body) {
        getData("doOrder", callBack, body);
    }

    /**
     * Responses may arrive in any order relative to other queued calls, since each is delivered
     * independently to its own callback.
     */
    public void orderStatusQuery(DataCallBack callBack, BaseRequestBean body) {
        getData("orderStatusQuery", callBack, body);
    }

    public void agencyFAInfoList(DataCallBack callBack, BaseRequestBean body) {
        getData("agencyFAInfoList", callBack, body);
    }

    public void agencyInfoList(DataCallBack callBack, BaseRequestBean body) {
        getData("agencyInfoList", callBack, body);
    }

    public void unicornList(DataCallBack callBack, BaseRequestBean body) {
        getData("unicornList", callBack, body);
    }

    public void searchApp(DataCallBack callBack, BaseRequestBean body) {
        getData("searchApp", callBack, body);
    }

    public void appLineDayChart(DataCallBack callBack, BaseRequestBean body) {
        getData("appLineDayChart", callBack, body);
    }

    /**
     * Differs from appLineDayChart only in the path literal.
     */
    public void appLineMonthChart(DataCallBack callBack, BaseRequestBean body) {
        getData("appLineMonthChart", callBack, body);
    }

    public void showOrder(DataCallBack callBack, BaseRequestBean body) {
        getData("showOrder", callBack, body);
    }

    public void makeInvoice(DataCallBack callBack, BaseRequestBean body) {
        getData("makeInvoice", callBack, body);
    }

    public void showFindCooperation(DataCallBack callBack, BaseRequestBean body) {
        getData("showFindCooperation", callBack, body);
    }

    public void positionList(DataCallBack callBack, BaseRequestBean body) {
        getData("positionList", callBack, body);
    }

    public void recruitDetail(DataCallBack callBack, BaseRequestBean body) {
        getData("recruitDetail", callBack, body);
    }

    public void demandSquare(DataCallBack callBack, BaseRequestBean body) {
        getData("demandSquare", callBack, body);
    }

    public void demandDetail(DataCallBack callBack, BaseRequestBean body) {
        getData("demandDetail", callBack, body);
    }

    /**
     * A nested object in the bean is sent as a single JSON-text field.
     */
    public void releaseDemand(DataCallBack callBack, BaseRequestBean body) {
        getData("releaseDemand", callBack, body);
    }

    public void myDemandRelease(DataCallBack callBack, BaseRequestBean body) {
        getData("myDemandRelease", callBack, body);
    }

    public void deleteDemand(DataCallBack callBack, BaseRequestBean body) {
        getData("deleteDemand", callBack, body);
    }

    public void serviceSquare(DataCallBack callBack, BaseRequestBean body) {
        getData("serviceSquare", callBack, body);
    }

    public void myServiceRelease(DataCallBack callBack, BaseRequestBean body) {
        getData("myServiceRelease", callBack, body);
    }

    public void releasePayService(DataCallBack callBack, BaseRequestBean body) {
        getData("releasePayService", callBack, body);
    }

    public void serviceDetail(DataCallBack callBack, BaseRequestBean body) {
        getData("serviceDetail", callBack, body);
    }

    public void serviceDetailAnswerList(DataCallBack callBack, BaseRequestBean body) {
        getData("serviceDetailAnswerList", callBack, body);
    }

    public void checkAnswer(DataCallBack callBack, BaseRequestBean body) {
        getData("checkAnswer", callBack, body);
    }

    public void answerPayService(DataCallBack callBack, BaseRequestBean body) {
        getData("answerPayService", callBack, body);
    }

    public void incomeExpenditure(DataCallBack callBack, BaseRequestBean body) {
        getData("incomeExpenditure", callBack, body);
    }

    public void transfersList(DataCallBack callBack, BaseRequestBean body) {
        getData("transfersList", callBack, body);
    }

    /**
     * The token from storage, if present, is attached to this call as to every other.
     */
    public void vipTransfer(DataCallBack callBack, BaseRequestBean body) {
        getData("vipTransfer", callBack, body);
    }

    public void fansList(DataCallBack callBack, BaseRequestBean body) {
        getData("fansList", callBack, body);
    }

    public void myReleaseActivity(DataCallBack callBack, BaseRequestBean body) {
        getData("myReleaseActivity", callBack, body);
    }

    public void topActivity(DataCallBack callBack, BaseRequestBean body) {
        getData("topActivity", callBack, body);
    }

    public void rotationAnonymousActivity(DataCallBack callBack, BaseRequestBean body) {
        getData("rotationAnonymousActivity", callBack, body);
    }

    public void rongziAbutmentList(DataCallBack callBack, BaseRequestBean body) {
        getData("rongziAbutmentList", callBack, body);
    }

    public void recommendCompanyList(DataCallBack callBack, BaseRequestBean body) {
        getData("recommendCompanyList", callBack, body);
    }

    /**
     * Sent through the same host and headers as every wrapper, with no caching of responses.
     */
    public void firstScreen(DataCallBack callBack, BaseRequestBean body) {
        getData("firstScreen", callBack, body);
    }

    public void smarketList(DataCallBack callBack, BaseRequestBean body) {
        getData("smarketList", callBack, body);
    }

    public void getVisitNum(DataCallBack callBack, BaseRequestBean body) {
        getData("getVisitNum", callBack, body);
    }

    public void contactUser(DataCallBack callBack, BaseRequestBean body) {
        getData("contactUser", callBack, body);
    }

    public void userPersonActivity(DataCallBack callBack, BaseRequestBean body) {
        getData("userPersonActivity", callBack, body);
    }

    /**
     * Boolean bean fields are sent as "true" or "false".
     */
    public void collectClipboard(DataCallBack callBack, BaseRequestBean body) {
        getData("collectClipboard", callBack, body);
    }

    public void unCollectNews(DataCallBack callBack, BaseRequestBean body) {
        getData("unCollectNews", callBack, body);
    }

    public void showCollectNews(DataCallBack callBack, BaseRequestBean body) {
        getData("showCollectNews", callBack, body);
    }

    public void getCollectNewsState(DataCallBack callBack, BaseRequestBean body) {
        getData("getCollectNewsState", callBack, body);
    }

    public void eventWindow(DataCallBack callBack, BaseRequestBean body) {
        getData("eventWindow", callBack, body);
    }

    public void searchDuty(DataCallBack callBack, BaseRequestBean body) {
        getData("searchDuty", callBack, body);
    }

    public void similarNews(DataCallBack callBack, BaseRequestBean body) {
        getData("similarNews", callBack, body);
    }

    public void myAlbum(DataCallBack callBack, BaseRequestBean body) {
        getData("myAlbum", callBack, body);
    }

    /**
     * A bean field that collides with version or ptype would be sent twice, since FormBody keeps
     * duplicate keys.
     */
    public void addPersonalAlbum(DataCallBack callBack, BaseRequestBean body) {
        getData("addPersonalAlbum", callBack, body);
    }

    public void renamePersonalAlbum(DataCallBack callBack, BaseRequestBean body) {
        getData("renamePersonalAlbum", callBack, body);
    }

    public void deletePersonalAlbum(DataCallBack callBack, BaseRequestBean body) {
        getData("deletePersonalAlbum", callBack, body);
    }

    public void albumDetail(DataCallBack callBack, BaseRequestBean body) {
        getData("albumDetail", callBack, body);
    }

    public void addAlbumProduct(DataCallBack callBack, BaseRequestBean body) {
        getData("addAlbumProduct", callBack, body);
    }

    public void deleteAlbumProduct(DataCallBack callBack, BaseRequestBean body) {
        getData("deleteAlbumProduct", callBack, body);
    }

    public void getProductAlbum(DataCallBack callBack, BaseRequestBean body) {
        getData("getProductAlbum", callBack, body);
    }

    public void updateProductAlbum(DataCallBack callBack, BaseRequestBean body) {
        getData("updateProductAlbum", callBack, body);
    }

    /**
     * Queued on the shared client; cancellation is not exposed, since the Call is not returned.
     */
    public void recommendFocusList(DataCallBack callBack, BaseRequestBean body) {
        getData("recommendFocusList", callBack, body);
    }

    public void focusActivityList(DataCallBack callBack, BaseRequestBean body) {
        getData("focusActivityList", callBack, body);
    }

    public void companyList(DataCallBack callBack, BaseRequestBean body) {
        getData("companyList", callBack, body);
    }

    public void companySimpleList(DataCallBack callBack, BaseRequestBean body) {
        getData("companySimpleList", callBack, body);
    }

    public void kcbCountInfo(DataCallBack callBack, BaseRequestBean body) {
        getData("kcbCountInfo", callBack, body);
    }

    public void productTrackList(DataCallBack callBack, BaseRequestBean body) {
        getData("productTrackList", callBack, body);
    }

    /**
     * The product and agency track methods from here on form parallel pairs that differ only in
     * their path strings.
     */
    public void agencyTrackList(DataCallBack callBack, BaseRequestBean body) {
        getData("agencyTrackList", callBack, body);
    }

    public void productTrack(DataCallBack callBack, BaseRequestBean body) {
        getData("productTrack", callBack, body);
    }

    public void agencyTrack(DataCallBack callBack, BaseRequestBean body) {
        getData("agencyTrack", callBack, body);
    }

    public void readProductTrack(DataCallBack callBack, BaseRequestBean body) {
        getData("readProductTrack", callBack, body);
    }

    /**
     * As with readProductTrack, the bean's runtime fields decide the form content.
     */
    public void readAgencyTrack(DataCallBack callBack, BaseRequestBean body) {
        getData("readAgencyTrack", callBack, body);
    }

    public void workBPList(DataCallBack callBack, BaseRequestBean body) {
        getData("workBPList", callBack, body);
    }

    public void workBpDelete(DataCallBack callBack, BaseRequestBean body) {
        getData("workBpDelete", callBack, body);
    }

    public void recommendProduct(DataCallBack callBack, BaseRequestBean body) {
        getData("recommendProduct", callBack, body);
    }

    public void recommendAgency(DataCallBack callBack, BaseRequestBean body) {
        getData("recommendAgency", callBack, body);
    }

    public void trackProduct(DataCallBack callBack, BaseRequestBean body) {
        getData("trackProduct", callBack, body);
    }

    public void trackAgency(DataCallBack callBack, BaseRequestBean body) {
        getData("trackAgency", callBack, body);
    }

    public void getTrackList(DataCallBack callBack, BaseRequestBean body) {
        getData("getTrackList", callBack, body);
    }

    public void trackRemind(DataCallBack callBack, BaseRequestBean body) {
        getData("trackRemind", callBack, body);
    }

    public void getTagRecentTrendPic(DataCallBack callBack, BaseRequestBean body) {
        getData("getTagRecentTrendPic", callBack, body);
    }

    public void getHotRacetrack(DataCallBack callBack, BaseRequestBean body) {
        getData("getHotRacetrack", callBack, body);
    }

    public void getTupuByField2(DataCallBack callBack, BaseRequestBean body) {
        getData("getTupuByField2", callBack, body);
    }

    public void tagInfo(DataCallBack callBack, BaseRequestBean body) {
        getData("tagInfo", callBack, body);
    }

    /**
     * Paired with subscribeRace below; each posts to its own literal path.
     */
    public void subscribeTag(DataCallBack callBack, BaseRequestBean body) {
        getData("subscribeTag", callBack, body);
    }

    public void subscribeRace(DataCallBack callBack, BaseRequestBean body) {
        getData("subscribeRace", callBack, body);
    }

    public void showSubscribeTag(DataCallBack callBack, BaseRequestBean body) {
        getData("showSubscribeTag", callBack, body);
    }

    public void showSubscribeRace(DataCallBack callBack, BaseRequestBean body) {
        getData("showSubscribeRace", callBack, body);
    }

    /**
     * The digit is part of the literal path, as in the two methods that follow.
     */
    public void industry1List(DataCallBack callBack, BaseRequestBean body) {
        getData("industry1List", callBack, body);
    }

    public void getTagListByIndustry1(DataCallBack callBack, BaseRequestBean body) {
        getData("getTagListByIndustry1", callBack, body);
    }

    public void getRaceListByIndustry1(DataCallBack callBack, BaseRequestBean body) {
        getData("getRaceListByIndustry1", callBack, body);
    }

    public void searchSubscribeTag(DataCallBack callBack, BaseRequestBean body) {
        getData("searchSubscribeTag", callBack, body);
    }

    public void searchSubscribeRace(DataCallBack callBack, BaseRequestBean body) {
        getData("searchSubscribeRace", callBack, body);
    }

    public void recommendProductList(DataCallBack callBack, BaseRequestBean body) {
        getData("recommendProductList", callBack, body);
    }

    public void agencyExitCase(DataCallBack callBack, BaseRequestBean body) {
        getData("agencyExitCase", callBack, body);
    }

    public void agencyInvestFund(DataCallBack callBack, BaseRequestBean body) {
        getData("agencyInvestFund", callBack, body);
    }

    public void agencyPrivateFund(DataCallBack callBack, BaseRequestBean body) {
        getData("agencyPrivateFund", callBack, body);
    }

    public void agencyManagerFund(DataCallBack callBack, BaseRequestBean body) {
        getData("agencyManagerFund", callBack, body);
    }

    public void financingRelease(DataCallBack callBack, BaseRequestBean body) {
        getData("financingRelease", callBack, body);
    }

    /**
     * Plain form post; no file parts are added on this path.
     */
    public void collectPdf(DataCallBack callBack, BaseRequestBean body) {
        getData("collectPdf", callBack, body);
    }

    public void showIsCollect(DataCallBack callBack, BaseRequestBean body) {
        getData("showIsCollect", callBack, body);
    }

    public void myUploadDocument(DataCallBack callBack, BaseRequestBean body) {
        getData("myUploadDocument", callBack, body);
    }

    public void myCollectDocument(DataCallBack callBack, BaseRequestBean body) {
        getData("myCollectDocument", callBack, body);
    }

    public void showFollowAgency(DataCallBack callBack, BaseRequestBean body) {
        getData("showFollowAgency", callBack, body);
    }

    public void updateUserProfile(DataCallBack callBack, BaseRequestBean body) {
        getData("updateUserProfile", callBack, body);
    }

    /**
     * Same form as operatePersonEduExp below apart from the path string.
     */
    public void operatePersonWorkExp(DataCallBack callBack, BaseRequestBean body) {
        getData("operatePersonWorkExp", callBack, body);
    }

    public void operatePersonEduExp(DataCallBack callBack, BaseRequestBean body) {
        getData("operatePersonEduExp", callBack, body);
    }

    public void editWinExp(DataCallBack callBack, BaseRequestBean body) {
        getData("editWinExp", callBack, body);
    }

    public void delWinExp(DataCallBack callBack, BaseRequestBean body) {
        getData("delWinExp", callBack, body);
    }

    public void createProduct(DataCallBack callBack, BaseRequestBean body) {
        getData("createProduct", callBack, body);
    }

    /**
     * Uses upload, so the body is multipart and its parts come from
     * GsonUtils.jsonToMultipartFormWithPic.
     */
    public void uploadFile(DataCallBack callBack, BaseRequestBean body) {
        upload("uploadFile", callBack, body);
    }

    /**
     * Unlike uploadFile above, this one goes through getData and sends a url-encoded form.
     */
    public void uploadCloud(DataCallBack callBack, BaseRequestBean body) {
        getData("uploadCloud", callBack, body);
    }

    public void saveBp(DataCallBack callBack, BaseRequestBean body) {
        getData("saveBp", callBack, body);
    }

    public void faList(DataCallBack callBack, BaseRequestBean body) {
        getData("faList", callBack, body);
    }

    public void hotSearchProduct(DataCallBack callBack, BaseRequestBean body) {
        getData("hotSearchProduct", callBack, body);
    }

    public void hotSearchProductWeek(DataCallBack callBack, BaseRequestBean body) {
        getData("hotSearchProductWeek", callBack, body);
    }

    /**
     * The A, HK and US variants below differ only in the path literal.
     */
    public void showStockACompany(DataCallBack callBack, BaseRequestBean body) {
        getData("showStockACompany", callBack, body);
    }

    public void showStockHKCompany(DataCallBack callBack, BaseRequestBean body) {
        getData("showStockHKCompany", callBack, body);
    }

    public void showStockUSCompany(DataCallBack callBack, BaseRequestBean body) {
        getData("showStockUSCompany", callBack, body);
    }

    public void prospectusInfo(DataCallBack callBack, BaseRequestBean body) {
        getData("prospectusInfo", callBack, body);
    }

    public void showReportCategory(DataCallBack callBack, BaseRequestBean body) {
        getData("showReportCategory", callBack, body);
    }

    /**
     * Suffix digits are part of the path; reportList above is a different route.
     */
    public void reportList520(DataCallBack callBack, BaseRequestBean body) {
        getData("reportList520", callBack, body);
    }

    public void showSubscribeReport(DataCallBack callBack, BaseRequestBean body) {
        getData("showSubscribeReport", callBack, body);
    }

    public void agencyLpInfo(DataCallBack callBack, BaseRequestBean body) {
        getData("agencyLpInfo", callBack, body);
    }

    public void getStockInfo(DataCallBack callBack, BaseRequestBean body) {
        getData("getStockInfo", callBack, body);
    }

    /**
     * Starts a run of eight report calls; each has a ...Pic twin that posts the same kind of form
     * to a path ending in Pic.
     */
    public void getMainIndex(DataCallBack callBack, BaseRequestBean body) {
        getData("getMainIndex", callBack, body);
    }

    public void getFinanceDebt(DataCallBack callBack, BaseRequestBean body) {
        getData("getFinanceDebt", callBack, body);
    }

    public void getProfitForm(DataCallBack callBack, BaseRequestBean body) {
        getData("getProfitForm", callBack, body);
    }

    public void getCashFlow(DataCallBack callBack, BaseRequestBean body) {
        getData("getCashFlow", callBack, body);
    }

    public void getCashFlowPic(DataCallBack callBack, BaseRequestBean body) {
        getData("getCashFlowPic", callBack, body);
    }

    public void getFinanceDebtPic(DataCallBack callBack, BaseRequestBean body) {
        getData("getFinanceDebtPic", callBack, body);
    }

    public void getProfitFormPic(DataCallBack callBack, BaseRequestBean body) {
        getData("getProfitFormPic", callBack, body);
    }

    public void getMainIndexPic(DataCallBack callBack, BaseRequestBean body) {
        getData("getMainIndexPic", callBack, body);
    }

    public void getStockList(DataCallBack callBack, BaseRequestBean body) {
        getData("getStockList", callBack, body);
    }

    public void getAnnouncementList(DataCallBack callBack, BaseRequestBean body) {
        getData("getAnnouncementList", callBack, body);
    }

    /**
     * Sent with the current stored token when one exists, like every wrapper.
     */
    public void bindClientIdUuid(DataCallBack callBack, BaseRequestBean body) {
        getData("bindClientIdUuid", callBack, body);
    }

    public void sendToCustomerService(DataCallBack callBack, BaseRequestBean body) {
        getData("sendToCustomerService", callBack, body);
    }

    /**
     * The callback runs on an OkHttp thread, not the caller's thread.
     */
    public void getCustomerServiceChatHistory(DataCallBack callBack, BaseRequestBean body) {
        getData("getCustomerServiceChatHistory", callBack, body);
    }

    public void showProductGrade(DataCallBack callBack, BaseRequestBean body) {
        getData("showProductGrade", callBack, body);
    }

    public void kcbStateDistribution(DataCallBack callBack, BaseRequestBean body) {
        getData("kcbStateDistribution", callBack, body);
    }

    /**
     * A distinct route from companySimpleList; only the path literal differs.
     */
    public void companySimpleList520(DataCallBack callBack, BaseRequestBean body) {
        getData("companySimpleList520", callBack, body);
    }

    public void getMyTrackProductContent(DataCallBack callBack, BaseRequestBean body) {
        getData("getMyTrackProductContent", callBack, body);
    }

    public void getTrackProductContent(DataCallBack callBack, BaseRequestBean body) {
        getData("getTrackProductContent", callBack, body);
    }

    public void getTrackAgencyContent(DataCallBack callBack, BaseRequestBean body) {
        getData("getTrackAgencyContent", callBack, body);
    }

    public void getMyTrackAgencyContent(DataCallBack callBack, BaseRequestBean body) {
        getData("getMyTrackAgencyContent", callBack, body);
    }

    public void getFinancingShareUrl(DataCallBack callBack, BaseRequestBean body) {
        getData("getFinancingShareUrl", callBack, body);
    }

    public void getHotRacetrackList(DataCallBack callBack, BaseRequestBean body) {
        getData("getHotRacetrackList", callBack, body);
    }

    /**
     * The Hk group repeats the earlier financial calls with the Hk prefix in each path.
     */
    public void getHkMainIndex(DataCallBack callBack, BaseRequestBean body) {
        getData("getHkMainIndex", callBack, body);
    }

    public void getHkFinanceDebt(DataCallBack callBack, BaseRequestBean body) {
        getData("getHkFinanceDebt", callBack, body);
    }

    public void getHkProfitForm(DataCallBack callBack, BaseRequestBean body) {
        getData("getHkProfitForm", callBack, body);
    }

    public void getHkCashFlow(DataCallBack callBack, BaseRequestBean body) {
        getData("getHkCashFlow", callBack, body);
    }

    public void getHkCashFlowPic(DataCallBack callBack, BaseRequestBean body) {
        getData("getHkCashFlowPic", callBack, body);
    }

    public void getHkFinanceDebtPic(DataCallBack callBack, BaseRequestBean body) {
        getData("getHkFinanceDebtPic", callBack, body);
    }

    public void getHkProfitFormPic(DataCallBack callBack, BaseRequestBean body) {
        getData("getHkProfitFormPic", callBack, body);
    }

    public void getHkMainIndexPic(DataCallBack callBack, BaseRequestBean body) {
        getData("getHkMainIndexPic", callBack, body);
    }

    /**
     * The Us group uses AssetsDebt where the other groups use FinanceDebt; each path is sent as
     * written.
     */
    public void getUsMainIndex(DataCallBack callBack, BaseRequestBean body) {
        getData("getUsMainIndex", callBack, body);
    }

    public void getUsAssetsDebt(DataCallBack callBack, BaseRequestBean body) {
        getData("getUsAssetsDebt", callBack, body);
    }

    public void getUsProfitForm(DataCallBack callBack, BaseRequestBean body) {
        getData("getUsProfitForm", callBack, body);
    }

    public void getUsCashFlow(DataCallBack callBack, BaseRequestBean body) {
        getData("getUsCashFlow", callBack, body);
    }

    public void getUsCashFlowPic(DataCallBack callBack, BaseRequestBean body) {
        getData("getUsCashFlowPic", callBack, body);
    }

    public void getUsAssetsDebtPic(DataCallBack callBack, BaseRequestBean body) {
        getData("getUsAssetsDebtPic", callBack, body);
    }

    public void getUsProfitFormPic(DataCallBack callBack, BaseRequestBean body) {
        getData("getUsProfitFormPic", callBack, body);
    }

    public void getUsMainIndexPic(DataCallBack callBack, BaseRequestBean body) {
        getData("getUsMainIndexPic", callBack, body);
    }

    public void showCapitalProcessList(DataCallBack callBack, BaseRequestBean body) {
        getData("showCapitalProcessList", callBack, body);
    }

    /**
     * A distinct route from financingRelease above; the caller picks the endpoint by picking the
     * method.
     */
    public void financingRelease530(DataCallBack callBack, BaseRequestBean body) {
        getData("financingRelease530", callBack, body);
    }

    public void productFinancingNeeds530(DataCallBack callBack, BaseRequestBean body) {
        getData("productFinancingNeeds530", callBack, body);
    }

    public void addProduct(DataCallBack callBack, BaseRequestBean body) {
        getData("addProduct", callBack, body);
    }

    public void editClaimProduct(DataCallBack callBack, BaseRequestBean body) {
        getData("editClaimProduct", callBack, body);
    }

    public void editProductWinExp(DataCallBack callBack, BaseRequestBean body) {
        getData("editProductWinExp", callBack, body);
    }

    public void visitDetailPerson(DataCallBack callBack, BaseRequestBean body) {
        getData("visitDetailPerson", callBack, body);
    }

    public void relateBpProduct(DataCallBack callBack, BaseRequestBean body) {
        getData("relateBpProduct", callBack, body);
    }

    public void userApplyCertification(DataCallBack callBack, BaseRequestBean body) {
        getData("userApplyCertification", callBack, body);
    }

    /**
     * The three address searches below post identical form handling to different paths.
     */
    public void searchOfficeAddr(DataCallBack callBack, BaseRequestBean body) {
        getData("searchOfficeAddr", callBack, body);
    }

    public void searchRegisterAddr(DataCallBack callBack, BaseRequestBean body) {
        getData("searchRegisterAddr", callBack, body);
    }

    public void searchJigouAddr(DataCallBack callBack, BaseRequestBean body) {
        getData("searchJigouAddr", callBack, body);
    }

    public void searchNearbyAuth(DataCallBack callBack, BaseRequestBean body) {
        getData("searchNearbyAuth", callBack, body);
    }

    public void inFinancingProduct(DataCallBack callBack, BaseRequestBean body) {
        getData("inFinancingProduct", callBack, body);
    }

    public void hotProduct(DataCallBack callBack, BaseRequestBean body) {
        getData("hotProduct", callBack, body);
    }

    public void showSelectedProduct(DataCallBack callBack, BaseRequestBean body) {
        getData("showSelectedProduct", callBack, body);
    }

    public void foreignProductList(DataCallBack callBack, BaseRequestBean body) {
        getData("foreignProductList", callBack, body);
    }

    /**
     * Differs from updateUserOpenFlag below only in the path string.
     */
    public void updateOpFlag(DataCallBack callBack, BaseRequestBean body) {
        getData("updateOpFlag", callBack, body);
    }

    public void updateUserOpenFlag(DataCallBack callBack, BaseRequestBean body) {
        getData("updateUserOpenFlag", callBack, body);
    }

    public void aShareCompanyList(DataCallBack callBack, BaseRequestBean body) {
        getData("aShareCompanyList", callBack, body);
    }

    public void getReceivedList(DataCallBack callBack, BaseRequestBean body) {
        getData("getReceivedList", callBack, body);
    }

    public void appConfigFile(DataCallBack callBack, BaseRequestBean body) {
        getData("appConfigFile", callBack, body);
    }

    /**
     * A plain form post like the rest; its response is handed to callBack untouched.
     */
    public void appHotFix(DataCallBack callBack, BaseRequestBean body) {
        getData("appHotFix", callBack, body);
    }

    public void channelActivity(DataCallBack callBack, BaseRequestBean body) {
        getData("channelActivity", callBack, body);
    }

    public void yueDuRecommendActivity(DataCallBack callBack, BaseRequestBean body) {
        getData("yueDuRecommendActivity", callBack, body);
    }

    public void showSubscribeThemeActivity(DataCallBack callBack, BaseRequestBean body) {
        getData("showSubscribeThemeActivity", callBack, body);
    }

    public void productActivity(DataCallBack callBack, BaseRequestBean body) {
        getData("productActivity", callBack, body);
    }

    public void focusMediaSource(DataCallBack callBack, BaseRequestBean body) {
        getData("focusMediaSource", callBack, body);
    }

    public void mediaSourceDetail(DataCallBack callBack, BaseRequestBean body) {
        getData("mediaSourceDetail", callBack, body);
    }

    public void mediaSourceActivity(DataCallBack callBack, BaseRequestBean body) {
        getData("mediaSourceActivity", callBack, body);
    }

    public void showSubscribeActivity(DataCallBack callBack, BaseRequestBean body) {
        getData("showSubscribeActivity", callBack, body);
    }

    public void agencyExcellentCase(DataCallBack callBack, BaseRequestBean body) {
        getData("agencyExcellentCase", callBack, body);
    }

    public void homePageHotHangye(DataCallBack callBack, BaseRequestBean body) {
        getData("homePageHotHangye", callBack, body);
    }

    public void getHotRacetrackMonthList(DataCallBack callBack, BaseRequestBean body) {
        getData("getHotRacetrackMonthList", callBack, body);
    }

    public void agencyTrendChart(DataCallBack callBack, BaseRequestBean body) {
        getData("agencyTrendChart", callBack, body);
    }

    /**
     * The digit is part of the literal path, as in the two Top5 calls below.
     */
    public void activeFaTop5(DataCallBack callBack, BaseRequestBean body) {
        getData("activeFaTop5", callBack, body);
    }

    public void personDataListTop5(DataCallBack callBack, BaseRequestBean body) {
        getData("personDataListTop5", callBack, body);
    }

    public void unicornListTop5(DataCallBack callBack, BaseRequestBean body) {
        getData("unicornListTop5", callBack, body);
    }

    public void showStarProduct(DataCallBack callBack, BaseRequestBean body) {
        getData("showStarProduct", callBack, body);
    }

    public void showStarProductTop(DataCallBack callBack, BaseRequestBean body) {
        getData("showStarProductTop", callBack, body);
    }

    public void showActivityList(DataCallBack callBack, BaseRequestBean body) {
        getData("showActivityList", callBack, body);
    }

    public void showActivityListTop(DataCallBack callBack, BaseRequestBean body) {
        getData("showActivityListTop", callBack, body);
    }

    /**
     * An empty bean still sends version and ptype.
     */
    public void signUp(DataCallBack callBack, BaseRequestBean body) {
        getData("signUp", callBack, body);
    }

    public void tutorMember(DataCallBack callBack, BaseRequestBean body) {
        getData("tutorMember", callBack, body);
    }

    public void cooperateAgencyFA(DataCallBack callBack, BaseRequestBean body) {
        getData("cooperateAgencyFA", callBack, body);
    }

    public void cooperateAgencyJiGou(DataCallBack callBack, BaseRequestBean body) {
        getData("cooperateAgencyJiGou", callBack, body);
    }

    public void workplaceContacts(DataCallBack callBack, BaseRequestBean body) {
        getData("workplaceContacts", callBack, body);
    }

    public void startCaptchaServlet(DataCallBack callBack, BaseRequestBean body) {
        getData("startCaptchaServlet", callBack, body);
    }

    /**
     * Plain form post; its ordering relative to startCaptchaServlet is left to the caller.
     */
    public void gtVerify(DataCallBack callBack, BaseRequestBean body) {
        getData("gtVerify", callBack, body);
    }

    /**
     * The third multipart sender besides uploadImageTool and uploadFile; all three go through
     * upload.
     */
    public void uploadResume(DataCallBack callBack, BaseRequestBean body) {
        upload("uploadResume", callBack, body);
    }

    public void getBpCardCoutByUnionid(DataCallBack callBack, BaseRequestBean body) {
        getData("getBpCardCoutByUnionid", callBack, body);
    }

    /**
     * Like the other wrappers, nothing is returned; results arrive only through callBack.
     */
    public void writeAppDot(DataCallBack callBack, BaseRequestBean body) {
        getData("writeAppDot", callBack, body);
    }
}
