/*
 * Shows a refreshable vertical list of subscribed theme activities, with an optional header row of
 * theme shortcuts and a date-filter popup. The fragment only handles views; data, paging and item
 * taps are handled by the presenter, which newInstance creates and which registers itself back
 * through setPresenter. After the views are bound, startRefresh fires the refresh listener, which
 * asks the presenter for data with the current timeInterval and the from tag. The presenter then
 * calls back into updateAdapter, getReloadView, getHeaderView, stopRefresh and updateHeader.
 * Picking a date in the popup changes timeInterval and starts a new refresh.
 */
package com.brisatia.ui.subscribe;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.response.ClassifyThemeResponseBean;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.interfaces.SingleClickListener;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.ui.all_theme.AllThemeActivity;
import com.brisatia.ui.detail.theme.ThemeDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Calendar;
import java.util.List;

public class SubscribeFragment extends BaseFragment implements SubscribeContract.View {
    private SubscribeContract.Presenter mPresenter;

    /**
     * Caller tag given to newInstance. It is compared with "subscribe_form_home" to decide whether
     * the header shows, and with "subscribe_form_detail" to decide whether classify themes load.
     * It is also sent to the presenter with every refresh.
     */
    private String from;
    /**
     * Date filter sent with each refresh. Empty means no day is chosen; otherwise it holds a
     * dash-formatted day picked in the calendar popup.
     */
    private String timeInterval = "";
    /**
     * Built on the first showPopUpWindow call and reused on every later call.
     */
    private PopupWindow mWindow;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.subscribe_header)
    LinearLayout headerLl;
    @BindView(R.id.subscribe_more)
    TextView moreTv;
    @BindView(R.id.subscribe_recycler)
    RecyclerView mRecyclerView;

    /**
     * The presenter constructor calls setPresenter on the fragment, so mPresenter is already set
     * when this returns.
     */
    public static SubscribeFragment newInstance(String from) {
        Bundle args = new Bundle();
        SubscribeFragment fragment = new SubscribeFragment();
        fragment.setArguments(args);
        fragment.from = from;
        new SubscribePresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subscribe, container, false);
        // The binding fills the @BindView fields that initView uses and wires the more button to
        // onMoreClick, so it must happen before onViewCreated.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(this.mActivity));
        // Each pull-down or autoRefresh reloads the first page with the current date filter.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getData(timeInterval, from));
        mRecyclerView.setLayoutManager(layoutManager);

        // Only the home entry point shows the shortcut header at start; every other from value
        // hides it.
        if ("subscribe_form_home".equals(from)) {
            headerLl.setVisibility(View.VISIBLE);
        } else {
            headerLl.setVisibility(View.GONE);
        }
    }

    private void initData() {
        // autoRefresh fires the listener set in initView, so this call is what sends the first
        // data request.
        startRefresh();

        // Only the detail entry point loads the classify-theme list. Its result comes back through
        // the presenter to getHeaderView.
        if ("subscribe_form_detail".equals(from)) {
            mPresenter.getClassifyTheme("最近");
        }

    }

    @CheckLogin
    @OnClick(R.id.subscribe_more)
    void onMoreClick() {
        Intent intent = new Intent(mActivity, AllThemeActivity.class);

        startActivity(intent);
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setPresenter(SubscribeContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Builds the view the adapter shows when the list is empty, and hides the shortcut header as a
     * side effect. Tapping its text opens the all-themes screen through SingleClickListener's
     * onSingleClick.
     */
    @Override
    public View getReloadView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.include_theme_no_value, mRecyclerView, false);
        TextView noValueTv = view.findViewById(R.id.theme_no_value_text);

        headerLl.setVisibility(View.GONE);

        noValueTv.setOnClickListener(new SingleClickListener() {
            @Override
            @CheckLogin
            protected void onSingleClick(View v) {
                Intent intent = new Intent(mActivity, AllThemeActivity.class);

                startActivity(intent);
            }
        });

        return view;
    }

    @Override
    public void updateAdapter(SubscribeAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void startRefresh() {
        // Returns the list to its top, then shows the refresh header and fires the refresh
        // listener, which reloads the first page.
        mRecyclerView.scrollToPosition(0);
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        // The presenter passes false only when a first-page request fails.
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public View getHeaderView(List<ClassifyThemeResponseBean.ListBean> list) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.header_subscribe, null, false);
        LinearLayout rootLl = view.findViewById(R.id.header_subscribe_ll);

        rootLl.addView(getAllThemeView());

        for (ClassifyThemeResponseBean.ListBean bean : list) {
            rootLl.addView(getCommonThemeView(bean.getName(), bean.getImgUrl(), bean.getTicket()));
        }

        return view;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateHeader(boolean hasData) {
        headerLl.setVisibility(View.VISIBLE);
    }

    /**
     * The first call builds the popup, sets up its listeners once and shows it under anchorView.
     * Each later call toggles it: if it is showing it is dismissed, otherwise it is shown again
     * under anchorView.
     */
    public void showPopUpWindow(View anchorView) {
        if (mWindow == null) {
            View rootView = LayoutInflater.from(mActivity).inflate(R.layout.pop_theme_calendar, null, false);
            // The last argument makes the popup focusable. Together with the transparent
            // background and outside touches enabled, this lets a tap outside the popup close it.
            mWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

            mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mWindow.setOutsideTouchable(true);
            mWindow.setTouchable(true);

            Calendar calendar = Calendar.getInstance();
            MaterialCalendarView calendarView = rootView.findViewById(R.id.theme_calendar_calendar);
            View empty = rootView.findViewById(R.id.theme_calendar_empty);

            // Tapping the empty area of the popup layout closes it.
            empty.setOnClickListener(view -> mWindow.dismiss());

            // Dates range from the first day of an earlier month up to today. Calendar.MONTH
            // counts January as 0, so January is handled on its own: the lower bound moves to the
            // previous year with month 12, instead of subtracting one from 0.
            calendarView.state().edit()
                    .setMaximumDate(CalendarDay.today())
                    .setMinimumDate(calendar.get(Calendar.MONTH) == 0 ? CalendarDay.from(calendar.get(Calendar.YEAR) - 1, 12, 1) : CalendarDay.from(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) - 1, 1))
                    .commit();

            calendarView.setOnDateChangedListener((widget, date, selected) -> {
                // Choosing today clears the filter; any other day is sent as a dash-formatted
                // date. In both cases the list reloads from the first page, and a hosting
                // SubscribeActivity is told whether a filter is active (true) or not (false).
                if (date.equals(CalendarDay.today())) {
                    timeInterval = "";

                    startRefresh();

                    if (mActivity instanceof SubscribeActivity) {
                        ((SubscribeActivity) mActivity).updateCalander(false);
                    }

                } else {
                    timeInterval = DateUtils.formatDateToDash(date.getDate());

                    startRefresh();

                    if (mActivity instanceof SubscribeActivity) {
                        ((SubscribeActivity) mActivity).updateCalander(true);
                    }
                }

                // The popup closes after every date selection.
                mWindow.dismiss();
            });

            mWindow.showAsDropDown(anchorView);
        } else {
            if (mWindow.isShowing()) {
                mWindow.dismiss();
            } else {
                mWindow.showAsDropDown(anchorView);
            }
        }
    }

    private View getAllThemeView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_header_subscribe_all, null, false);

        view.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, AllThemeActivity.class);

            startActivity(intent);
        });

        return view;
    }

    /**
     * Builds one shortcut entry. The label is always set, and the image loads only when url is
     * non-empty. Tapping it opens the theme detail screen, with ticket passed as the "ticket"
     * extra.
     */
    private View getCommonThemeView(String text, String url, String ticket) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_header_subscribe_common, null, false);
        TextView tv = view.findViewById(R.id.header_subscribe_common_text);
        ImageView iv = view.findViewById(R.id.header_subscribe_common_img);

        tv.setText(text);

        if (!TextUtils.isEmpty(url)) {
            GlideUtils.getGlideUtils().centerCropCornerImage(url, iv);
        }

        view.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, ThemeDetailActivity.class);

            intent.putExtra("ticket", ticket);

            startActivity(intent);
        });

        return view;
    }

}
