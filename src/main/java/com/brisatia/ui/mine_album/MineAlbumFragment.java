/*
 * Shows the album list inside a pull-to-refresh layout and carries out the presenter's view
 * requests. Every refresh calls the presenter's getFirstData with the current searchValue, whether
 * it comes from view creation, a pull, a search, a cancel or a returned result, and the presenter
 * ends it through stopRefresh. The search header and the empty view are built here when the
 * presenter asks for them. Long-pressing a row opens a rename/delete popup, and its actions are
 * passed back to the presenter.
 */
package com.brisatia.ui.mine_album;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.brisatia.common.components.view.CreateHeadSearchView;
import com.brisatia.common.utils.BasicUtils;
import com.brisatia.common.utils.DensityUtils;
import com.brisatia.ui.mine_album_detail.MineAlbumDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineAlbumFragment extends BaseFragment implements MineAlbumContract.View  {

    @BindView(R.id.mine_album_recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * The keyword sent with each refresh. It is null until the search header sets it, and it is
     * updated on each text change, search or cancel.
     */
    private String searchValue;

    /**
     * Set by the presenter's constructor through setPresenter. The refresh listener calls it, so
     * it must be set before the first refresh fires.
     */
    private MineAlbumContract.Presenter mPresenter;

    public static MineAlbumFragment newInstance() {
        Bundle args = new Bundle();
        MineAlbumFragment fragment = new MineAlbumFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_mine_album, container, false);
        // Binds against this fragment's own inflated view, not the activity window.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // A pull, or autoRefresh from startRefresh, reads searchValue at that moment, so an
        // entered keyword still applies on later pulls.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(searchValue));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }

    private void initData() {
        // The first load goes through autoRefresh, so the header animation plays and the same
        // listener sends the request.
        startRefresh();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public android.view.View getHeaderView() {
        // A new search header is built on each call, and the presenter asks for one only when it
        // first creates the adapter. Typing only stores the text in searchValue, while search and
        // cancel also reload.
        CreateHeadSearchView createHeadSearchView = new CreateHeadSearchView(mActivity);
        return createHeadSearchView.setHint("搜索专辑关键字")
                .setOnSearchClickListener(searchValue -> {
                    // this. is needed because the lambda parameter shadows the field.
                    this.searchValue = searchValue;
                    startRefresh();
                })
                .setOnCancelListener(() -> {
                    // Here searchValue is the field, so cancelling clears the keyword to an empty
                    // string rather than null and then reloads.
                    searchValue = "";
                    startRefresh();
                })
                .setOnFocusChangeListener(hasFocus -> {
                    if (!hasFocus)
                        hideSoftInput();
                })
                .setOnAfterTextChangeListener(s -> searchValue = s)
                .show();
    }

    @Override
    public android.view.View getEmptyView() {
        // Inflated with a null parent, so the root attributes of that layout are not applied as
        // layout params here.
        android.view.View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.layout_no_value_change_word, null);
        TextView noResultTxt = emptyView.findViewById(R.id.no_result_txt);
        noResultTxt.setText("暂无专辑");
        return emptyView;
    }

    @Override
    public void updateAdapter(MineAlbumAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showPopWindow(int position, String tag) {
        LinearLayout linearLayout =  (LinearLayout)getLayoutInflater().inflate(R.layout.mine_album_pop, null);
        // The popup is fixed at 120 by 57 dp, converted to pixels.
        final PopupWindow popupWindow = new PopupWindow(linearLayout, DensityUtils.dip2px(mActivity, 120), DensityUtils.dip2px(mActivity, 57));
        // Being focusable with a non-null background lets a touch outside the popup or a back
        // press dismiss it.
        popupWindow.setFocusable(true); // 设置允许获取焦点
        popupWindow.setBackgroundDrawable(new ColorDrawable());// 设置背景
        linearLayout.findViewById(R.id.album_pop_rename).setOnClickListener(view -> {
            popupWindow.dismiss();
            showResetDialog(tag);
        });
        linearLayout.findViewById(R.id.album_pop_delete).setOnClickListener(view -> {
            popupWindow.dismiss();
            // Deletion acts on the presenter's last pressed item; no tag or position is passed.
            mPresenter.deletePersonalAlbum();
        });
        int[] location = new int[2];
        // The row is looked up by adapter position among the attached views. When that row is
        // not laid out, no popup is shown.
        android.view.View anchor = mRecyclerView != null && mRecyclerView.getLayoutManager() != null
                ? mRecyclerView.getLayoutManager().findViewByPosition(position) : null;
        if (anchor != null) {
            anchor.getLocationOnScreen(location);
            // y stays at the row's top edge on screen, while x is replaced to centre the 120 dp
            // popup: with a display width of 1080 and 120 dp equal to 360, x is (1080 - 360) / 2 =
            // 360.
            location[0] = (BasicUtils.getBasicUtils().displayWidth() - DensityUtils.dip2px(mActivity, 120)) / 2;
            // TOP|START gravity makes location an offset from the window's top-left corner.
            popupWindow.showAtLocation(anchor,
                    Gravity.TOP|Gravity.START, location[0], location[1]);
        }
    }

    @Override
    public void toAlbumDetail(String tag, String tagId, String num, String tagUuid) {
        Intent intent = new Intent(mActivity, MineAlbumDetailActivity.class);
        intent.putExtra("album_detail_tag_id", tagId);
        intent.putExtra("album_detail_tag", tag);
        intent.putExtra("album_detail_num", num);
        intent.putExtra("album_detail_tag_uuid", tagUuid);
        // Request code 1110 is not checked on return; only the result code is tested.
        startActivityForResult(intent, 1110);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 1210 from any request reloads the list with the current keyword.
        if (resultCode == 1210) {
            startRefresh();
        }
    }

    // 重命名
    public void showResetDialog(String tag) {
        // The input is pre-filled with the current tag and its callback does nothing. The text is
        // read only when the positive button is pressed, and touches outside the dialog do not
        // close it.
        new MaterialDialog.Builder(mActivity)
                .content("重命名")
                .inputType(InputType.TYPE_CLASS_TEXT)
                .input("", tag, (dialog, input) -> { })
                .alwaysCallInputCallback() // 实时监听
                .contentColor(ContextCompat.getColor(mActivity, R.color.text_level_1))
                .positiveText("确定")
                .positiveColor(ContextCompat.getColor(mActivity, R.color.text_color))
                .onPositive((dialog, which) -> {
                    String newTag = dialog.getInputEditText().getText().toString();
                    // The presenter renames the item it stored on the last long-press; it does not
                    // look the item up by tag.
                    mPresenter.renamePersonAlbum(newTag);
                    dialog.dismiss();
                })
                .negativeText("取消")
                .negativeColor(ContextCompat.getColor(mActivity, R.color.text_level_2))
                .canceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void setPresenter(MineAlbumContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
