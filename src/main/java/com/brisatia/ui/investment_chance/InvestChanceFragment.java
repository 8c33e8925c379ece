/*
 * Shows a pull-to-refresh list of investment opportunities, loaded by the presenter, in one of two
 * modes chosen by the "financing_from" argument. Filter choices are kept in shared preferences as
 * JSON lists of name/selected beans. hasFilter turns the selected names into '|'-joined strings,
 * which are passed to mPresenter.getFirstInvestChance as round, area and field. In the
 * invest-chance mode the stored field list builds a lazily created drop-down filter view, and
 * three header tabs toggle it open and closed through showState. showInvestTips shows a dialog
 * listing the user's areas with an edit entry and an email field.
 */
package com.brisatia.ui.investment_chance;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.reflect.TypeToken;
import com.me.locktableview.locktableview.DisplayUtil;
import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.common.components.dialog.OperationDialog;
import com.brisatia.common.components.filterview.FilterBean;
import com.brisatia.common.components.filterview.NewHideFilterView;
import com.brisatia.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.brisatia.common.data.SharedPreferencesData;
import com.brisatia.common.utils.BasicUtils;
import com.brisatia.common.utils.DensityUtils;
import com.brisatia.common.utils.GsonUtils;
import com.brisatia.common.utils.LoginUtils;
import com.brisatia.common.utils.QMPFlutterUtil;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.common.utils.SettingUtils;
import com.brisatia.ui.person.editinform.EditInformActivity;
import com.brisatia.ui.phone_login.PhoneLoginActivity;
import com.brisatia.ui.recruit_detail.resume.utils.ActivityResultUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * View half of the InvestChanceContract pair: the presenter is injected through setPresenter and
 * calls back into the update, refresh and dialog methods below, while the fragment also handles
 * clicks on its own filter header tabs.
 */
public class InvestChanceFragment extends BaseFragment implements InvestChanceContract.InvestChanceView, View.OnClickListener {

