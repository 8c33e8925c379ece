/*
 * Builds a screen of tool grids inside the bound check_data_root layout and turns presenter
 * callbacks into activity launches. After the view is created, initView appends a top group with
 * two grids, only one shown at a time, then two titled category groups, and each grid takes its
 * adapter from mPresenter. onEditClick swaps the top group between its eight-column and
 * four-column grids and passes the flag to the presenter; onResetData clears edit mode, empties
 * the root and rebuilds every group. The to* methods open activities, two of them with an extra,
 * and toDau only when checkPermission passes.
 */
package com.brisatia.ui.check_data;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.CustomTextView;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.album.AlbumActivity;
import com.brisatia.ui.atlas.AtlasActivity;
import com.brisatia.ui.dau.history.DauHistoryActivity;
import com.brisatia.ui.events.EventLibraryActivity;
import com.brisatia.ui.fa_library.FALibraryActivity;
import com.brisatia.ui.foreign_library.ForeignLibraryActivity;
import com.brisatia.ui.near_search.NearSearchActivity;
import com.brisatia.ui.new_stock.NewStockActivity;
import com.brisatia.ui.product_sourcing.ProductSourcingActivity;
import com.brisatia.ui.project_librrary.ProjectLibraryActivity;
import com.brisatia.ui.recruit_position.RecruitPositionActivity;
import com.brisatia.ui.report.ReportActivity;
import com.brisatia.ui.service_square.ServiceSquareActivity;
import com.brisatia.ui.track_all.TrackAllActivity;
import com.brisatia.ui.unicorn.UnicornActivity;

/**
 * mPresenter must be set through setPresenter before onViewCreated runs, because building the
 * groups calls its adapter getters.
 */
public class CheckDataFragment extends BaseFragment implements CheckDataContract.View {

    @BindView(R.id.check_data_root)
    LinearLayout checkDataLl;
    /**
     * These top-group views are kept so onEditClick can switch them; they are replaced each time
     * createTopView runs, as it does again in onResetData.
     */
    private TextView mTopTitleView;
    private RecyclerView mTopRecyclerView;
    private RecyclerView mBottomRecyclerView;

    private CheckDataContract.Presenter mPresenter;

    /**我的工具*/
    private static final String MINE_TOOL = "我的工具";
    /**特色功能*/
    private static final String ANALYSIS = "特色功能";
    /**创投工具*/
    private static final String VENTURE_RESEARCH = "创投工具";
    /**实用工具*/
    private static final String TOOL = "实用工具";
    /**股票数据*/
    private static final String SECOND_MARKET = "股票数据";

