/*
 * Drives the "mine" screen: it fetches profile data, builds the menu adapters the view shows, and
 * pushes the results back into the view. Requests go out through the shared DataSource with this
 * presenter passed as the receiver. Their responses come back into the methods annotated with the
 * matching API event type, and those methods update the view or persist fields. The app-menu
 * adapter from getAppAdapter is kept in a field, and reloadMyMenus and updateMessageRed later
 * rebuild or patch it through that field.
 */
package com.brisatia.ui.main.mine;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.BaseRequestBean;
import com.brisatia.common.bean.request.GetUserInfoByPidRequestBean;
import com.brisatia.common.bean.request.GetUserInfoRequestBean;
import com.brisatia.common.bean.response.AppConfigFileResponseBean;
import com.brisatia.common.bean.response.GetUserInfoByPidResponseBean;
import com.brisatia.common.bean.response.GetUserInfoResponseBean;
import com.brisatia.common.bean.response.User3YaoSuResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.SharedPreferencesData;
import com.brisatia.common.data.UserImportFieldsUtils;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.utils.SPrefUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Every view call goes through mView, so a presenter instance only works while the view passed to
 * its constructor is alive.
 */
public class MinePresenterImpl extends BasePresenterImpl implements MineContract.Presenter {

    private MineContract.View mView;
    /**
     * This list is replaced, not mutated, by reloadMyMenus. The click listener reads the field at
     * click time, so it always indexes the newest list.
     */
    private List<MineMenuBean> appMenuBeans = new ArrayList<>();
    private List<MineMenuBean> moreBeans = new ArrayList<>();

    private MineMenuAdapter mAppMenuAdapter;

