/*
 * Shows a refreshable list of financing items and, when opened with the invest-chance source, a
 * bar of three filter headers whose choices are stored in SharedPreferencesData as JSON lists of
 * ShowUserHangyeResponseBean. initView sets up the refresh behaviour for the "from" argument.
 * initData clears cached filter keys, seeds the turn and area options from string arrays, asks the
 * presenter for the user's categories and then starts the first refresh. The presenter calls back
 * through the RongZiView methods: updateFilterView caches the category list, updateFocusLingyuView
 * builds the NewHideFilterView once, and updateAdapter attaches the list. Each refresh joins the
 * selected names with "|", relabels the headers and calls getFirstInvestChance, while
 * showInvestTips opens a dialog that collects an email and the investment areas.
 */
package com.brisatia.ui.rongzi_project;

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
 * 融资项目
 */
public class RongZiFragment extends BaseFragment implements RongZiContract.RongZiView, View.OnClickListener {

    /**
     * Key of the fragment argument that holds the entry source; initView switches on its value to
     * pick the refresh behaviour.
     */
    private static final String FROM = "financing_from";

    /**
     * Holds the three filter headers. It is made visible only in invest-chance mode, and its
     * height sets the top margin of the filter panel.
     */
    @BindView(R.id.filter_content_header)
    LinearLayout filterHeader;

    @BindView(R.id.filter_content_header1)
    LinearLayout filterHeader1;
    @BindView(R.id.filter_content_header2)
    LinearLayout filterHeader2;
    @BindView(R.id.filter_content_header3)
    LinearLayout filterHeader3;

    @BindView(R.id.filter_content_header_image1)
    ImageView headerImage1;
    @BindView(R.id.filter_content_header_image2)
    ImageView headerImage2;
    @BindView(R.id.filter_content_header_image3)
    ImageView headerImage3;

    /**
     * Header labels are reset by updateFilterHeader after each invest-chance refresh, and set
     * directly by the filter view's head-view callback.
     */
    @BindView(R.id.filter_content_header_text1)
    TextView headerText1;
    @BindView(R.id.filter_content_header_text2)
    TextView headerText2;
    @BindView(R.id.filter_content_header_text3)
    TextView headerText3;

    /**
     * 是否是第一次初始化
     * */
    private boolean isFirstInit;
    private String from;
    /**
     * Created lazily by the private updateFilterView, so it stays null until the presenter calls
     * updateFocusLingyuView; onClick ignores header taps while it is null.
     */
    public NewHideFilterView filterView;

    /**
     * 0 means the filter panel is closed, and 1 to 3 name the header whose section is open;
     * onClick toggles it and updateHeaderView paints from it.
     */
    private int showState = 0;

    @BindView(R.id.invest_chance_recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.invest_bottom)
    ConstraintLayout bottomCl;

    private RongZiContract.InvestChancePresenter mPresenter;

