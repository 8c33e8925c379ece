/*
 * Shows a pull-to-refresh list of projects under a row of three filter tabs, and opens one shared
 * drop-down filter panel from those tabs. When the view is created it stores the round options,
 * starts a refresh and asks the presenter for first-level tags and areas. The tag reply leads to a
 * second-level tag request, and that reply builds the panel. Each refresh reads the stored
 * selections, relabels the tabs and passes them to the presenter. showState records which tab has
 * the panel open and drives the tab colours and arrows.
 */
package com.brisatia.ui.project_librrary;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.common.components.filterview.FilterBean;
import com.brisatia.common.components.filterview.NewHideFilterView;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.brisatia.common.data.SharedPreferencesData;
import com.brisatia.common.utils.BasicUtils;
import com.brisatia.common.utils.DensityUtils;
import com.brisatia.common.utils.FilterUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class ProjectLibraryFragment extends BaseFragment implements ProjectLibraryContract.View, View.OnClickListener {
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
    @BindView(R.id.filter_content_header_text1)
    TextView headerText1;

    @BindView(R.id.filter_content_header_image2)
    ImageView headerImage2;
    @BindView(R.id.filter_content_header_text2)
    TextView headerText2;

    @BindView(R.id.filter_content_header_image3)
    ImageView headerImage3;
    @BindView(R.id.filter_content_header_text3)
    TextView headerText3;

    @BindView(R.id.project_library_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout swipeRefreshLayout;

    private ProjectLibraryContract.Presenter mPresenter;
    /**
     * 0 means no panel is open, and 1, 2 or 3 means the panel is open for that tab. onClick sets
     * it, and the panel's close callback resets it to 0.
     */
    private int showState = 0;

    /**
     * Stays null until updateFocusLingyuView runs after the second-level tag reply, and onClick
     * ignores tab taps until then.
     */
    public NewHideFilterView filterView;

    public static ProjectLibraryFragment newInstance() {
        Bundle args = new Bundle();

        ProjectLibraryFragment fragment = new ProjectLibraryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        // mPresenter is filled by setPresenter, which the presenter's constructor calls, so this
        // returns null before a presenter exists.
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_project_library, container, false);
        // Fills the @BindView fields from the inflated layout, and it must run before initView
        // uses them in onViewCreated.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs first so the refresh listener is registered before initData's startRefresh
        // fires it.
        initView();
        initData();
    }

    @Override
    public void setPresenter(ProjectLibraryContract.Presenter presenter) {
        mPresenter = presenter;
    }

    private void initData() {
        // Rewrites the stored round options only when they differ from the filter_turn2 array
        // resource.
        if (!FilterUtils.equal(mActivity, "common_filter_project_turn", R.array.filter_turn2)) {
            FilterUtils.setData(mActivity, "common_filter_project_turn", R.array.filter_turn2);
        }
        // autoRefresh fires the refresh listener, so the first page loads through getFirstProject
        // just as a pull-down does.
        startRefresh();

        mPresenter.showUserHangye();

        mPresenter.getArea();
    }

    @Override
    public void updateArea(List<String> responseBeans) {
        // Uses the same compare-then-write as the round options, here for the area list the
        // presenter fetched.
        if (!FilterUtils.equals("common_filter_project_area", responseBeans)) {
            FilterUtils.setDatas("common_filter_project_area", responseBeans);
        }
    }

    private void initView() {
//        recyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

//        header
        filterHeader.setVisibility(View.VISIBLE);
        filterHeader1.setOnClickListener(this);
        filterHeader2.setOnClickListener(this);
        filterHeader3.setOnClickListener(this);

//        refresh
        swipeRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // Every pull-down and every startRefresh reloads page one with the filters stored at that
        // moment.
        swipeRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getFirstProject();
        });
    }

    /**
     * res is a '|'-separated selection. An empty value shows name alone, one entry shows that
     * entry, and more entries show name with a count, so "a|b|c" with name 轮次 becomes "轮次(3)".
     */
    private void updateFilterHeader(String res, TextView textView, String name) {
        if (!TextUtils.isEmpty(res)) {
            String[] ress = res.split("[|]");
            if (ress.length == 1) {
                textView.setText(res);
            } else {
                textView.setText(name + "(" + ress.length + ")");
            }
        } else {
            textView.setText(name);
        }
    }

    private void getFirstProject() {
        String filter = FilterUtils.getFilter("common_filter_project_field_result");
        // With no field chosen, the stored sub-field selection is removed, so no sub-field is
        // appended or sent on its own.
        if (filter.length() == 0) {
            SharedPreferencesData.getSharedPreferencesData().removeData("common_filter_project_field_child");
        }
        String temp2 = FilterUtils.getFilter("common_filter_project_field_child");
        String turn = FilterUtils.getFilter("common_filter_project_turn");
        String area = FilterUtils.getFilter("common_filter_project_area");

        if (!TextUtils.isEmpty(temp2)) {
            // Sub-fields are merged into the field filter: field "A" and child "B|C" give "A|B|C",
            // and the first tab reads "领域(3)".
            filter += "|" + temp2;
        }

        updateFilterHeader(filter, headerText1, "领域");

        updateFilterHeader(turn, headerText2, "轮次");

        updateFilterHeader(area, headerText3, "地区");
        // Jumps back to the top only when rows are present, before page one is requested again.
        if (recyclerView.getChildCount() != 0) {
            recyclerView.scrollToPosition(0);
        }
        // The presenter takes (turn, field, area), so the merged field and sub-field string goes
        // in the middle slot.
        mPresenter.getFirstProduct(turn, filter, area);
    }

    /**
     * Builds the panel once, and later calls do nothing. The four sections are field, sub-field,
     * round and area, and field is linked to the child and temp keys. The panel is placed below
     * the tab row at filterHeader's height plus 44dp.
     */
    private void updateFilterView() {
        if (filterView == null) {
            filterView = new NewHideFilterView(mActivity, 4,
                    new FilterBean("领域", "common_filter_project_field_result", true, "common_filter_project_field_child", "common_filter_project_field_temp")
                    , new FilterBean("子领域", "common_filter_project_field_child")
                    , new FilterBean("轮次", "common_filter_project_turn")
                    , new FilterBean("地区", "common_filter_project_area"));

            int topHeight = filterHeader.getHeight();

            filterView.setMarginTop(topHeight + BasicUtils.getBasicUtils().convertDpToPixel(44));

            // When the panel closes, reload true starts a refresh, which runs getFirstProject. In
            // every case showState returns to 0 and the tabs are redrawn as closed.
            filterView.setOnFilterViewListener(reload -> {
                if (reload) {
                    startRefresh();
                }
                showState = 0;
                updateHeaderView();
            });
            // The panel can retitle a tab, and positions 1–3 map to the three tabs while any other
            // position is ignored.
            filterView.setUpdateHeadViewListener((pos, title) -> {
                switch (pos) {
                    case 1:
                        headerText1.setText(title);
                        break;
                    case 2:
                        headerText2.setText(title);
                        break;
                    case 3:
                        headerText3.setText(title);
                        break;
                }
            });
        }
    }

    /**
     * The open tab gets text_color and arrow_up, and the others get text_level_2 and arrow_down.
     * State 0 or any unknown value shows all three as closed.
     */
    private void updateHeaderView() {
        switch (showState) {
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
            case 0:
            default:
                headerText1.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText2.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText3.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));

                headerImage1.setImageResource(R.mipmap.arrow_down);
                headerImage2.setImageResource(R.mipmap.arrow_down);
                headerImage3.setImageResource(R.mipmap.arrow_down);
                break;
        }
    }

    /**
     * The network check comes first, and taps do nothing until filterView exists. Tapping the tab
     * that is already open closes the panel. Tapping any other tab opens the panel and scrolls it
     * to 0, 2 or 3, which are the positions of the field, round and area FilterBeans in the
     * constructor list; the sub-field at 1 is skipped.
     */
    @CheckLogin
    @Override
    public void onClick(View v) {
        if (!BaseAppCompatActivity.isNetworkAvailable(mActivity)) {
            mActivity.showNetErrorToast();
            return;
        }
        if (filterView == null) {
            return;
        }
        if (v.getId() == R.id.filter_content_header1) {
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
     * Stores the first-level tags only when they changed, then requests the second-level data, so
     * the panel is built only after both replies.
     */
    @Override
    public void updateFilterView(List<ShowUserHangyeResponseBean> responseBeans) {
        if (!FilterUtils.equal("common_filter_project_field_result", responseBeans)) {
            FilterUtils.setData("common_filter_project_field_result", responseBeans);
        }

        mPresenter.showFocusLingyu2();
    }

    @Override
    public void updateFocusLingyuView(String focusLingyu) {
        // Compares the new focus value with the one stored under the temp key. When no value is
        // stored yet or the value differs, it saves the new one and removes the stored sub-field
        // selection.
        String r = (String) SharedPreferencesData.getSharedPreferencesData().getData("common_filter_project_field_temp", "");

        if (TextUtils.isEmpty(r) || !focusLingyu.equals(r)) {
            SharedPreferencesData.getSharedPreferencesData().putData("common_filter_project_field_temp", focusLingyu);

            SharedPreferencesData.getSharedPreferencesData().removeData("common_filter_project_field_child");
        }

        // From here on filterView is non-null, so tab taps open the panel.
        updateFilterView();
    }

    @Override
    public void startRefresh() {
        swipeRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean isSuccess) {
        // The presenter calls this only for page one results, and it ends the header animation as
        // a success or a failure.
        swipeRefreshLayout.finishRefresh(isSuccess);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void updateAdapter(ProjectLibraryAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public View getHeaderView() {
        // Inflated with no parent, and the presenter attaches it once as the adapter header when
        // it creates the adapter.
        View headerView = LayoutInflater.from(mActivity).inflate(R.layout.project_library_header, null);

        TextView titleText = headerView.findViewById(R.id.title_plh);
        titleText.setText("50万+项目数据");

        return headerView;
    }
}