    /**
     * Must be set through setPresenter before onViewCreated, because initView's listeners and
     * initData dereference it straight away.
     */
    private InvestChanceContract.InvestChancePresenter mPresenter;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.invest_chance_recycler)
    RecyclerView mRecyclerView;

    /**
     * Set just before the first automatic refresh so getFirstInvestData sends empty filters once,
     * ignoring stored selections; that first call clears it. Only the invest-chance refresh path
     * reads it.
     */
    private boolean isFirstInit;
    @BindView(R.id.invest_bottom)
    ConstraintLayout bottomCl;
    @BindView(R.id.filter_content_header)
    LinearLayout filterHeader;
    @BindView(R.id.filter_content_header1)
    LinearLayout filterHeader1;
    @BindView(R.id.filter_content_header2)
    LinearLayout filterHeader2;
    @BindView(R.id.filter_content_header3)
    LinearLayout filterHeader3;
    @BindView(R.id.filter_content_header_text1)
    TextView headerText1;
    @BindView(R.id.filter_content_header_text2)
    TextView headerText2;
    @BindView(R.id.filter_content_header_text3)
    TextView headerText3;
    @BindView(R.id.filter_content_header_image1)
    ImageView headerImage1;
    @BindView(R.id.filter_content_header_image2)
    ImageView headerImage2;
    @BindView(R.id.filter_content_header_image3)
    ImageView headerImage3;
    /**
     * Mode key read from the arguments in initView; only "financing_from_discover" and
     * "financing_from_invest_chance" get a refresh listener, and the key is also handed to the
     * presenter's setFrom.
     */
    private String from;

    /**
     * Stores the mode under "financing_from", which initView reads back with getArguments();
     * without this bundle that call returns null.
     */
    public static InvestChanceFragment newInstance(String from) {
        Bundle args = new Bundle();
        args.putString("financing_from", from);
        InvestChanceFragment fragment = new InvestChanceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_invest_chance, container, false);
        mUnbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first: initData ends with startRefresh, whose refresh relies on the
        // listener and layout manager set up in initView.
        initView();
        initData();
    }

    private void initView() {
        from = getArguments().getString("financing_from");
        CommonClassicsHeader classicsHeader = new CommonClassicsHeader(mActivity);
        mRefreshLayout.setRefreshHeader(classicsHeader);
        // Each mode installs its own refresh listener; any other value leaves the layout with no
        // listener, so startRefresh requests nothing.
        switch (from){
            case "financing_from_discover"://发现
                // The discover mode reads its own three preference keys instead of the
                // common_filter_invest ones and never shows the filter header; the arguments go in
                // round, area, field order.
                mRefreshLayout.setOnRefreshListener(refreshLayout -> {
                    StringBuffer filterId_01 = hasFilter("qmp_filter_financing");
                    StringBuffer filterId_02 = hasFilter("qmp_filter_financing_turn");
                    StringBuffer filterId_03 = hasFilter("qmp_filter_financing_area");
                    mPresenter.getFirstInvestChance(filterId_02.toString(), filterId_03.toString(), filterId_01.toString());
                });
                break;
            case "financing_from_invest_chance"://投资机会
                // Only this mode shows the three tabs and routes their clicks to onClick.
                filterHeader.setVisibility(View.VISIBLE);
                filterHeader1.setOnClickListener(this);
                filterHeader2.setOnClickListener(this);
                filterHeader3.setOnClickListener(this);
                mRefreshLayout.setOnRefreshListener(refreshLayout -> {
                    getFirstInvestData();
                });
                break;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    private void initData() {
        mPresenter.setFrom(from,false);
        // Clearing these references makes the comparisons in initBaseFilter, updateFilterView and
        // updateFocusLingyuView see an empty stored value, so each rewrites its working list the
        // next time it runs after the fragment is created.
        SharedPreferencesData.getSharedPreferencesData().removeData("common_filter_invest_field_source");
        SharedPreferencesData.getSharedPreferencesData().removeData("common_filter_invest_field_temp");
        SharedPreferencesData.getSharedPreferencesData().removeData("common_filter_invest_turn_source");
        SharedPreferencesData.getSharedPreferencesData().removeData("common_filter_invest_area_source");
        initBaseFilter("common_filter_invest_turn_source","common_filter_invest_turn",R.array.filter_turn2);//轮次
        initBaseFilter("common_filter_invest_area_source","common_filter_invest_area",R.array.filter_invest_area);//地区
        // User fields are fetched only when logged in; the filter view is built from them, so
        // until then onClick on the tabs returns early.
        if (LoginUtils.isLogin(getContext())) {
            mPresenter.showUserHangye();
        }
        // Set before startRefresh because the refresh it triggers reads and clears this flag.
        isFirstInit = true;
        startRefresh();
    }

    @CheckLogin
    @OnClick(R.id.invest_bottom)
    void createRzNeed() {
        QMPFlutterUtil.openCustomerServiceChatPage(mActivity);
    }

    @Override
    public void setPresenter(InvestChanceContract.InvestChancePresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void updateFilterView(List<ShowUserHangyeResponseBean> list) {
        // The new list is compared as JSON with the stored source. On a change, or when nothing is
        // stored, both the source and the selectable result list are overwritten, which drops
        // field selections made on the old list.
        String result = GsonUtils.beanToJson(list);
        boolean needUpdate = TextUtils.isEmpty((String) SharedPreferencesData.getSharedPreferencesData().getData("common_filter_invest_field_source", "")) || !result.equals(SharedPreferencesData.getSharedPreferencesData().getData("common_filter_invest_field_source", ""));
        if (needUpdate) {
            //  用户标签最新的
            SharedPreferencesData.getSharedPreferencesData().putData("common_filter_invest_field_source", result);
            //  添加到搜索栏中
            SharedPreferencesData.getSharedPreferencesData().putData("common_filter_invest_field_result", result);
        }
        // Called whether or not anything changed, so the focus-field step runs after every update.
        mPresenter.showFocusLingyu2();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateFocusLingyuView(String s) {
        // When the string differs from the stored temp, the sub-field selection under
        // common_filter_invest_field_child is removed, since it was made against the previous
        // fields.
        boolean needUpdate = TextUtils.isEmpty((String) SharedPreferencesData.getSharedPreferencesData().getData("common_filter_invest_field_temp", "")) || !s.equals(SharedPreferencesData.getSharedPreferencesData().getData("common_filter_invest_field_temp", ""));
        if (needUpdate) {
            SharedPreferencesData.getSharedPreferencesData().putData("common_filter_invest_field_temp", s);
            SharedPreferencesData.getSharedPreferencesData().removeData("common_filter_invest_field_child");
        }
        // Builds the filter view on the first call only; later calls find it non-null and do
        // nothing.
        updateFilterView();
    }

    @Override
    public void startRefresh() {
        // autoRefresh shows the header and fires the refresh listener installed in initView, which
        // makes the actual request.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        mRefreshLayout.finishRefresh(success);
    }

    @Override
    public void updateAdapter(InvestChanceAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public View getUnLoginView() {
        // Inflated without a parent on each call, so every call returns a new view whose button
        // opens the phone login screen.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.invest_chance_un_login, null);
        TextView loginBtn = view.findViewById(R.id.invest_un_login_btn);
        loginBtn.setOnClickListener(view1 -> startActivity(new Intent(mActivity, PhoneLoginActivity.class)));
        return view;
    }

    /**
     * Sets a tab label from a '|'-joined selection: empty shows the default str, one item shows
     * that item, and more show the count. For example, "A|B|C" with "领域" gives "领域(3)".
     */
    private void updateFilterHeader(String s, TextView view, String str) {
        if (!TextUtils.isEmpty(s)) {
            // The character class makes the pipe literal; a bare "|" pattern would match the empty
            // string and split between every character.
            String[] strings = s.split("[|]");
            if (strings.length == 1) {
                view.setText(s);
            } else {
                view.setText(str + "(" + strings.length + ")");
            }
        } else {
            view.setText(str);
        }
    }

    /**
     * Builds the three filter strings, syncs the tab labels to them, then requests the first page;
     * on the first call after initData the buffers stay empty, so the request is unfiltered.
     */
    private void getFirstInvestData() {
        StringBuffer filterId_01 = new StringBuffer();
        StringBuffer filterId_02 = new StringBuffer();
        StringBuffer filterId_03 = new StringBuffer();
        StringBuffer filterId_04 = new StringBuffer();
        if (isFirstInit) {
            isFirstInit = false;
        } else {
            filterId_01 = hasFilter("common_filter_invest_field_result");
            filterId_02 = hasFilter("common_filter_invest_field_child");
            filterId_03 = hasFilter("common_filter_invest_turn");
            filterId_04 = hasFilter("common_filter_invest_area");
        }
        // Field and sub-field selections share one parameter: field "X" with child "Y" gives
        // "X|Y", and an empty child gives just "X".
        String param1_NotId = TextUtils.isEmpty(filterId_02) ? filterId_01.toString() : (filterId_01 + "|" + filterId_02);
        String param2_NotId = filterId_03.toString();
        String param3_NotId = filterId_04.toString();
        updateFilterHeader(param1_NotId, headerText1, "领域");
        updateFilterHeader(param2_NotId, headerText2, "轮次");
        updateFilterHeader(param3_NotId, headerText3, "地区");
        // Argument order is round, area, field, the same as in the discover listener.
        mPresenter.getFirstInvestChance(param2_NotId, param3_NotId, param1_NotId);
    }

    /**
     * Built lazily in updateFilterView. Its tabs are indexed in the order the beans are passed: 0
     * field, 1 sub-field, 2 round, 3 area.
     */
    public NewHideFilterView filterView;
    /**
     * 0 while the filter view is closed, otherwise 1, 2 or 3 for the header tab that opened it;
     * onClick toggles it and updateHeaderView styles the tabs from it.
     */
    private int showState = 0;

    private void updateFilterView() {
        if (filterView == null) {
            // The field bean also names the sub-field key and the temp key, linking the sub-field
            // list to the chosen fields.
            FilterBean filterBean01 = new FilterBean("领域", "common_filter_invest_field_result", true, "common_filter_invest_field_child", "common_filter_invest_field_temp");
            FilterBean filterBean02 = new FilterBean("子领域", "common_filter_invest_field_child");
            FilterBean filterBean03 = new FilterBean("轮次", "common_filter_invest_turn");
            FilterBean filterBean04 = new FilterBean("地区", "common_filter_invest_area");
            filterView = new NewHideFilterView(mActivity, 4, filterBean01, filterBean02, filterBean03, filterBean04);
            // Places the panel below the header plus a further 44 dp, converted to pixels.
            filterView.setMarginTop(filterHeader.getHeight() + BasicUtils.getBasicUtils().convertDpToPixel(44));
            // Only a true result starts a refresh; the open-tab state and tab styling reset on
            // every close.
            filterView.setOnFilterViewListener(result -> {
                if (result) {
                    startRefresh();
                }
                showState = 0;
                updateHeaderView();
            });
            // Positions 1 to 3 match the three header labels; any other position leaves them
            // unchanged.
            filterView.setUpdateHeadViewListener((tabPosition, text) -> {
                switch (tabPosition) {
                    case 1:
                        headerText1.setText(text);
                        break;
                    case 2:
                        headerText2.setText(text);
                        break;
                    case 3:
                        headerText3.setText(text);
                        break;
                }
            });
        }
    }


    @CheckLogin
    @Override
    public void onClick(View v) {
        // Without a network the panel is not toggled and only the network error toast is shown.
        if(!BaseAppCompatActivity.isNetworkAvailable(mActivity)){
            mActivity.showNetErrorToast();
            return;
        }

        // Taps that come before updateFocusLingyuView has built the filter view are ignored.
        if (filterView == null) {
            return;
        }
        if (v.getId() == R.id.filter_content_header1) {
            // A second tap on the open tab closes the panel. A tap on another tab keeps it open
            // and scrolls to that tab's section; for example, header 2 scrolls to index 2, the
            // round list, skipping the sub-field at 1.
            if (showState == 1) {
                showState = 0;
                filterView.dismiss();
            } else {
                showState = 1;
                filterView.show();
                filterView.scrollTo(0);
            }
            updateHeaderView();
        } else if (v.getId() == R.id.filter_content_header2) {
            if (showState == 2) {
                showState = 0;
                filterView.dismiss();
            } else {
                showState = 2;
                filterView.show();
                filterView.scrollTo(2);
            }
            updateHeaderView();
        } else if (v.getId() == R.id.filter_content_header3) {
            if (showState == 3) {
                showState = 0;
                filterView.dismiss();
            } else {
                showState = 3;
                filterView.show();
                filterView.scrollTo(3);
            }
            updateHeaderView();
        }
    }

    /**
     * Highlights the tab named by showState and turns its arrow up; 0 resets all three to the
     * secondary color with down arrows.
     */
    private void updateHeaderView() {
        switch (showState) {
            case 0:
                headerText1.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText2.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText3.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerImage1.setImageResource(R.mipmap.arrow_down);
                headerImage2.setImageResource(R.mipmap.arrow_down);
                headerImage3.setImageResource(R.mipmap.arrow_down);
                break;
            case 1:
                headerText1.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                headerText2.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText3.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerImage1.setImageResource(R.mipmap.arrow_up);
                headerImage2.setImageResource(R.mipmap.arrow_down);
                headerImage3.setImageResource(R.mipmap.arrow_down);
                break;
            case 2:
                headerText1.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText2.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                headerText3.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerImage1.setImageResource(R.mipmap.arrow_down);
                headerImage2.setImageResource(R.mipmap.arrow_up);
                headerImage3.setImageResource(R.mipmap.arrow_down);
                break;
            case 3:
                headerText1.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText2.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText3.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                headerImage1.setImageResource(R.mipmap.arrow_down);
                headerImage2.setImageResource(R.mipmap.arrow_down);
                headerImage3.setImageResource(R.mipmap.arrow_up);
                break;
        }
    }

    /**
     * Public entry for reloading from outside, through the same refresh listener as
     * pull-to-refresh.
     */
    public void refreshData() {
        startRefresh();
    }

    /**
     * Non-null while a tips dialog is showing; showInvestTips reuses it, and both dialog buttons
     * set it back to null.
     */
    OperationDialog operationDialog;

    /**
     * Seeds a choice list from a string array with every item unselected. It is stored under
     * filter_key as the reference and under key as the working list, but only when the reference
     * is empty or differs, so an unchanged array keeps the user's picks.
     */
    private void initBaseFilter(String filter_key, String key, int arrayId) {
        String[] strings = getResources().getStringArray(arrayId);
        List<ShowUserHangyeResponseBean> temp = new ArrayList<>();
        for (String string : strings) {
            ShowUserHangyeResponseBean bean = new ShowUserHangyeResponseBean(string, 0);
            temp.add(bean);
        }

        String filter_field_source = GsonUtils.beanToJson(temp);
        boolean needUpdate = TextUtils.isEmpty((String) SharedPreferencesData.getSharedPreferencesData().getData(filter_key, "")) || !((String) SharedPreferencesData.getSharedPreferencesData().getData(filter_key, "")).equals(filter_field_source);
        if (!needUpdate) return;

        SharedPreferencesData.getSharedPreferencesData().putData(filter_key, GsonUtils.beanToJson(temp));
        SharedPreferencesData.getSharedPreferencesData().putData(key, GsonUtils.beanToJson(temp));
    }

    /**
     * Parses a stored JSON list and joins the names whose selected flag is 1 with '|'; for
     * example, a(1), b(0), c(1) give "a|c". A missing or empty preference gives an empty buffer.
     */
    private StringBuffer hasFilter(String filter) {
        StringBuffer filterId_01 = new StringBuffer();
        if (!TextUtils.isEmpty((String) SharedPreferencesData.getSharedPreferencesData().getData(filter, ""))) {
            List<ShowUserHangyeResponseBean> temp = (List<ShowUserHangyeResponseBean>) (List) GsonUtils.jsonToBean((String) SharedPreferencesData.getSharedPreferencesData().getData(filter, ""), new TypeToken<List<ShowUserHangyeResponseBean>>() {
            }.getType());
            for (ShowUserHangyeResponseBean bean : temp) {
                if (bean.getSelected() == 1) {
                    // The separator goes only between names, never before the first.
                    if (filterId_01.length() > 0)
                        filterId_01.append("|");
                    filterId_01.append(bean.getName());
                }
            }
        }
        return filterId_01;
    }

    @Override
    public void updateTitle(String count) {
    }

    /**
     * Kept in a field so the edit entry's click, whose render may come from an earlier call, sends
     * the latest area string.
     */
    String areaStr;

    @Override
    public void showInvestTips(String email, String area) {
        String[] areaArray;
        areaStr = area;
        // A null or empty area gives no area chips, only the action item.
        if (area == null || area.length() == 0) {
            areaArray = new String[0];
        } else {
            areaArray = area.split("\\|");
        }
        List<String> listData = new ArrayList<>();
        if (areaArray != null && areaArray.length > 0) {
            for (String s : areaArray) {
                listData.add(s);
            }
        }
        // A trailing action item is always appended: "add" renders as "+", otherwise the edit
        // label shows. The render treats the last position as this item.
        if (listData.isEmpty()) {
            listData.add("add");
        } else {
            listData.add("编辑");
        }
        // An open dialog only has its list replaced; the email text and buttons keep their current
        // state.
        if (operationDialog != null) {
            adapter.clear();
            adapter.addListData(new CommonHolderHelper(1, R.layout.invest_info_tips_item, listData, render));
            return;
        }
        // Created when a new dialog is built and reused by later list refreshes through the field.
        render = (adapter, holder, baseBean) -> {
            String bean = (String) baseBean;
            final AppCompatTextView btnEdit = (AppCompatTextView) holder.getView(R.id.content_iit_item);
            // The last adapter position is the action item, and the others are plain area chips.
            if (adapter.getAllData().size() - 1 == holder.getAdapterPosition()) {
                btnEdit.setBackgroundResource(R.drawable.shape_invest_area_edit);
                btnEdit.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_theme));
                if (bean.equals("add")) {
                    btnEdit.setText("+");
                } else {
                    btnEdit.setText(bean);
                }
                btnEdit.setOnClickListener(view -> {
                    Intent intent = new Intent(getContext(), EditInformActivity.class);
                    intent.putExtra("title", "投资领域");
                    intent.putExtra("type", "lingyu");
                    intent.putExtra("value", areaStr);
                    intent.putExtra("ticket", SPrefUtils.loadUserTicket(getContext()));
                    intent.putExtra("eidt_inform_no_submit", false);
                    // When the edit screen returns, whatever its result code, setFrom is called
                    // again with true.
                    ActivityResultUtils.start(getChildFragmentManager(), intent, (resultCode, data) -> {
                        mPresenter.setFrom(from, true);
                    });
                });
            } else {
                // A recycled holder may have shown the action item before, so its click listener
                // is cleared.
                btnEdit.setOnClickListener(null);
                btnEdit.setBackgroundResource(R.drawable.shape_invest_area);
                btnEdit.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_333333));
                btnEdit.setText(bean);
            }
        };
        operationDialog = new OperationDialog();
        operationDialog.setGravity(Gravity.CENTER)
                .setMarginLeft(DisplayUtil.dip2px(getContext(), 13))
                .setMarginRight(DisplayUtil.dip2px(getContext(), 13))
                .setCantBackDismiss(true)
                .setCanceledOnTouchOutside(false)
                .setLayoutId(R.layout.invest_info_tips)
                .setBackgroundDrawableResource(R.drawable.bg_dialog_pd_redius)
                .setRender((dialog, view) -> {
                    final RecyclerView rvAreas = view.findViewById(R.id.content_area_iit);
                    final AppCompatEditText etEmail = view.findViewById(R.id.content_email_iit);
                    final AppCompatTextView btnCancel = view.findViewById(R.id.btn_cancel_iit);
                    final AppCompatTextView btnSure = view.findViewById(R.id.btn_sure_iit);
                    final FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
                    rvAreas.setLayoutManager(layoutManager);
                    // The adapter is shared between dialogs, so it is cleared before the new list
                    // is added.
                    adapter.clear();
                    adapter.addListData(new CommonHolderHelper(1, R.layout.invest_info_tips_item, listData, render));
                    rvAreas.setAdapter(adapter);
                    etEmail.setText(email);
                    etEmail.setSelection(email.length());
                    btnSure.setOnClickListener(view1 -> {
                        // A size of 1 means only the action item is present, so no area has been
                        // added yet.
                        if (adapter.getAllData().size() == 1) {
                            Toast.makeText(getContext(), "请添加投资赛道", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String emailSave = etEmail.getText().toString().trim();
                        if (TextUtils.isEmpty(emailSave)) {
                            Toast.makeText(getContext(), "请添加邮箱", Toast.LENGTH_SHORT).show();
                        } else {
                            // Saving and cancelling both record the tip through
                            // nextShowInvestInfoTips and reset operationDialog, so the next call
                            // builds a new dialog.
                            mPresenter.saveEmail(emailSave);
                            SettingUtils.nextShowInvestInfoTips(getContext());
                            dialog.dismiss();
                            operationDialog = null;
                        }
                    });
                    btnCancel.setOnClickListener(view12 -> {
                        SettingUtils.nextShowInvestInfoTips(getContext());
                        dialog.dismiss();
                        operationDialog = null;
                    });
                }).show(getActivity().getSupportFragmentManager(), "showInvestTips");
    }

    /**
     * Shared by every tips dialog; cleared and refilled on each show or refresh.
     */
    final CommonRecyclerViewAdapter adapter = new CommonRecyclerViewAdapter();
    CommonHolderHelper.OnRenderListener render;
}
