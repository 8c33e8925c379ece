/*
 * Drives the theme screen. Categories load first; on success the first one is marked selected, and
 * its name and type are stored and sent in a request for that category's themes. A category tap
 * repeats that request, a theme tap opens its detail screen, and a subscribe tap sends a focus
 * request whose success flips the theme's isFocus flag. Responses arrive in the methods tagged
 * with OnApiSuccess or OnApiFailed for each request type, and the fields name, type and themeBean
 * carry context from each request to its response.
 */
package com.brisatia.ui.all_theme;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.ClassifyThemeRequestBean;
import com.brisatia.common.bean.request.CommonFocusRequestBean;
import com.brisatia.common.bean.request.ThemeClassifyRequestBean;
import com.brisatia.common.bean.response.ClassifyThemeResponseBean;
import com.brisatia.common.bean.response.CommonFocusResponseBean;
import com.brisatia.common.bean.response.ThemeClassifyResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.detail.theme.ThemeDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class AllThemePresenterImpl extends BasePresenterImpl implements AllThemeContract.Presenter {

    private AllThemeContract.View mView;
    private AllThemeLeftAdapter mLeftAdapter;
    private AllThemeRightAdapter mRightAdapter;
    /**
     * Holds the category items loaded so far; a category tap clears the selection on all of them.
     */
    private List<ThemeClassifyResponseBean.ListBean> leftList = new ArrayList<>();
    /**
     * name and type identify the category whose themes were last requested; getClassifyTheme sends
     * them.
     */
    private String name;
    private int type;
    /**
     * The theme whose subscribe icon was tapped last; commonFocus and commonFocusSuccess both read
     * it.
     */
    private ClassifyThemeResponseBean.ListBean themeBean;

    public AllThemePresenterImpl(DataSource dataSource, AllThemeContract.View view) {
        super(dataSource);
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getThemeClassify() {
        ThemeClassifyRequestBean requestBean = new ThemeClassifyRequestBean();
        // The adapter is created on the first request, so it already exists when the response
        // arrives and fills it.
        if (mLeftAdapter == null){
            initLeftAdapter();
        }
        mDataSource.themeClassify(this,requestBean);
    }

    @Override
    public void getClassifyTheme() {
        ClassifyThemeRequestBean requestBean = new ClassifyThemeRequestBean();
        requestBean.setName(name);
        requestBean.setType(type);
        if (mRightAdapter == null){
            initRightAdapter();
        }
        mDataSource.classifyTheme(this,requestBean);
    }

    private void initRightAdapter() {
        mRightAdapter = new AllThemeRightAdapter(mView.getContext(), null, false);
        mRightAdapter.addHeaderView(mView.getHeaderView());
        mRightAdapter.setOnItemClickListener((holder, data, position) -> {
            Intent intent = new Intent(mView.getContext(), ThemeDetailActivity.class);
            intent.putExtra("ticket",data.getTicket());
            mView.getContext().startActivity(intent);
        });
        mRightAdapter.setOnItemChildClickListener(R.id.theme_right_subscribe, (holder, data, position) -> {
            themeBean = data;
            commonFocus();
        });
        mView.updateRightAdapter(mRightAdapter);
    }

    @Override
    public void commonFocus() {
        CommonFocusRequestBean requestBean = new CommonFocusRequestBean();
        requestBean.setType("theme");
        if (themeBean != null){
            requestBean.setTicket(themeBean.getTicket());
            // 1 subscribes, 0 unsubscribes
            requestBean.setWorkFlow(!TextUtils.equals(themeBean.getIsFocus(),"1") ? 1 : 0);
            mDataSource.commonFocus(this,requestBean);
            // The progress indicator shown here is hidden again in both focus callbacks.
            AppEventBus.showProgress();
        }
    }

    private void initLeftAdapter() {
        mLeftAdapter = new AllThemeLeftAdapter(mView.getContext(), null, false);
        mLeftAdapter.addHeaderView(mView.getHeaderView());
        mLeftAdapter.setOnItemClickListener((holder, data, position) -> {
            // Clears the flag on every stored item, then sets it on the tapped one and redraws the
            // whole list.
            for (ThemeClassifyResponseBean.ListBean bean : leftList) {
                bean.setSelected(false);
            }
            data.setSelected(true);
            mLeftAdapter.notifyDataSetChanged();
            name = data.getName();
            type = data.getType();
            getClassifyTheme();
        });
        mView.updateLeftAdapter(mLeftAdapter);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_THEME_CLASSIFY)
    void themeClassifySuccess(ThemeClassifyResponseBean responseBean){
        // A null or empty list leaves both lists unchanged and sends no theme request.
        if (responseBean.getList() != null && responseBean.getList().size() > 0){
            // The first category starts selected and supplies the name and type for the first
            // theme request.
            responseBean.getList().get(0).setSelected(true);
            leftList.addAll(responseBean.getList());
            mLeftAdapter.setNewData(responseBean.getList());
            name = responseBean.getList().get(0).getName();
            type = responseBean.getList().get(0).getType();
            getClassifyTheme();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_THEME_CLASSIFY)
    void themeClassifyFailed(){

    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_CLASSIFY_THEME)
    void onClassifyThemeSuccess(ClassifyThemeResponseBean responseBean){
        mRightAdapter.setNewData(responseBean.getList());
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_CLASSIFY_THEME)
    void onClassifyThemeFailed(){

    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_COMMON_FOCUS)
    void commonFocusSuccess(CommonFocusResponseBean responseBean){
        AppEventBus.hideProgress();
        // Only a msg of exactly "success" changes state; any other reply only hides the progress
        // indicator.
        if ("success".equals(responseBean.getMsg())){
            // Toggles the cached flag locally instead of reloading: "1" becomes "0" and anything
            // else becomes "1". The toast then reads the new value to pick the subscribed or the
            // unsubscribed message.
            themeBean.setIsFocus(TextUtils.equals(themeBean.getIsFocus(),"1") ? "0" : "1");
            mRightAdapter.notifyDataSetChanged();
            Toast.makeText(mView.getContext(),TextUtils.equals(themeBean.getIsFocus(),"1") ? "订阅成功" : "已取消订阅",Toast.LENGTH_SHORT).show();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_COMMON_FOCUS)
    void commonFocusFailed(){
        AppEventBus.hideProgress();
    }

}
