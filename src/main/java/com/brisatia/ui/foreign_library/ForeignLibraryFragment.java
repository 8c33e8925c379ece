/*
 * Shows the foreign product list with pull-to-refresh and three filter tabs for field, round and
 * region, whose chosen values live in shared preferences. When the view is created, it seeds the
 * round and region options, starts a refresh and asks the presenter for the user's fields.
 * updateFilterView stores that field list and requests focus fields. updateFocusLingyuView then
 * builds the filter panel once. Each refresh reads the saved filters, relabels the tabs and calls
 * getFirstProduct. showState records which tab's panel is open and drives the tab colours and
 * arrows.
 */
package com.brisatia.ui.foreign_library;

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

public class ForeignLibraryFragment extends BaseFragment implements ForeignLibraryContract.View, View.OnClickListener {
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

    /**
     * Assigned through setPresenter. initData calls it directly, so it must be set before
     * onViewCreated runs.
     */
    private ForeignLibraryContract.Presenter mPresenter;

    /**
     * Built lazily in updateFilterView. Until then, tab taps are ignored.
     */
    public NewHideFilterView filterView;

    public static ForeignLibraryFragment newInstance() {
        Bundle args = new Bundle();
        ForeignLibraryFragment fragment = new ForeignLibraryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_foreign_library, container, false);
        // The unbinder is kept in the base class field mUnbinder.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first. startRefresh in initData relies on the refresh listener set
        // there to trigger the first load.
        initView();
        initData();
    }

    private void initData() {
        // The saved round options are rewritten only when FilterUtils.equal finds them different
        // from the array resource. The region options follow the same rule below.
        if (!FilterUtils.equal(mActivity, "common_foreign_filter_project_turn", R.array.filter_turn2)) {
            FilterUtils.setData(mActivity, "common_foreign_filter_project_turn", R.array.filter_turn2);
        }
        if (!FilterUtils.equal(mActivity, "common_foreign_filter_project_area", R.array.filter_foreign_project_area)) {
            FilterUtils.setData(mActivity, "common_foreign_filter_project_area", R.array.filter_foreign_project_area);
        }
        // autoRefresh fires the refresh listener, so the first page is loaded through
        // getFirstProject.
        startRefresh();
        // Starts the chain that ends with the filter panel being built in updateFocusLingyuView.
        mPresenter.showUserHangye();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        filterHeader.setVisibility(android.view.View.VISIBLE);
        filterHeader1.setOnClickListener(this);
        filterHeader2.setOnClickListener(this);
        filterHeader3.setOnClickListener(this);

        swipeRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // Manual pulls and startRefresh both reach getFirstProject, so every reload rereads the
        // saved filters.
        swipeRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getFirstProject();
        });
    }

    /**
     * The pattern [|] matches a literal pipe, since a bare | would mean regex alternation. "A"
     * shows as "A", "A|B|C" shows as the title with "(3)", and an empty filter shows just the
     * title.
     */
    private void updateFilterHeader(String filter, TextView headText, String title) {
        if (!TextUtils.isEmpty(filter)) {
            String[] filters = filter.split("[|]");
            headText.setText(filters.length == 1 ? filter : title + "(" + filters.length + ")");
        } else {
            headText.setText(title);
        }
    }

    private void getFirstProject() {
        String lingyu = FilterUtils.getFilter("common_foreign_filter_project_field_result");
        // With no field chosen, the saved subfield choice is removed, so no subfield outlives its
        // parent selection.
        if (lingyu.length() == 0) {
            SharedPreferencesData.getSharedPreferencesData().removeData("common_foreign_filter_project_field_child");
        }
        String zilingyu = FilterUtils.getFilter("common_foreign_filter_project_field_child");
        String lunci = FilterUtils.getFilter("common_foreign_filter_project_turn");
        String diqu = FilterUtils.getFilter("common_foreign_filter_project_area");
        // Subfields are joined onto the fields. Field "X" with subfields "Y|Z" becomes "X|Y|Z", so
        // the field tab counts 3 and the request receives all three.
        if (!TextUtils.isEmpty(zilingyu)) {
            lingyu = lingyu + "|" + zilingyu;
        }
        updateFilterHeader(lingyu, headerText1, "领域");
        updateFilterHeader(lunci, headerText2, "轮次");
        updateFilterHeader(diqu, headerText3, "地区");
        // Jumps back to the top only when rows are present, so new results start from the first
        // item.
        if (recyclerView.getChildCount() != 0) {
            recyclerView.scrollToPosition(0);
        }
        mPresenter.getFirstProduct(lunci, lingyu, diqu);
    }

    /**
     * 0 means no panel is open. 1, 2 and 3 mean the panel is open for the field, round or region
     * tab.
     */
    private int showState = 0;

    private void updateFilterView() {
        if (filterView == null) {
            //筛选视图
            filterView = new NewHideFilterView(mActivity, 4, new FilterBean("领域", "common_foreign_filter_project_field_result", true, "common_foreign_filter_project_field_child", "common_foreign_filter_project_field_temp"), new FilterBean("子领域", "common_foreign_filter_project_field_child"), new FilterBean("轮次", "common_foreign_filter_project_turn"), new FilterBean("地区", "common_foreign_filter_project_area"));
            // The panel sits below the filter header plus 44 dp converted to pixels.
            filterView.setMarginTop(filterHeader.getHeight() + BasicUtils.getBasicUtils().convertDpToPixel(44));
            // On close, products reload only when the listener reports true. The tab state always
            // resets to none open.
            filterView.setOnFilterViewListener(refresh -> {
                if (refresh) {
                    startRefresh();
                }
                showState = 0;
                updateHeaderView();
            });
            // Header indexes 1 to 3 relabel the field, round and region tabs. Any other index is
            // ignored.
            filterView.setUpdateHeadViewListener((header, value) -> {
                switch (header) {
                    case 1:
                        headerText1.setText(value);
                        break;
                    case 2:
                        headerText2.setText(value);
                        break;
                    case 3:
                        headerText3.setText(value);
                        break;
                }
            });
        }
    }

    private void updateHeaderView() {
        // The open tab gets text_color and an up arrow, and the others get text_level_2 and down
        // arrows. State 0 resets all three, and values outside 0 to 3 leave the tabs unchanged.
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

    @CheckLogin
    @Override
    public void onClick(android.view.View v) {
        // When offline, the taps only show a toast and neither the panel nor showState changes.
        if (!BaseAppCompatActivity.isNetworkAvailable(mActivity)) {
            mActivity.showNetErrorToast();
            return;
        }
        if (filterView == null) {
            return;
        }
        if (v.getId() == R.id.filter_content_header1) {
            // Tapping the open tab closes the panel. Tapping another tab opens the panel at that
            // tab's section. From state 1, tapping the round tab sets state 2.
            if (showState == 1) {
                showState = 0;
                filterView.dismiss();
            } else {
                showState = 1;
                filterView.show();
                // Section indexes follow the panel order, so field is 0, round is 2 and region is
                // 3. Index 1 is the subfield section, which has no tab of its own.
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

    @Override
    public void startRefresh() {
        swipeRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean isSuccess) {
        swipeRefreshLayout.finishRefresh(isSuccess);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void updateAdapter(ForeignLibraryAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public android.view.View getHeaderView() {
        // The header is inflated with no parent and shows fixed text.
        android.view.View view = LayoutInflater.from(mActivity).inflate(R.layout.project_library_header, null);
        TextView textView = view.findViewById(R.id.title_plh);
        textView.setText("4万+项目数据");
        return view;
    }

    @Override
    public void updateFilterView(List<ShowUserHangyeResponseBean> beans) {
        // The field list is saved only when it differs from the stored one. Focus fields are
        // requested either way.
        if (!FilterUtils.equal("common_foreign_filter_project_field_result", beans)) {
            FilterUtils.setData("common_foreign_filter_project_field_result", beans);
        }
        //请求你关注的领域
        mPresenter.showFocusLingyu2();
    }

    @Override
    public void updateFocusLingyuView(String result) {

        // temp holds the last focus-field result. An empty value or a different result counts as a
        // change.
        String temp = (String) SharedPreferencesData.getSharedPreferencesData().getData("common_foreign_filter_project_field_temp", "");
        boolean isNotEqual = true;
        if (!TextUtils.isEmpty(temp) && result.equals(temp)) {
            isNotEqual = false;
        }
        if (isNotEqual) {
            // On a change, the new result is saved and the saved subfield choice is removed, since
            // it may no longer fit the new fields.
            SharedPreferencesData.getSharedPreferencesData().putData("common_foreign_filter_project_field_temp", result);
            SharedPreferencesData.getSharedPreferencesData().removeData("common_foreign_filter_project_field_child");
        }
        // Only the first call builds the panel. Later calls find filterView set and do nothing.
        updateFilterView();
    }

    @Override
    public void setPresenter(ForeignLibraryContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
