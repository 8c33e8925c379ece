/*
 * Turns each API call into a request on the shared AppDataManager, paired with a DataCallBack that
 * carries the event type to announce and the caller's tag. Some calls use a dedicated
 * AppDataManager method; others pass a server path string to the generic getData. In both cases an
 * anonymous handleData parses the response string with GsonUtils into a response bean and wraps it
 * with ResultData.createNew, while post lets callers supply their own path and callback.
 * Separately, uploadImgTools, postIMApi and postIMApiRequest send requests synchronously, read the
 * encrypt_data field, decode it with Des3.ees3DecodeECB and return an empty string on any failure.
 */
package com.brisatia.common.data;

import android.os.Build;

import com.brisatia.common.bean.response.GetBpCardCountResponseBean;
import com.brisatia.common.bean.response.WriteAppDotResponseBean;
import com.google.gson.reflect.TypeToken;
import com.brisatia.R;
import com.brisatia.common.application.BaseApplication;
import com.brisatia.common.bean.request.BaseRequestBean;
import com.brisatia.common.bean.response.ActiveFaTop5ResponseBean;
import com.brisatia.common.bean.response.AgencyTrendChartResponseBean;
import com.brisatia.common.bean.response.AgreementUpdateResponseBean;
import com.brisatia.common.bean.response.CooperateAgencyResponseBean;
import com.brisatia.common.bean.response.GetAllIpoResponseBean;
import com.brisatia.common.bean.response.GetHotRacetrackListResponseBean;
import com.brisatia.common.bean.response.GtVerifyResponseBean;
import com.brisatia.common.bean.response.JustSuccessMessageResponseBean;
import com.brisatia.common.bean.response.JustSuccessResponseBean;
import com.brisatia.common.bean.response.PersonDataListTop5ResponseBean;
import com.brisatia.common.bean.response.RecruitFilterResponseBean;
import com.brisatia.common.bean.response.ShowActivityListResponseBean;
import com.brisatia.common.bean.response.ShowAllowContractTipsBean;
import com.brisatia.common.bean.response.ShowStarProductResponseBean;
import com.brisatia.common.bean.response.SignUpResponseBean;
import com.brisatia.common.bean.response.StartCaptchaServletResponseBean;
import com.brisatia.common.bean.response.TutorMemberResponseBean;
import com.brisatia.common.bean.response.UnicornListTop5ResponseBean;
import com.brisatia.common.bean.response.UserRCardResponseBean;
import com.brisatia.common.bean.response.WorkplaceContactsResponseBean;
import com.brisatia.common.utils.CallBackUtils;
import com.brisatia.common.utils.Des3;
import com.brisatia.common.utils.ExMultipartBody;
import com.brisatia.common.utils.GsonUtils;
import com.brisatia.common.utils.UploadProgressListener;
import com.brisatia.ui.recruit_detail.ResumeListBean;
import com.brisatia.ui.recruit_detail.resume.SubmitResumeFileBean;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Top-five, sign-up, contact-setting, resume and raw post requests; callers use DataRepository.
 */
abstract class ResumeAndRawPostRequests extends UsStatementAndProductRequests {

    /**
     * Obtained once from AppDataManager.getInstance() when this object is constructed; every
     * asynchronous request below goes through this single reference and hands it a DataCallBack
     * plus the caller's body.
     */
    private AppDataManager mDataManager = AppDataManager.getInstance();

    /**
     * Shape shared by the callback-based methods: a DataCallBack built with an event type and the
     * caller's tag, whose handleData passes the response string to GsonUtils.jsonToBean with a
     * response class and wraps the result via ResultData.createNew; the tag is passed on
     * unchanged.
     */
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

    /**
     * The three Top5 methods below differ only in manager method, event type and response bean;
     * adding another means choosing all three together, since a bean that does not match the event
     * type would give that event's listeners an object of an unexpected class.
     */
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

    /**
     * showStarProduct and showStarProductTop call different AppDataManager methods but announce
     * under the same API_SHOW_STAR_PRODUCT event type and parse into the same bean, so the event
     * type alone cannot tell which request produced a result; the tag is the one value the caller
     * controls to separate them.
     */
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