    /**
     * Binding the presenter to the view happens before the first request, so the profile lookup
     * starts as soon as the presenter is constructed.
     */
    MinePresenterImpl(MineContract.View view, DataSource dataSource) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
        getUserInfoByPid();
    }

    @Override
    public MineMenuAdapter getAppAdapter() {
        // The adapter is stored in mAppMenuAdapter before reloadMyMenus runs, so the first reload
        // already fills it with data.
        MineMenuAdapter adapter = new MineMenuAdapter();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @CheckLogin
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mView.toMenuClick(appMenuBeans.get(position));
            }
        });
        mAppMenuAdapter = adapter;
        reloadMyMenus();
        return adapter;
    }

    /**
     * The request bean carries no fields here, and the result arrives in the
     * API_GET_USER_INFO_BY_PID handlers below.
     */
    private void getUserInfoByPid() {
        GetUserInfoByPidRequestBean mGetUserInfoByPidRequestBean = new GetUserInfoByPidRequestBean();
        mDataSource.getUserInfoByPid(this, mGetUserInfoByPidRequestBean);
    }
    
    /**
     * On success the header avatar, nickname and phone are refreshed; onFailed does nothing, so
     * the header keeps whatever it showed before.
     */
    private void getUser3Yaosu() {
        UserImportFieldsUtils.getInstance().request3YaoSuData(mView.getContext(), new UserImportFieldsUtils.ResponseListener<User3YaoSuResponseBean>() {
            @Override
            public void onSuccess(User3YaoSuResponseBean bean) {
                mView.updateHeadImageView(bean.getAvatar());
                mView.updateHeadNickNameView(bean.getNickname());
                mView.updateHeadPhoneNumView(bean.getPhone());
            }

            @Override
            public void onFailed(String msg) {
                
            }
        });
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_USER_INFO_BY_PID)
    public void onUserInformationSuccess(GetUserInfoByPidResponseBean responseBean) {
        mView.updateHeadImageView(responseBean.getAvatar());
        mView.updateHeadNickNameView(responseBean.getNickname());
        mView.updateHeadPhoneNumView(responseBean.getPhone());

    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_USER_INFO_BY_PID)
    public void onUserInformationSuccessa(GetUserInfoByPidResponseBean responseBean) {
        mView.updateHeadImageView(responseBean.getAvatar());
        mView.updateHeadNickNameView(responseBean.getNickname());
        mView.updateHeadPhoneNumView(responseBean.getPhone());

    }


    @Override
    public void updateMessageRed(Boolean isShowRed) {

        // the position of the badged menu item depends on how many menu entries are shown
        int position;

        // mAppMenuAdapter is assigned only in getAppAdapter, and appMenuBeans is empty until
        // reloadMyMenus runs, so this needs getAppAdapter to have been called first or the lookup
        // throws.
        if (appMenuBeans.size() == 12) {
            position = 2;
        } else {
            position = 1;
        }
        MineMenuBean bean = appMenuBeans.get(position);
        bean.setShowRed(isShowRed);
        // Only the one entry is written back to the adapter, and the rest of the list is left
        // untouched.
        mAppMenuAdapter.setData(position, bean);
    }

    @Override
    public MineMenuAdapter getMoreAdapter() {
        // A fresh list of four fixed entries is built on each call, and the listener below maps
        // the clicked position straight into it.
        moreBeans = new ArrayList<>();
        moreBeans.add(new MineMenuBean("客服", R.mipmap.me_menu_kefu,"me_kefu"));
        moreBeans.add(new MineMenuBean("我的反馈", R.mipmap.me_menu_fk,"me_fk"));
        moreBeans.add(new MineMenuBean("分享App", R.mipmap.me_menu_share,"me_share"));
        moreBeans.add(new MineMenuBean("设置", R.mipmap.me_menu_seting,"me_seting"));
        MineMenuAdapter adapter = new MineMenuAdapter();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @CheckLogin
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mView.toMenuClick(moreBeans.get(position));
            }
        });

        adapter.setNewData(moreBeans);
        return adapter;
    }

    @Override
    public MineAdapter getAdapter() {
        // Two SECTION rows split the list into groups of five and four items, and each item
        // carries a view method reference that runs when that row is used.
        List<MineBean> beans = new ArrayList<>();
        beans.add(new MineBean(0, "", MineBean.MineType.SECTION));
        beans.add(new MineBean(R.drawable.mine_kefu, mView.getContext().getString(R.string.mine_kefu), MineBean.MineType.ITEM, mView::toMineKeFu));
        beans.add(new MineBean(R.drawable.mine_track, mView.getContext().getString(R.string.mine_track), MineBean.MineType.ITEM, mView::toMineTrack));
        beans.add(new MineBean(R.drawable.mine_race, mView.getContext().getString(R.string.mine_race), MineBean.MineType.ITEM, mView::toMineRace));
        beans.add(new MineBean(R.drawable.mine_collection, mView.getContext().getString(R.string.mine_collection), MineBean.MineType.ITEM, mView::toMineCollection));
        beans.add(new MineBean(R.drawable.mine_invoice, mView.getContext().getString(R.string.mine_invoice), MineBean.MineType.ITEM, mView::toMineInvoice));
        beans.add(new MineBean(0, "", MineBean.MineType.SECTION));
        beans.add(new MineBean(R.drawable.mine_share, mView.getContext().getString(R.string.mine_share), MineBean.MineType.ITEM, mView::toShareApp));
        beans.add(new MineBean(R.drawable.mine_praise, mView.getContext().getString(R.string.mine_praise), MineBean.MineType.ITEM, mView::toMinePraise));
        beans.add(new MineBean(R.drawable.mine_feedback, mView.getContext().getString(R.string.mine_feedback), MineBean.MineType.ITEM, mView::toMineFeed));
        beans.add(new MineBean(R.drawable.mine_setting, mView.getContext().getString(R.string.mine_setting), MineBean.MineType.ITEM, mView::toMineSetting, false));
        return new MineAdapter(beans);
    }

    @Override
    public void reloadMyMenus() {
        // There are eight fixed entries plus up to two optional ones. Each optional entry is shown
        // unless its SharedPreferences flag is true, since both flags default to false, so the
        // list holds 8 to 10 entries.
        appMenuBeans = new ArrayList<>();
        appMenuBeans.add(new MineMenuBean("合作网络", R.mipmap.me_menu_card,"me_card"));
        appMenuBeans.add(new MineMenuBean("合作留言", R.mipmap.me_menu_contacts,"me_contacts"));
        appMenuBeans.add(new MineMenuBean("推荐企业", R.mipmap.me_menu_comment,"me_recommend_project"));
        appMenuBeans.add(new MineMenuBean("我的入驻", R.mipmap.me_menu_product,"me_product"));
        appMenuBeans.add(new MineMenuBean("工具应用", R.mipmap.me_menu_work,"me_work"));
        appMenuBeans.add(new MineMenuBean("我的追踪", R.mipmap.me_menu_track,"me_trackInfo"));

        if (!((Boolean) SharedPreferencesData.getSharedPreferencesData().getData("sub_remove", false))){
            appMenuBeans.add(new MineMenuBean("订阅", R.mipmap.me_menu_dy, "me_dy"));
        }

        if (!((Boolean) SharedPreferencesData.getSharedPreferencesData().getData("lastest_race_remove", false))){
            appMenuBeans.add(new MineMenuBean("最新赛道", R.mipmap.me_menu_dy, "lastest_track"));
        }


        appMenuBeans.add(new MineMenuBean("我的收藏", R.mipmap.me_menu_collect,"me_collect"));
        appMenuBeans.add(new MineMenuBean("开具发票", R.mipmap.me_menu_receipt,"me_receipt"));
        // Before getAppAdapter has run there is no adapter, so the list is only stored until then.
        if (null != mAppMenuAdapter) {
            mAppMenuAdapter.setNewData(appMenuBeans);
        }
    }

    @Override
    public void getUserInfo() {
        // An empty or missing stored access token skips the request entirely, so no
        // API_GET_USER_INFO response arrives for a logged-out user.
        if (!TextUtils.isEmpty(SPrefUtils.loadAccessToken(mView.getContext()))) {
            GetUserInfoRequestBean requestBean = new GetUserInfoRequestBean();
            mDataSource.getUserInfo(this, requestBean);
        }
    }

    @Override
    public void get3Yaosu() {
        getUser3Yaosu();
    }

    @Override
    public void getAppConfigFile() {
        BaseRequestBean bean = new BaseRequestBean();
        mDataSource.appConfigFile(this, bean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_APP_CONFIG_FILE)
    void appConfigFileSuccess(AppConfigFileResponseBean bean) {
        // Only the exact string "1" turns the VIP view on; null or any other value gives false,
        // since TextUtils.equals accepts null.
        mView.updateVipView(TextUtils.equals(bean.getSendvip(), "1"));
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_USER_INFO)
    public void onUserInformationSuccess(GetUserInfoResponseBean responseBean) {
        mView.updateVipType(responseBean.getVipTypeId(), responseBean.getVipType(), responseBean.getVipEndTime());
        mView.showLoginView(responseBean.getPersonId());
        saveData(responseBean);
        mView.updateShareUrl(responseBean.getAppShareUrl());
    }

    private void saveData(GetUserInfoResponseBean responseBean) {
        SPrefUtils.saveUserCode(mView.getContext(), responseBean.getUsercode());
        SPrefUtils.saveUserPhone(mView.getContext(), responseBean.getBindPhone());
        SPrefUtils.saveUserWechat(mView.getContext(), responseBean.getWechat());
        SPrefUtils.saveUserPosition(mView.getContext(), responseBean.getZhiwu());
        SPrefUtils.saveUserRole(mView.getContext(), responseBean.getRole());
        SPrefUtils.saveUserNickName(mView.getContext(), responseBean.getNickname());
        SPrefUtils.saveUserFlowerName(mView.getContext(), responseBean.getFlowerName());
        // A null or empty claim type is saved as 0, and any other value must parse as an int, or
        // Integer.parseInt throws and the saves after this line do not run.
        SPrefUtils.saveClaimType(mView.getContext(), TextUtils.isEmpty(responseBean.getClaimType()) ? 0 : Integer.parseInt(responseBean.getClaimType()));
        SPrefUtils.savePersonId(mView.getContext(), responseBean.getPersonId());
        SPrefUtils.saveUserCompany(mView.getContext(), responseBean.getCompany());
        SPrefUtils.saveVipTypeId(mView.getContext(), responseBean.getVipTypeId());
        SPrefUtils.saveVipEndTime(mView.getContext(), responseBean.getVipEndTime());
        SPrefUtils.saveGander(mView.getContext(), responseBean.getSex());
        SPrefUtils.saveBirthday(mView.getContext(), responseBean.getBorn());
        SPrefUtils.saveUserTicket(mView.getContext(), responseBean.getTicket());
        SPrefUtils.saveUserEmail(mView.getContext(), responseBean.getEmail());
        SPrefUtils.saveNotificationSms(mView.getContext(), responseBean.getSms_open());

    }

}
