/*
 * Turns each agency, person-role, user-info, login, token and device request into one call on the
 * shared data manager, paired with a callback object built in place. Every method follows the same
 * path: it creates an anonymous DataCallBack labelled with an ApiEventType and the caller's tag,
 * and passes it to the AppDataManager method of the same name. Most calls also pass the request
 * body; getHuaWeiToken passes nothing else and getHuaWeiAppInfo passes an appId. The callback's
 * handleData receives the response text and wraps a bean in a ResultData, and the event type marks
 * which request the result belongs to. The only state is the manager reference shared by all
 * methods.
 */
package com.brisatia.common.data;

import com.brisatia.common.bean.request.BaseRequestBean;
import com.brisatia.common.bean.response.AddSimpleInfoResponseBean;
import com.brisatia.common.bean.response.AgencyCombineCase470ResponseBean;
import com.brisatia.common.bean.response.AgencyCombineListResponseBean;
import com.brisatia.common.bean.response.AgencyNewsResponseBean;
import com.brisatia.common.bean.response.AgencyRegisterResponseBean;
import com.brisatia.common.bean.response.AgencyTeamClaimResponseBean;
import com.brisatia.common.bean.response.AgencyTogetherCaseResponseBean;
import com.brisatia.common.bean.response.AgencyTogetherListResponseBean;
import com.brisatia.common.bean.response.BindPhoneResponseBean;
import com.brisatia.common.bean.response.GetFacaseResponseBean;
import com.brisatia.common.bean.response.GetTokenResponseBean;
import com.brisatia.common.bean.response.GetUserInfoByPidResponseBean;
import com.brisatia.common.bean.response.GetUserInfoResponseBean;
import com.brisatia.common.bean.response.HuaWeiAppInfoResponseBean;
import com.brisatia.common.bean.response.HuaWeiTokenResponseBean;
import com.brisatia.common.bean.response.IndexFocusResponseBean;
import com.brisatia.common.bean.response.InvestCaseResponseBean;
import com.brisatia.common.bean.response.JustSuccessMessageResponseBean;
import com.brisatia.common.bean.response.JustSuccessResponseBean;
import com.brisatia.common.bean.response.OrgInformResponseBean;
import com.brisatia.common.bean.response.OrgScoreResponseBean;
import com.brisatia.common.bean.response.PersonDetailResponseBean;
import com.brisatia.common.bean.response.PersonFacaseResponseBean;
import com.brisatia.common.bean.response.PhoneLoginResponseBean;
import com.brisatia.common.bean.response.SendVerifyCodeResponseBean;
import com.brisatia.common.bean.response.ShowCompanyAnnouncementResponseBean;
import com.brisatia.common.bean.response.ShowCompanyTeamResponseBean;
import com.brisatia.common.bean.response.ShowPersonEduListResponseBean;
import com.brisatia.common.bean.response.ShowProductCompanyChatResponseBean;
import com.brisatia.common.bean.response.ShowProductContactsResponseBean;
import com.brisatia.common.bean.response.ShowProductJoinListResponseBean;
import com.brisatia.common.bean.response.ShowProductStatusResponseBean;
import com.brisatia.common.bean.response.VersionJudgeResponseBean;
import com.brisatia.common.utils.GsonUtils;
import com.brisatia.ui.personrole.bean.PersonRegisterResponseBean;
import com.brisatia.ui.personrole.bean.PersonRoleResponseBean;

/**
 * Agency, person-role, user-info, login and token requests; callers use DataRepository.
 * Implements the data source by forwarding each request to the shared data
 * manager and converting the raw response text into typed beans.
 */
abstract class AgencyAndLoginRequests implements DataSource {

    /**
     * Taken once from AppDataManager.getInstance() when this object is built, then used by every
     * request method below. Being private and final in effect, it is the single path through which
     * this class reaches the network layer.
     */
    private AppDataManager mDataManager = AppDataManager.getInstance();

