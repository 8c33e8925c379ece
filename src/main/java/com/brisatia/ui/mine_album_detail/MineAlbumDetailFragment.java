/*
 * Shows one album's products in a pull-to-refresh list, with an edit mode for checking, exporting
 * and deleting rows. Every load goes through the refresh header: startRefresh triggers
 * autoRefresh, and its listener calls the presenter's getFirstData with tagId and the current
 * order. The View methods expose header and empty views, install the adapter, and apply titles,
 * checks, deletions and the share link. Add and export screens are opened for a result, and their
 * result codes decide whether the list reloads, edit mode ends or the activity result is set.
 */
package com.brisatia.ui.mine_album_detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.brisatia.ui.add_album_project.AddAlbumProjectActivity;
import com.brisatia.ui.export_album_project.ExportAlbumProductActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineAlbumDetailFragment extends BaseFragment implements MineAlbumDetailContract.View {
    @BindView(R.id.mine_album_detail_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.album_detail_bottom)
    LinearLayout bottomLl;

    private MineAlbumDetailContract.Presenter mPresenter;
    private String tagId;
    /**
     * Toggled between "time" and "lunci" by setOrder and sent with every load.
     */
    private String order = "time";

    /**
     * mTitleView, mAllCb and mCancelTv exist only after getHeaderView has run. updateTitle,
     * updateAllCheckBox, deleteSuccess and the export result all depend on them.
     */
    private TextView mTitleView;
    private CheckBox mAllCb;
    private TextView mCancelTv;

    /**
     * The bundle is the host intent's extras; initData reads album_detail_tag_id from it.
     */
    public static MineAlbumDetailFragment newInstance(Bundle bundle) {
        MineAlbumDetailFragment fragment = new MineAlbumDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_mine_album_detail, container, false);
        // The unbinder is kept in the inherited mUnbinder field.
        mUnbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // initView must come before initData, because the refresh that initData starts needs the
        // listener that calls the presenter.
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // This listener is the only path to getFirstData, both for manual pulls and for
        // autoRefresh.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(tagId, order));

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    private void initData() {
        // Arguments must be set before the view is created, since getArguments is used directly.
        tagId = getArguments().getString("album_detail_tag_id");
        startRefresh();
    }

    /**
     * Flips the order, e.g. "time" becomes "lunci" and a second call brings back "time", then
     * reloads from the top.
     */
    public void setOrder() {
        order = TextUtils.equals(order, "time") ? "lunci" : "time";
        startRefresh();
    }

    @OnClick(R.id.album_detail_bottom_export)
    void onExportClick() {
        // Passes the checked count, the presenter's checked tickets and the tag. A 1212 result for
        // request 1112 is handled in onActivityResult.
        Intent intent = new Intent(mActivity, ExportAlbumProductActivity.class);
        intent.putExtra("export_album_product_num", mPresenter.getCheckPosition());
        intent.putExtra("export_album_product_tickets", mPresenter.getCheckTickets());
        intent.putExtra("export_album_product_tag_id", tagId);
        startActivityForResult(intent, 1112);
    }

    @OnClick(R.id.album_detail_bottom_delete)
    void onDeleteClick() {
        showDeleteDialog();
    }

    /**
     * The message embeds the current checked count. Only the positive button deletes and then
     * closes the dialog; the negative button and back just close it.
     */
    private void showDeleteDialog() {
        MaterialDialog dialog = new MaterialDialog.Builder(mActivity).title("提示").titleColor(ContextCompat.getColor(mActivity, R.color.text_level_1))
                .content("确定要从该专辑里面删除这" + mPresenter.getCheckPosition() + "个项目吗").contentColor(ContextCompat.getColor(mActivity, R.color.text_level_3))
                .positiveText("确定").positiveColor(ContextCompat.getColor(mActivity, R.color.text_color))
                .onPositive((dialog1, which) -> {
                    mPresenter.deleteAlbumProduct();
                    dialog1.dismiss();
                }).negativeText("取消").negativeColor(ContextCompat.getColor(mActivity, R.color.text_color)).cancelable(true).build();
        dialog.show();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void startRefresh() {
        // Scrolling is skipped while the list has no child views, so an empty list is left as is.
        mSmartRefreshLayout.autoRefresh();
        if (mRecyclerView.getChildCount() != 0) {
            mRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void stopRefresh(boolean success) {
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public android.view.View getHeaderView() {
        // Inflated without a parent, so the caller decides where it goes. Each call replaces the
        // references kept in mTitleView, mAllCb and mCancelTv.
        View headerView = LayoutInflater.from(mActivity).inflate(R.layout.mine_album_detail_header, null);
        mTitleView = headerView.findViewById(R.id.album_detail_header_title);
        ConstraintLayout uncheckLayout = headerView.findViewById(R.id.album_detail_header_uncheck);
        ConstraintLayout checkLayout = headerView.findViewById(R.id.album_detail_header_check);
        mAllCb = headerView.findViewById(R.id.album_detail_header_all_cb);
        mCancelTv = headerView.findViewById(R.id.album_detail_header_cancel);
        TextView editTextTv = headerView.findViewById(R.id.album_detail_header_edit_text);
        ImageView editImageView = headerView.findViewById(R.id.album_detail_header_edit_image);
        TextView addTextTv = headerView.findViewById(R.id.album_detail_header_add_text);
        ImageView addImageView = headerView.findViewById(R.id.album_detail_header_add_image);

        // Starts in browse mode: header actions visible, check row and bottom bar hidden.
        uncheckLayout.setVisibility(View.VISIBLE);
        checkLayout.setVisibility(View.GONE);
        bottomLl.setVisibility(View.GONE);
        // Leaving edit mode hides the check row, tells the presenter to hide the row checks,
        // re-enables pull-to-refresh and hides the bottom bar. deleteSuccess and the export result
        // reuse this path through callOnClick.
        mCancelTv.setOnClickListener(v -> {
            uncheckLayout.setVisibility(View.VISIBLE);
            checkLayout.setVisibility(View.GONE);
            mPresenter.updateShowCheck(false);
            mSmartRefreshLayout.setEnableRefresh(true);
            bottomLl.setVisibility(View.GONE);
        });
        // Entering edit mode is the mirror image; refresh is turned off so a pull cannot reload
        // the list while rows are being checked.
        editImageView.setOnClickListener(v -> {
            uncheckLayout.setVisibility(View.GONE);
            checkLayout.setVisibility(View.VISIBLE);
            mPresenter.updateShowCheck(true);
            mSmartRefreshLayout.setEnableRefresh(false);
            bottomLl.setVisibility(View.VISIBLE);
        });
        // The text label shares the icon's handler, so both enter edit mode the same way.
        editTextTv.setOnClickListener(v -> {
            editImageView.callOnClick();
        });
        // Only a tap on the box checks or clears every row. updateAllCheckBox sets the box alone,
        // so unticking one row after 全选 leaves the other rows ticked.
        mAllCb.setOnClickListener(v -> mPresenter.updateCheck(mAllCb.isChecked()));
        addImageView.setOnClickListener(v -> toAddProject());
        addTextTv.setOnClickListener(v -> toAddProject());
        return headerView;
    }

    @Override
    public void updateAdapter(MineAlbumDetailAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void updateTitle(String title) {
        mTitleView.setText(title);
    }

    @Override
    public void updateResult() {
        // Sets 1210 on the host activity so the screen that opened it sees a change; called after
        // a delete and after an add.
        mActivity.setResult(1210);
    }

    @Override
    public void updateAllCheckBox(boolean check) {
        mAllCb.setChecked(check);
    }

    @Override
    public android.view.View getEmptyView() {
        // Builds a fresh view on each call; tapping its text opens the add screen.
        View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.layout_no_value_change_word, null);
        TextView emptyTv = emptyView.findViewById(R.id.no_result_txt);
        emptyTv.setText("暂无项目，点击添加");
        emptyTv.setOnClickListener(v -> toAddProject());
        return emptyView;
    }

    @Override
    public void deleteSuccess() {
        // Leaves edit mode first, then reloads and marks the activity result.
        mCancelTv.callOnClick();
        startRefresh();
        updateResult();
    }

    /**
     * The cast means this fragment must be hosted by MineAlbumDetailActivity.
     */
    @Override
    public void updateShareUrl(String url) {
        ((MineAlbumDetailActivity) mActivity).updateShareUrl(url);
    }

    private void toAddProject() {
        Intent intent = new Intent(mActivity, AddAlbumProjectActivity.class);
        // The current ticket list is sent along, and a 1211 result for request 1111 reloads the
        // list.
        intent.putExtra("add_album_product_tag_id", tagId);
        intent.putExtra("add_album_product_tickets", mPresenter.getTicketList());
        startActivityForResult(intent, 1111);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code is paired with the one result code that signals a change, and any
        // other result, including a cancel, changes nothing. Returning from the add screen with
        // 1211 reloads and sets 1210. Returning from export with 1212 leaves edit mode and
        // reloads.
        if (requestCode == 1111 && resultCode == 1211) {
            startRefresh();
            updateResult();
        }
        if (requestCode == 1112 && resultCode == 1212) {
            mCancelTv.callOnClick();
            startRefresh();
        }
    }

    @Override
    public void setPresenter(MineAlbumDetailContract.Presenter presenter) {
        // mPresenter stays null until this runs, and getPresenter returns the same reference.
        mPresenter = presenter;
    }
}