    /**
     * Same pairing as the star-product calls: both activity-list requests report under
     * API_SHOW_ACTIVITY_LIST with ShowActivityListResponseBean.
     */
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

    /**
     * Both cooperate-agency calls parse into CooperateAgencyResponseBean but use separate event
     * types, API_COOPERATE_AGENCY_FA and API_COOPERATE_AGENCY_JI_GOU, so listeners can tell them
     * apart by event type alone.
     */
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

    /**
     * startCaptchaServlet and gtVerify are independent requests with their own event types;
     * nothing here links them, so any order between them is kept by the caller.
     */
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

    /**
     * From here on most requests name their server path as a string and go through the generic
     * getData instead of a dedicated manager method; the string is passed through unchanged, so it
     * must match the server's path exactly, and no constant or check guards it here.
     */
    @Override
    public void getIpo(Object tag, BaseRequestBean body) {
        mDataManager.getData("CompanyDetail/getAllipo_apiv6ts8", new DataCallBack(DataNotifyEvent.ApiEventType.API_PROJECT_IPO, tag) {
            @Override
            public ResultData handleData(String encryptData) {
                return ResultData.createNew(GsonUtils.jsonToBean(encryptData, GetAllIpoResponseBean.class));
            }
        }, body);
    }

    /**
     * changeShowIdentity, sendCard, perfectInfo, allowContact, changeNotificationSms,
     * sendEmailCode and submitDeleteContact all parse into JustSuccessMessageResponseBean; only
     * the path and event type vary.
     */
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

    /**
     * getRecruitFilter starts the recruit and resume group; like the others it only maps a path to
     * a bean, with every request field taken from body.
     */
    @Override
    public void getRecruitFilter(Object tag, BaseRequestBean body) {
        mDataManager.getData("Recruit/positionFilterItem", new DataCallBack(DataNotifyEvent.ApiEventType.API_RECRUIT_FILTER, tag) {
            @Override
            public ResultData handleData(String encryptData) {
                return ResultData.createNew(GsonUtils.jsonToBean(encryptData, RecruitFilterResponseBean.class));
            }
        }, body);
    }

    /**
     * Parses into ResumeListBean from the recruit_detail package rather than a common response
     * bean.
     */
    @Override
    public void getResumeList(Object tag, BaseRequestBean body) {
        mDataManager.getData("Recruit/jobResumeList", new DataCallBack(DataNotifyEvent.ApiEventType.API_RESUME_LIST, tag) {
            @Override
            public ResultData handleData(String encryptData) {
                return ResultData.createNew(GsonUtils.jsonToBean(encryptData, ResumeListBean.class));
            }
        }, body);
    }

    /**
     * sendResumeEmail, addResume, deleteResume and sendResume parse into JustSuccessResponseBean,
     * not the JustSuccessMessageResponseBean used by the setting calls, so listeners for these
     * four events receive that class as the payload.
     */
    @Override
    public void sendResumeEmail(Object tag, BaseRequestBean body) {
        mDataManager.getData("Recruit/recordEmailUploadResume", new DataCallBack(DataNotifyEvent.ApiEventType.API_SEND_RESUME_EMAIL, tag) {
            @Override
            public ResultData handleData(String encryptData) {
                return ResultData.createNew(GsonUtils.jsonToBean(encryptData, JustSuccessResponseBean.class));
            }
        }, body);
    }

    /**
     * Goes through AppDataManager.uploadResume rather than getData, so how body is sent is decided
     * there; the reply parses into SubmitResumeFileBean.
     */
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