    /**
     * The caller's tag is stored in the callback beside the API_SHOW_PRODUCT_CONTACTS event type,
     * and the body goes to the manager unchanged.
     */
    @Override
    public void showProductContacts(Object tag, BaseRequestBean body) {
        mDataManager.showProductContacts(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_PRODUCT_CONTACTS, tag) {
            // Receives the response as text; GsonUtils.jsonToBean maps the JSON onto
            // ShowProductContactsResponseBean, and that bean becomes the payload of a new
            // ResultData.
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, ShowProductContactsResponseBean.class)
                );
            }
        }, body);
    }

    /**
     * Same pattern as showProductContacts, with the API_SHOW_PRODUCT_JOIN_LIST event and a
     * ShowProductJoinListResponseBean payload.
     */
    @Override
    public void showProductJoinList(Object tag, BaseRequestBean body) {
        mDataManager.showProductJoinList(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_PRODUCT_JOIN_LIST, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, ShowProductJoinListResponseBean.class)
                );
            }
        }, body);
    }

    /**
     * The response is parsed as ShowProductCompanyChatResponseBean and reported under
     * API_SHOW_COMPANY_BASE_CHAT.
     */
    @Override
    public void showCompanyBaseChat(Object tag, BaseRequestBean body) {
        mDataManager.showCompanyBaseChat(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_COMPANY_BASE_CHAT, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, ShowProductCompanyChatResponseBean.class)
                );
            }
        }, body);
    }

    /**
     * The method name and the event name differ: the result is reported as API_SHOW_PRODUCT_STATUS
     * with a ShowProductStatusResponseBean payload.
     */
    @Override
    public void getProjectApplyStatus(Object tag, BaseRequestBean body) {
        mDataManager.getProjectApplyStatus(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOW_PRODUCT_STATUS, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, ShowProductStatusResponseBean.class)
                );
            }
        }, body);
    }

    /**
     * Unlike the other requests here, the response text is not parsed at all.
     */
    @Override
    public void applyJoinProject(Object tag, BaseRequestBean body) {
        mDataManager.applyJoinProject(new DataCallBack(DataNotifyEvent.ApiEventType.API_APPLY_JOIN_PRODUCT, tag) {
            @Override
            public ResultData handleData(String response) {
                // Every response, whatever its content, yields a ResultData holding a new plain
                // Object, so listeners of API_APPLY_JOIN_PRODUCT learn only that the request
                // completed, not any field of the reply.
                return ResultData.createNew(
                        new Object()
                );
            }
        }, body);
    }

    /**
     * The response is parsed as ShowCompanyTeamResponseBean and reported under API_AGENCY_TEAM.
     */
    @Override
    public void agencyTeam(Object tag, BaseRequestBean body) {
        mDataManager.agencyTeam(new DataCallBack(DataNotifyEvent.ApiEventType.API_AGENCY_TEAM, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, ShowCompanyTeamResponseBean.class)
                );
            }
        }, body);
    }

    /**
     * The claim result is parsed into AgencyTeamClaimResponseBean and reported under
     * API_AGENCY_TEAM_CLAIM.
     */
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

    /**
     * The response is parsed as AgencyNewsResponseBean and reported under API_AGENCY_NEWS.
     */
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

    /**
     * The response is parsed into PersonRoleResponseBean, a bean from the person-role screen
     * package rather than the common response package, and reported under API_PERSON_ROLE.
     */
    @Override
    public void personRole(Object tag, BaseRequestBean body) {
        mDataManager.personRole(new DataCallBack(DataNotifyEvent.ApiEventType.API_PERSON_ROLE, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, PersonRoleResponseBean.class)
                );
            }
        }, body);
    }

    /**
     * Like personRole, this uses a bean from the person-role package: PersonRegisterResponseBean,
     * reported under API_PERSON_REGISTER.
     */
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

    /**
     * The response is parsed as AgencyCombineListResponseBean and reported under
     * API_AGENCY_COMBINE_LIST.
     */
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

    /**
     * The response is parsed as AgencyTogetherListResponseBean and reported under
     * API_AGENCY_TOGETHER_LIST.
     */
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

    /**
     * The suffix 470 appears in the manager method, the event type and the bean alike, so all
     * three must change together if the request is renamed.
     */
    @Override
    public void agencyCombineCase470(Object tag, BaseRequestBean body) {
        mDataManager.agencyCombineCase470(new DataCallBack(DataNotifyEvent.ApiEventType.API_AGENCY_COMBINE_CASE_470, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, AgencyCombineCase470ResponseBean.class)
                );
            }
        }, body);
    }

    /**
     * The response is parsed as AgencyTogetherCaseResponseBean and reported under
     * API_AGENCY_TOGETHER_CASE.
     */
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

    /**
     * The response is parsed as ShowPersonEduListResponseBean and reported under
     * API_SHOW_PERSON_EDU_LIST.
     */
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

    /**
     * The response is parsed as GetFacaseResponseBean and reported under the event
     * API_GET_FA_CASE.
     */
    @Override
    public void getFacase(Object tag, BaseRequestBean body) {
        mDataManager.getFacase(new DataCallBack(DataNotifyEvent.ApiEventType.API_GET_FA_CASE, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, GetFacaseResponseBean.class)
                );
            }
        }, body);
    }

    /**
     * The response is parsed as InvestCaseResponseBean and reported under API_GET_INVEST_CASE.
     */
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

    /**
     * The response is parsed as OrgScoreResponseBean and reported under API_GET_ORG_SCORE.
     */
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

    /**
     * The response is parsed as VersionJudgeResponseBean and reported under
     * API_ANDROID_VERSION_JUDGE.
     */
    @Override
    public void getVersionJudge(Object tag, BaseRequestBean body) {
        mDataManager.getVersionJudge(new DataCallBack(DataNotifyEvent.ApiEventType.API_ANDROID_VERSION_JUDGE, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, VersionJudgeResponseBean.class)
                );
            }
        }, body);
    }

    /**
     * Takes only a tag: no request body is passed, so whatever the manager sends is decided
     * entirely on its side.
     */
    @Override
    public void getHuaWeiToken(Object tag) {
        // The callback is the sole argument here, unlike the body-taking calls where it comes
        // first and the body second.
        mDataManager.getHuaWeiToken(new DataCallBack(DataNotifyEvent.ApiEventType.API_HUAWEI_TOKEN, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, HuaWeiTokenResponseBean.class)
                );
            }
        });
    }

    /**
     * The appId string is passed to the manager ahead of the callback, the reverse of the
     * callback-then-body order used elsewhere in this class.
     */
    @Override
    public void getHuaWeiAppInfo(Object tag, String appId) {
        mDataManager.getHuaWeiAppInfo(appId, new DataCallBack(DataNotifyEvent.ApiEventType.API_HUAWEI_APPINFO, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, HuaWeiAppInfoResponseBean.class));
            }
        });
    }

    /**
     * The response is parsed as GetUserInfoResponseBean and reported under API_GET_USER_INFO.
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

    /**
     * The response is parsed as GetUserInfoByPidResponseBean and reported under
     * API_GET_USER_INFO_BY_PID.
     */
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

    /**
     * The update reply is parsed into the same GetUserInfoByPidResponseBean as the fetch above,
     * but under its own event API_UPDATE_USER_INFO_BY_PID, so listeners tell the two apart by
     * event type.
     */
    @Override
    public void updateUserInfoByPid(Object tag, BaseRequestBean body) {
        mDataManager.updateUserInfoByPid(new DataCallBack(DataNotifyEvent.ApiEventType.API_UPDATE_USER_INFO_BY_PID, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, GetUserInfoByPidResponseBean.class)
                );
            }
        }, body);
    }


    /**
     * The response is parsed as SendVerifyCodeResponseBean and reported under
     * API_SEND_VERIFY_CODE.
     */
    @Override
    public void sendVerifyCode(Object tag, BaseRequestBean body) {
        mDataManager.sendVerifyCode(new DataCallBack(DataNotifyEvent.ApiEventType.API_SEND_VERIFY_CODE, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, SendVerifyCodeResponseBean.class)
                );
            }
        }, body);
    }

    /**
     * The refreshed token reply is parsed into PhoneLoginResponseBean, the same bean phoneLogin
     * uses, and reported under API_REFRESH_TOKEN.
     */
    @Override
    public void refreshToken(Object tag, BaseRequestBean body) {
        mDataManager.refreshToken(new DataCallBack(DataNotifyEvent.ApiEventType.API_REFRESH_TOKEN, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, PhoneLoginResponseBean.class)
                );
            }
        }, body);
    }

    /**
     * Unlike refreshToken, the reply here is parsed into its own GetTokenResponseBean and reported
     * under API_GET_TOKEN.
     */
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

    /**
     * The login reply is parsed as PhoneLoginResponseBean and reported under API_PHONE_LOGIN.
     */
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

    /**
     * The log upload reply is also parsed into PhoneLoginResponseBean; fields absent from the
     * reply are left at their defaults by Gson.
     */
    @Override
    public void addUeLog(Object tag, BaseRequestBean body) {
        mDataManager.addUeLog(new DataCallBack(DataNotifyEvent.ApiEventType.API_ADD_UE_LOG, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, PhoneLoginResponseBean.class)
                );
            }
        }, body);
    }

    /**
     * The install report reply is parsed into PhoneLoginResponseBean and reported under
     * API_REPORT_INSTALL_DEVICE.
     */
    @Override
    public void reportInstallDevice(Object tag, BaseRequestBean body) {
        mDataManager.reportInstallDevice(new DataCallBack(DataNotifyEvent.ApiEventType.API_REPORT_INSTALL_DEVICE, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, PhoneLoginResponseBean.class)
                );
            }
        }, body);
    }

    /**
     * This uses the same API_REPORT_INSTALL_DEVICE event type as reportInstallDevice, so a
     * listener keyed on that type receives the results of both calls and can tell them apart only
     * by tag.
     */
    @Override
    public void reportUserDevice(Object tag, BaseRequestBean body) {
        mDataManager.reportUserDevice(new DataCallBack(DataNotifyEvent.ApiEventType.API_REPORT_INSTALL_DEVICE, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, PhoneLoginResponseBean.class)
                );
            }
        }, body);
    }

    /**
     * The response is parsed as BindPhoneResponseBean and reported under API_BIND_PHONE.
     */
    @Override
    public void bindPhone(Object tag, BaseRequestBean body) {
        mDataManager.bindPhone(new DataCallBack(DataNotifyEvent.ApiEventType.API_BIND_PHONE, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, BindPhoneResponseBean.class)
                );
            }
        }, body);
    }

    /**
     * The response is parsed as AddSimpleInfoResponseBean and reported under API_ADD_SIMPLE_INFO.
     */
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

    /**
     * The response is parsed as IndexFocusResponseBean and reported under API_INDEX_FOCUS.
     */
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

    /**
     * The response is parsed as OrgInformResponseBean and reported under API_GET_ORG_INFO.
     */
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

    /**
     * The result is reported under API_RELATE_FIRM, an event name unlike the method name, with an
     * AgencyRegisterResponseBean payload.
     */
    @Override
    public void agencyRegisterCompany(Object tag, BaseRequestBean body) {
        mDataManager.agencyRegisterCompany(new DataCallBack(DataNotifyEvent.ApiEventType.API_RELATE_FIRM, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, AgencyRegisterResponseBean.class)
                );
            }
        }, body);
    }

    /**
     * The response is parsed as PersonDetailResponseBean and reported under API_DETAIL_PERSON.
     */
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

    /**
     * The response is parsed as PersonFacaseResponseBean and reported under
     * API_DETAIL_PERSON_SERVICE_CASE.
     */
    @Override
    public void personFaCases(Object tag, BaseRequestBean body) {
        mDataManager.personFaCases(new DataCallBack(DataNotifyEvent.ApiEventType.API_DETAIL_PERSON_SERVICE_CASE, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, PersonFacaseResponseBean.class)
                );
            }
        }, body);
    }

    /**
     * The reply is parsed into JustSuccessResponseBean and reported under API_MODIFY_INVEST_CASE,
     * so listeners for case edits must watch that event type rather than one named after this
     * method.
     */
    @Override
    public void operatePersonCase(Object tag, BaseRequestBean body) {
        mDataManager.operatePersonCase(new DataCallBack(DataNotifyEvent.ApiEventType.API_MODIFY_INVEST_CASE, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, JustSuccessResponseBean.class)
                );
            }
        }, body);
    }

    /**
     * The response is parsed as ShowCompanyAnnouncementResponseBean and reported under
     * API_SHOWCOMPANY_ANNOUNCEMENT.
     */
    @Override
    public void showCompanyAnnouncement(Object tag, BaseRequestBean body) {
        mDataManager.showCompanyAnnouncement(new DataCallBack(DataNotifyEvent.ApiEventType.API_SHOWCOMPANY_ANNOUNCEMENT, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, ShowCompanyAnnouncementResponseBean.class)
                );
            }
        }, body);
    }

    /**
     * The reply is parsed into JustSuccessMessageResponseBean rather than JustSuccessResponseBean,
     * and reported under API_PUBLISHING_DYNAMICS.
     */
    @Override
    public void publishingDynamics(Object tag, BaseRequestBean body) {
        mDataManager.publishingDynamics(new DataCallBack(DataNotifyEvent.ApiEventType.API_PUBLISHING_DYNAMICS, tag) {
            @Override
            public ResultData handleData(String response) {
                return ResultData.createNew(
                        GsonUtils.jsonToBean(response, JustSuccessMessageResponseBean.class)
                );
            }
        }, body);
    }
}