    /**
     * Passes args straight to setArguments; no presenter is attached here, so it must be set
     * separately.
     */
    public static CheckDataFragment newInstance(Bundle args) {
        CheckDataFragment checkDataFragment = new CheckDataFragment();
        checkDataFragment.setArguments(args);
        return checkDataFragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Null until setPresenter has been called.
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_check_data, container, false);
        // The binding handle is kept in mUnbinder, and checkDataLl can be used only after this
        // call.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after binding, so checkDataLl is non-null when the groups are appended.
        initView();
    }

    private void initView() {
        // The order of these calls sets the on-screen order: the editable top group first, then
        // the two category groups.
        checkDataLl.addView(createTopView());
        checkDataLl.addView(createGroupView(ANALYSIS));
        checkDataLl.addView(createGroupView(VENTURE_RESEARCH));
    }

    private View createTopView() {
        // Inflated with a null parent, so the root's XML layout params are not applied and addView
        // gives it default LinearLayout params.
        LinearLayout ll = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.check_data_group_view, null);
        mTopTitleView = (CustomTextView) ll.findViewById(R.id.check_data_group_title);
        mTopTitleView.setText(MINE_TOOL);
        mTopRecyclerView = ll.findViewById(R.id.check_data_recycler);
        // The check_data_group_root grid, which createGroupView uses as its main grid, serves here
        // as the edit-mode grid.
        mBottomRecyclerView = ll.findViewById(R.id.check_data_group_root);
        // Eight columns for the compact view; the edit grid below uses four.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(8, StaggeredGridLayoutManager.VERTICAL);
        mTopRecyclerView.setNestedScrollingEnabled(false);
        mTopRecyclerView.setHasFixedSize(true);
        mTopRecyclerView.setLayoutManager(layoutManager);
        mTopRecyclerView.setAdapter(mPresenter.getTopAdapter());
        // Starts in the non-edit state, with the compact grid shown and the edit grid hidden, the
        // same state onEditClick(false) sets.
        mTopRecyclerView.setVisibility(View.VISIBLE);
        mBottomRecyclerView.setVisibility(View.GONE);

        StaggeredGridLayoutManager bottomManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        mBottomRecyclerView.setNestedScrollingEnabled(false);
        mBottomRecyclerView.setHasFixedSize(true);
        mBottomRecyclerView.setLayoutManager(bottomManager);
        // Unlike the other adapter getters, this one is handed the RecyclerView it will serve.
        mBottomRecyclerView.setAdapter(mPresenter.getBottomAdapter(mBottomRecyclerView));

        return ll;
    }

    /**
     * Builds one titled category group from the shared group layout; title picks the adapter, so
     * it must equal one of the constants.
     */
    private View createGroupView(String title) {
        LinearLayout ll = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.check_data_group_view, null);
        CustomTextView groupRoot = ll.findViewById(R.id.check_data_group_title);
        groupRoot.setText(title);
        RecyclerView recyclerView = ll.findViewById(R.id.check_data_group_root);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        // A String switch compares with equals, so a null title throws NullPointerException, and a
        // title that matches no case leaves the grid without an adapter, so it shows nothing.
        switch (title) {
            case ANALYSIS:
                recyclerView.setAdapter(mPresenter.getAnalysisAdapter());
                break;
            case VENTURE_RESEARCH:
                recyclerView.setAdapter(mPresenter.getResearchAdapter());
                break;
            case TOOL:
                recyclerView.setAdapter(mPresenter.getToolAdapter());
                break;
            case SECOND_MARKET:
                recyclerView.setAdapter(mPresenter.getSecondMarketAdapter());
                break;
        }
        // The layout's bottom section is hidden in every category group.
        ll.findViewById(R.id.check_data_group_bottom).setVisibility(View.GONE);
        return ll;
    }

    @CheckLogin
    @Override
    public void setPresenter(CheckDataContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @CheckLogin
    @Override
    public void toEventLibrary() {
        startActivity(new Intent(mActivity, EventLibraryActivity.class));
    }

    @CheckLogin
    @Override
    public void toProjectLibrary() {
        Intent intent = new Intent(mActivity, ProjectLibraryActivity.class);
        startActivity(intent);
    }

    @CheckLogin
    @Override
    public void toReport() {
        Intent intent = new Intent(mActivity, ReportActivity.class);
        startActivity(intent);
    }

    @CheckLogin
    @Override
    public void toFALibrary() {
        Intent intent = new Intent(mActivity, FALibraryActivity.class);
        startActivity(intent);
    }

    /**
     * Shares AlbumActivity with toNewTrack; only the album_type extra differs, album_type_top
     * here.
     */
    @CheckLogin
    @Override
    public void toAlbum() {
        Intent intent = new Intent(mActivity, AlbumActivity.class);
        intent.putExtra("album_type", "album_type_top");
        startActivity(intent);
    }

    @CheckLogin
    @Override
    public void toAtlas() {
        Intent intent = new Intent(mActivity, AtlasActivity.class);
        startActivity(intent);
    }

    @CheckLogin
    @Override
    public void toUnicorn() {
        Intent intent = new Intent(mActivity, UnicornActivity.class);
        startActivity(intent);
    }

    /**
     * Opens the history screen only when checkPermission accepts the value stored by
     * SPrefUtils.loadEnterAppDayLive; otherwise nothing is started.
     */
    @CheckLogin
    @Override
    public void toDau() {
        int enter = SPrefUtils.loadEnterAppDayLive(mActivity);
        if (checkPermission(enter)) {
            Intent intent = new Intent(mActivity, DauHistoryActivity.class);
            startActivity(intent);
        }
    }

    @CheckLogin
    @Override
    public void toFinancingProject() {
        Intent intent = new Intent(mActivity, ProductSourcingActivity.class);
        startActivity(intent);
    }

    @CheckLogin
    @Override
    public void toNewStock() {
        Intent intent = new Intent(mActivity, NewStockActivity.class);
        startActivity(intent);
    }

    @CheckLogin
    @Override
    public void toInformTrack() {
        Intent intent = new Intent(mActivity, TrackAllActivity.class);
        intent.putExtra("track_all_from", "track_all_from_product");
        startActivity(intent);
    }

    /**
     * Calling this before onViewCreated throws NullPointerException, since the top-group views are
     * not yet set.
     */
    public void onEditClick(boolean isEdit) {
        if (isEdit) {
            mBottomRecyclerView.setVisibility(View.VISIBLE);
            mTopRecyclerView.setVisibility(View.GONE);
            // In edit mode the title gets extra text, and setting MINE_TOOL below restores it.
            mTopTitleView.setText("我的工具（按住拖动可调整顺序）");
        } else {
            mBottomRecyclerView.setVisibility(View.GONE);
            mTopRecyclerView.setVisibility(View.VISIBLE);
            mTopTitleView.setText(MINE_TOOL);
        }
        // The presenter gets the same flag after the views are switched.
        mPresenter.onEditClick(isEdit);
    }

    /**
     * Clears edit mode in the presenter first, then removes every child of the root and rebuilds
     * the three groups, which fetch their adapters again and replace the top-group fields, so the
     * rebuilt top group starts out of edit mode.
     */
    @CheckLogin
    @Override
    public void onResetData() {
        mPresenter.setEdit(false);
        checkDataLl.removeAllViews();
        initView();
    }

    @CheckLogin
    @Override
    public void toRecruitPosition() {
        Intent intent = new Intent(mActivity, RecruitPositionActivity.class);
        startActivity(intent);
    }

    @CheckLogin
    @Override
    public void toPayService() {
        Intent intent = new Intent(mActivity, ServiceSquareActivity.class);
        startActivity(intent);
    }

    @CheckLogin
    @Override
    public void toNewTrack() {
        // Same activity as toAlbum, but with album_type_album as the album_type extra.
        Intent intent = new Intent(mActivity, AlbumActivity.class);
        intent.putExtra("album_type", "album_type_album");
        startActivity(intent);
    }

    @CheckLogin
    @Override
    public void toNearSearch() {
        Intent intent = new Intent(mActivity, NearSearchActivity.class);
        startActivity(intent);
    }

    @CheckLogin
    @Override
    public void toForeignLibrary() {
        Intent intent = new Intent(mActivity, ForeignLibraryActivity.class);
        startActivity(intent);
    }

    @Override
    public void toHotIndustry() {
        Intent intent = new Intent(mActivity, AtlasActivity.class);
        startActivity(intent);
    }
}