    /**
     * The source goes into the arguments Bundle so that initView can read it, because fragment
     * arguments are kept when the fragment is recreated.
     */
    public static RongZiFragment newInstance(String from) {
        Bundle args = new Bundle();
        args.putString(FROM, from);
        RongZiFragment fragment = new RongZiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Null until setPresenter has been called.
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invest_chance, container, false);
        // Binding must happen here, before initView reads any @BindView field in onViewCreated.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first: initData ends with startRefresh, and autoRefresh fires the
        // refresh listener that initView installs.
        initView();
        initData();
    }

    private void initView() {
        from = getArguments().getString(FROM);

        CommonClassicsHeader header = new CommonClassicsHeader(mActivity);
        mRefreshLayout.setRefreshHeader(header);
        // Only these two source values install a refresh listener; any other value leaves the
        // filter header at its layout visibility and sets no listener.
        switch (from) {
            case "financing_from_invest_chance":
                filterHeader.setVisibility(View.VISIBLE);
                filterHeader1.setOnClickListener(this);
                filterHeader2.setOnClickListener(this);
                filterHeader3.setOnClickListener(this);
                // Invest-chance refreshes go through getFirstInvestData, which reads the
                // common_filter keys and relabels the headers.
                mRefreshLayout.setOnRefreshListener(refreshLayout -> getFirstInvestData());
                break;
            case "financing_from_discover":
                // Discover mode reads the qmp_filter_financing keys instead. It uses no child
                // category and does not update the headers, and it passes the values in the
                // presenter's order of turn, area, then lingyu.
                mRefreshLayout.setOnRefreshListener(refreshLayout -> {
                    StringBuffer lingyuId = hasFilter("qmp_filter_financing");
                    StringBuffer turnId = hasFilter("qmp_filter_financing_turn");
                    StringBuffer areaId = hasFilter("qmp_filter_financing_area");
                    mPresenter.getFirstInvestChance(turnId.toString(), areaId.toString(), lingyuId.toString());
                });
                break;
        }
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(manager);
    }

    private void initData() {
        // Passes false here; the edit-page result callback in showInvestTips calls setFrom again
        // with true.
        mPresenter.setFrom(from,false);

        // Clearing these source and temp keys makes the equality checks in updateFilterView,
        // updateFocusLingyuView and initBaseFilter see empty caches, so those methods rewrite the
        // result keys.
        SharedPreferencesData.getSharedPreferencesData().removeData("common_filter_invest_field_source");
        SharedPreferencesData.getSharedPreferencesData().removeData("common_filter_invest_field_temp");
        SharedPreferencesData.getSharedPreferencesData().removeData("common_filter_invest_turn_source");
        SharedPreferencesData.getSharedPreferencesData().removeData("common_filter_invest_area_source");

        // The sources were just removed, so each of these calls rewrites the result key as well,
        // which drops any turn or area selection left from an earlier session.
        initBaseFilter("common_filter_invest_turn_source", "common_filter_invest_turn", R.array.filter_turn2);
        initBaseFilter("common_filter_invest_area_source", "common_filter_invest_area", R.array.filter_invest_area);

        // When logged out, the category fetch is skipped here, so the field filter data is not
        // requested during startup.
        if (LoginUtils.isLogin(getContext())) {
            mPresenter.showUserHangye();
        }
        // Makes the first getFirstInvestData call ignore stored selections and load with empty
        // filters.
        isFirstInit = true;
        startRefresh();
    }

    @OnClick(R.id.invest_create_rz_need)
    @CheckLogin
    void createRzNeed() {
        QMPFlutterUtil.openCustomerServiceChatPage(mActivity);
    }

    @Override
    public void setPresenter(RongZiContract.InvestChancePresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateFilterView(List<ShowUserHangyeResponseBean> responseBeans) {
        // The list is serialized so it can be compared as a string with the cached source JSON.
        String data = GsonUtils.beanToJson(responseBeans);
        //如果没有缓存，就把API返回的结果缓存到筛选接口需要的原始数据里  如果相同就直接复用原始数据  否则就刷新  
        boolean flag = TextUtils.isEmpty((String) SharedPreferencesData.getSharedPreferencesData().getData("common_filter_invest_field_source", "")) || !data.equals(SharedPreferencesData.getSharedPreferencesData().getData("common_filter_invest_field_source", ""));
        // flag is true when no source is cached or the content differs; both source and result are
        // then overwritten, which clears field selections. If the JSON is identical, the result
        // key and its selections are kept.
        if (flag) {
            SharedPreferencesData.getSharedPreferencesData().putData("common_filter_invest_field_source", data);
            //把数据拷贝一份放到领域选择里
            SharedPreferencesData.getSharedPreferencesData().putData("common_filter_invest_field_result", data);
        }
        // Control returns to the presenter after the cache is updated.
        mPresenter.showFocusLingyu2();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateFocusLingyuView(String tempString) {
        // Uses the same compare-and-store pattern on the temp key. When the temp string changes,
        // the stored child selections are removed along with it.
        boolean flag = TextUtils.isEmpty((String) SharedPreferencesData.getSharedPreferencesData().getData("common_filter_invest_field_temp", ""))
                || !tempString.equals(SharedPreferencesData.getSharedPreferencesData().getData("common_filter_invest_field_temp", ""));
        if (flag) {
            SharedPreferencesData.getSharedPreferencesData().putData("common_filter_invest_field_temp", tempString);
            SharedPreferencesData.getSharedPreferencesData().removeData("common_filter_invest_field_child");
        }
        // Builds the filter panel on the first call only; later calls leave the existing panel in
        // place.
        updateFilterView();
    }

    @Override
    public void startRefresh() {
        // autoRefresh fires the listener from initView, so every list load goes through that
        // listener.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        mRefreshLayout.finishRefresh(success);
    }

    @Override
    public void updateAdapter(RongZiAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public View getUnLoginView() {
        // The view is inflated with no parent, so its layout params come from whatever container
        // later adds it.
        View v = LayoutInflater.from(mActivity).inflate(R.layout.invest_chance_un_login, null);
        TextView login = v.findViewById(R.id.invest_un_login_btn);
        login.setOnClickListener(v1 -> startActivity(new Intent(mActivity, PhoneLoginActivity.class)));
        return v;
    }

    /**
     * id is a "|"-joined list of names, and "[|]" matches a literal pipe. For example, "A" shows
     * "A", "A|B|C" shows the default label followed by "(3)", and an empty id shows the default
     * label alone.
     */
    private void updateFilterHeader(String id, TextView text, String di) {
        if (!TextUtils.isEmpty(id)) {
            String[] ids = id.split("[|]");
            if (ids.length == 1) text.setText(id);
            else text.setText(di + "(" + ids.length + ")");
        } else
            text.setText(di);
    }

    /**
     * Starts with empty buffers, so the first call after initData sends empty filters.
     */
    private void getFirstInvestData() {
        StringBuffer lingyuId = new StringBuffer();
        StringBuffer childId = new StringBuffer();
        StringBuffer turnId = new StringBuffer();
        StringBuffer areaId = new StringBuffer();
        if (isFirstInit) {
            isFirstInit = false;
        } else {
            lingyuId = hasFilter("common_filter_invest_field_result");
            childId = hasFilter("common_filter_invest_field_child");
            turnId = hasFilter("common_filter_invest_turn");
            areaId = hasFilter("common_filter_invest_area");
        }

        String lingYuFinal;
        // Child names are appended after the parent names. For example, lingyu "X" and child "Y"
        // give "X|Y", which the header shows as a count of 2.
        if (TextUtils.isEmpty(childId))
            lingYuFinal = lingyuId.toString();
        else
            lingYuFinal = lingyuId + "|" + childId;

        String turnFinal = turnId.toString();
        String areaFinal = areaId.toString();

        updateFilterHeader(lingYuFinal, headerText1, "领域");
        updateFilterHeader(turnFinal, headerText2, "轮次");
        updateFilterHeader(areaFinal, headerText3, "地区");

        // Arguments go in the presenter's order of turn, area, then field.
        mPresenter.getFirstInvestChance(turnFinal, areaFinal, lingYuFinal);
    }

    private void updateFilterView() {
        // The panel has four sections: field (with child and temp keys), child field, turn and
        // area. Its top margin is the header height plus 44dp converted to pixels.
        if (filterView == null) {
            (filterView = new NewHideFilterView(mActivity, 4,
                    new FilterBean("领域", "common_filter_invest_field_result", true,
                            "common_filter_invest_field_child", "common_filter_invest_field_temp"),
                    new FilterBean("子领域", "common_filter_invest_field_child"),
                    new FilterBean("轮次", "common_filter_invest_turn"),
                    new FilterBean("地区", "common_filter_invest_area")))
                    .setMarginTop(filterHeader.getHeight() + BasicUtils.getBasicUtils().convertDpToPixel(44));
            // When the panel closes, it refreshes only if a selection was confirmed, but it always
            // resets showState and the header colours.
            filterView.setOnFilterViewListener(isSelected -> {
                if (isSelected) {
                    startRefresh();
                }
                showState = 0;
                updateHeaderView();
            });
            // Positions 1 to 3 map to the three header labels; any other position is ignored.
            filterView.setUpdateHeadViewListener((position, text) -> {
                switch (position) {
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

    /**
     * The network check comes first, so header taps do nothing while offline apart from the error
     * toast.
     */
    @Override
    @CheckLogin
    public void onClick(View v) {
        if (!BaseAppCompatActivity.isNetworkAvailable(mActivity)) {
            mActivity.showNetErrorToast();
            return;
        }
        if (filterView == null) return;
        // Tapping the open header closes the panel, and tapping another header switches section
        // without dismissing. Section indices include the child section at 1, so header 1 scrolls
        // to 0, header 2 to 2 and header 3 to 3.
        if (v.getId() == R.id.filter_content_header1) {
            if (showState == 1) {
                //收
                showState = 0;
                filterView.dismiss();
            } else {
                //展
                showState = 1;
                filterView.show();
                filterView.scrollTo(0);
            }
            updateHeaderView();
        } else if (v.getId() == R.id.filter_content_header2) {
            if (showState == 2) {
                //收
                showState = 0;
                filterView.dismiss();
            } else {
                //展
                showState = 2;
                filterView.show();
                filterView.scrollTo(2);
            }
            updateHeaderView();
        } else if (v.getId() == R.id.filter_content_header3) {
            if (showState == 3) {
                //收
                showState = 0;
                filterView.dismiss();
            } else {
                //展
                showState = 3;
                filterView.show();
                filterView.scrollTo(3);
            }
            updateHeaderView();
        }
    }

    /**
     * The header matching showState gets text_color and an up arrow, and the others get
     * text_level_2 and down arrows. Values outside 0 to 3 leave the views unchanged.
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
     * Public entry point that runs the same refresh listener as a pull-down.
     */
    public void refreshData() {
        startRefresh();
    }

    /**
     * Builds an all-unselected list from the string array. If the stored source already equals it,
     * the method returns, so the user's selections in the result key survive. Otherwise it writes
     * the list to both keys.
     */
    private void initBaseFilter(String dataSource, String result, int resource) {
        String[] turnArray = getResources().getStringArray(resource);
        List<ShowUserHangyeResponseBean> turnList = new ArrayList<>();
        for (String turn : turnArray) {
            turnList.add(new ShowUserHangyeResponseBean(turn, 0));
        }
        String turnString = GsonUtils.beanToJson(turnList);
        if (!TextUtils.isEmpty((String) SharedPreferencesData.getSharedPreferencesData().getData(dataSource, ""))
                && SharedPreferencesData.getSharedPreferencesData().getData(dataSource, "").equals(turnString))
            return;
        SharedPreferencesData.getSharedPreferencesData().putData(dataSource, GsonUtils.beanToJson(turnList));
        SharedPreferencesData.getSharedPreferencesData().putData(result, GsonUtils.beanToJson(turnList));
    }

    /**
     * Returns the names of beans whose selected flag is 1, joined by "|". For example, [A:1, B:0,
     * C:1] gives "A|C"; a missing or empty key gives an empty buffer.
     */
    private StringBuffer hasFilter(String key) {
        StringBuffer data = new StringBuffer();
        if (TextUtils.isEmpty((String) SharedPreferencesData.getSharedPreferencesData().getData(key, "")))
            return data;
        List<ShowUserHangyeResponseBean> beans = (List<ShowUserHangyeResponseBean>) GsonUtils.jsonToBean((String) SharedPreferencesData.getSharedPreferencesData().getData(key, ""),
                new TypeToken<List<ShowUserHangyeResponseBean>>() {
                }.getType());
        for (ShowUserHangyeResponseBean bean : beans) {
            if (bean.getSelected() == 1) {
                if (data.length() > 0) data.append("|");
                data.append(bean.getName());
            }
        }
        return data;
    }

    @Override
    public void updateTitle(String count) {
    }

    /**
     * Non-null only while the tips dialog is open; both dialog buttons reset it to null so the
     * next call builds a new dialog.
     */
    OperationDialog operationDialog;
    /**
     * One adapter is reused across dialog showings and is refilled whenever showInvestTips runs.
     */
    final CommonRecyclerViewAdapter adapter = new CommonRecyclerViewAdapter();
    /**
     * Created on the first dialog build and reused when an open dialog's data is replaced.
     */
    CommonHolderHelper.OnRenderListener render;
    /**
     * Latest area string, read by the edit entry's click handler when it opens the edit page.
     */
    String areaStr;

    @Override
    public void showInvestTips(String email, String areaStr) {
        this.areaStr = areaStr;
        // A null or empty string gives no entries. Otherwise it splits on a literal "|", so "A|B"
        // becomes [A, B].
        String[] areaSp = (areaStr == null || areaStr.length() == 0) ? new String[0] : areaStr.split("\\|");
        List<String> dataList = new ArrayList<>();
        if (areaSp != null && areaSp.length > 0) {
            for (String s : areaSp) {
                dataList.add(s);
            }
        }
        // A sentinel is always appended as the last item: "add" when there are no areas, or the
        // edit label otherwise. "A|B" therefore becomes [A, B, edit label].
        if (dataList.isEmpty()) {
            dataList.add("add");
        } else {
            dataList.add("编辑");
        }
        // If the dialog is already open, only the area list is replaced, using the existing
        // render; the email field keeps its earlier text.
        if (operationDialog != null) {
            adapter.clear();
            adapter.addListData(new CommonHolderHelper<>(1, R.layout.invest_info_tips_item, dataList, render));
        } else {
            // The render treats the last adapter position as the action entry and every earlier
            // position as a plain area chip.
            render = (CommonHolderHelper.OnRenderListener<String>) (adapter, holder, item) -> {
                AppCompatTextView textView = (AppCompatTextView) holder.getView(R.id.content_iit_item);
                // the last item is the add / edit entry
                if (adapter.getAllData().size() - 1 == holder.getAdapterPosition()) {
                    textView.setBackgroundResource(R.drawable.shape_invest_area_edit);
                    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_theme));
                    // The "add" sentinel is shown as "+", and the edit label is shown as its own
                    // text.
                    if (item.equals("add"))
                        textView.setText("+");
                    else
                        textView.setText(item);
                    textView.setOnClickListener(v -> {
                        Intent tag1Intent = new Intent(getContext(), EditInformActivity.class);
                        tag1Intent.putExtra("title", "投资领域");
                        tag1Intent.putExtra("type", "lingyu");
                        tag1Intent.putExtra("value", this.areaStr);
                        tag1Intent.putExtra("ticket", SPrefUtils.loadUserTicket(getContext()));
                        tag1Intent.putExtra("eidt_inform_no_submit", false);
                        // When the edit page returns, setFrom(from, true) is called whatever the
                        // resultCode.
                        ActivityResultUtils.start(getChildFragmentManager(), tag1Intent, (resultCode, data) -> mPresenter.setFrom(from, true));
                    });
                } else {
                    // The listener is cleared because a recycled holder may earlier have been the
                    // clickable action entry.
                    textView.setOnClickListener(null);
                    textView.setBackgroundResource(R.drawable.shape_invest_area);
                    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_333333));
                    textView.setText(item);
                }
            };
            // Back presses and outside touches are disabled, so only the sure and cancel buttons
            // close the dialog.
            operationDialog = new OperationDialog();
            operationDialog.setGravity(Gravity.CENTER)
                    .setMarginLeft(DisplayUtil.dip2px(getContext(), 13.0F))
                    .setMarginRight(DisplayUtil.dip2px(getContext(), 13.0F))
                    .setCantBackDismiss(true)
                    .setCanceledOnTouchOutside(false)
                    .setLayoutId(R.layout.invest_info_tips)
                    .setBackgroundDrawableResource(R.drawable.bg_dialog_pd_redius)
                    .setRender((dialog, containerView) -> {
                        RecyclerView areaRecyclerView = containerView.findViewById(R.id.content_area_iit);
                        areaRecyclerView.setLayoutManager(new FlexboxLayoutManager(getContext()));
                        adapter.clear();
                        // Fills the adapter with the dataList captured when the dialog was first
                        // built.
                        adapter.addListData(new CommonHolderHelper<>(1, R.layout.invest_info_tips_item, dataList, render));
                        areaRecyclerView.setAdapter(adapter);
                        AppCompatEditText editText = containerView.findViewById(R.id.content_email_iit);
                        AppCompatTextView cancel = containerView.findViewById(R.id.btn_cancel_iit);
                        AppCompatTextView sure = containerView.findViewById(R.id.btn_sure_iit);
                        editText.setText(email);
                        editText.setSelection(email.length());
                        sure.setOnClickListener(v -> {
                            // A size of 1 means only the action sentinel is present and no area
                            // has been added, so saving is refused.
                            if (adapter.getAllData().size() == 1) {
                                Toast.makeText(getContext(), "请添加投资赛道", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            String etContent = editText.getText().toString().trim();
                            if (TextUtils.isEmpty(etContent)) {
                                Toast.makeText(getContext(), "请添加邮箱", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            mPresenter.saveEmail(etContent);
                            // Both buttons call nextShowInvestInfoTips and clear operationDialog;
                            // only this one also saves the trimmed email.
                            SettingUtils.nextShowInvestInfoTips(getContext());
                            dialog.dismiss();
                            operationDialog = null;
                        });
                        cancel.setOnClickListener(v -> {
                            SettingUtils.nextShowInvestInfoTips(getContext());
                            dialog.dismiss();
                            operationDialog = null;
                        });
                    }).show(getActivity().getSupportFragmentManager(), "showInvestTips");
        }
    }
}