    /**
     * Reports under API_DELETE_RESUME but posts to Recruit/modifyJobResume; the request content
     * comes entirely from body.
     */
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
                // A TypeToken subclass keeps the List<String> element type, which a plain
                // List.class would lose to erasure, so Gson is told to build a list of strings;
                // the cast to List<String> is unchecked.
                return ResultData.createNew((List<String>) GsonUtils.jsonToBean(encryptData, new TypeToken<List<String>>() {
                }.getType()));
            }
        }, body);
    }

    /**
     * Unlike every other handler here, the response string first goes through
     * CallBackUtils.dealCallBackResult, and only its output is parsed as UserRCardResponseBean.
     */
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

                // Reached only after an exception; handleData then returns null instead of a
                // ResultData, so whatever consumes the result gets no wrapper at all.
                return null;
            }
        }, body);
    }

    /**
     * getBpCardCoutByUnionid and writeAppDot return to the dedicated-method pattern, naming no
     * path here.
     */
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

    /**
     * Generic entry for callers with their own path: the supplied DataCallBack's handleData
     * decides parsing and event type; getData takes the callback before the body, the reverse of
     * this method's parameter order.
     */
    @Override
    public void post(String url, BaseRequestBean bean, DataCallBack callBack) {
        mDataManager.getData(url, callBack, bean);
    }

    /**
     * Returns a fresh builder each call holding only the version and ptype fields, so fields one
     * caller adds never carry into the next request; callers add their own fields before build().
     */
    @Override
    public FormBody.Builder getDefaultData() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("version", "6.2.4");
        builder.add("ptype", "qmp_android");
        return builder;
    }

    /**
     * Multipart counterpart of getDefaultData with the same two fields; MultipartBody.FORM sets
     * the multipart/form-data content type, which OkHttp would otherwise default to
     * multipart/mixed.
     */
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
        // The whole upload runs synchronously on the calling thread through postIMApiRequest, so
        // it must not be called from the Android main thread. The version and ptype parts go in
        // first, then GsonUtils.jsonToMultipartFormWithPic adds the fields of body.
        MultipartBody.Builder builder = initMultipartData();
        GsonUtils.jsonToMultipartFormWithPic(body, builder);
        MultipartBody multipartBody = builder.build();

        // Wraps the body in ExMultipartBody with a progress listener that ignores every update, so
        // no progress reaches the caller.
        ExMultipartBody exMultipartBody = new ExMultipartBody(multipartBody, new UploadProgressListener() {

            @Override
            public void onProgress(long currentBytesCount, long totalBytesCount) {
            }
        });

        // User-Agent takes the form android-<model>-<manufacturer>-<api_ua string
        // resource>-<version>, read from android.os.Build and the application's resources at call
        // time.
        Request request = new Request.Builder()
                .addHeader("User-Agent", "android-" + Build.MODEL + "-" + Build.MANUFACTURER + "-" + BaseApplication.getApplication().getString(R.string.api_ua) + "-6.2.4")
                .url("https://upload.api-host.example/upload/img")
                .post(exMultipartBody)
                .build();

        // Holds the decoded payload, or an empty string when the request, the encrypt_data lookup
        // or the decoding fails.
        String responseData = postIMApiRequest(request);

        // An empty or non-JSON payload, or one without img_url, throws JSONException and yields an
        // empty string; for example, a failed request gives "", new JSONObject("") throws, and the
        // method returns "".
        try {
            return new JSONObject(responseData).getString("img_url");
        } catch (JSONException e) {
            return "";
        }
    }

    /*IM接口的POST*/
    @Override
    public String postIMApi(String url, FormBody.Builder body) {
        // Posts the caller's form fields to url and blocks until the reply arrives, since
        // execute() runs the call on the current thread.
        OkHttpClient client = new OkHttpClient();
        FormBody formBody = body.build();
        Request request = new Request.Builder()
                .url(url)
                .post(formBody)
                .build();
        try {
            // The reply must be a JSON object with an encrypt_data string; that string, after
            // Des3.ees3DecodeECB, is the return value.
            Response response = client.newCall(request).execute();
            String responseData = response.body().string();
            JSONObject jsonObject = new JSONObject(responseData);
            String encryptData = jsonObject.getString("encrypt_data");
            String decodeData = Des3.ees3DecodeECB(encryptData);
            return decodeData;
        } catch (Exception e) {
        }
        // Any exception lands here, whether from the network, a null body, bad JSON, a missing
        // encrypt_data field or decoding, so callers see an empty string for every failure and get
        // no error detail.
        return "";
    }

    /**
     * Same flow as postIMApi but takes a fully built Request, so callers can set their own headers
     * and body type, as uploadImgTools does; it also blocks the calling thread and returns an
     * empty string on any failure.
     */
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
