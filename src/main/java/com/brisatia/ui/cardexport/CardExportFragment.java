/*
 * Shows a selectable card list that is either exported to the phone contacts or deleted in bulk,
 * depending on the show type in its arguments. The presenter fills mCardExportBeans through
 * getUploadSuccess; clicks flip each bean's selected flag, and updateHeaderRightView and
 * updateBottomView recompute the select-all label and the counted action button from that list
 * after each change. The bottom button opens a confirmation dialog whose positive action hands
 * selected ids or beans to the presenter, with export passing through the permission dispatcher
 * first. The presenter must be set before onLazyInitView, which calls it straight away.
 */
package com.brisatia.ui.cardexport;

import android.Manifest;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.dialog.CommonDialog;
import com.brisatia.common.components.view.CreateHeadSearchView;
import com.brisatia.common.components.view.CustomSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import permissions.dispatcher.PermissionUtils;

public class CardExportFragment extends BaseFragment implements CardExportContract.View {

    @BindString(R.string.card_search_hint_text)
    String hintText;

    @BindView(R.id.card_export_rv)
    RecyclerView mRecyclerView;

    @BindView(R.id.include_header_title)
    TextView titleView;

    @BindView(R.id.fragment_swipe_refresh_layout)
    CustomSwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.include_header_right_text)
    TextView rightHeaderView;
    @BindView(R.id.card_export_bottom)
    TextView bottomView;
    @BindView(R.id.no_value)
    View noValueView;

    @BindString(R.string.card_export_header_right_choose)
    String rightChooseString;
    @BindString(R.string.card_export_header_right_choose_cancel)
    String rightChooseCancelString;

    private CardExportContract.Presenter mPresenter;
    private CardExportAdapter mAdapter;

    /**
     * Replaced wholesale by getUploadSuccess; selection state lives in these beans, not in the
     * adapter.
     */
    private List<CardExportBean> mCardExportBeans = new ArrayList<>();

    /**
     * Last text typed into the search header, reused by pull-to-refresh and the reload after a
     * delete; it stays null until the header reports a change, and the header exists only in
     * export mode.
     */
    private String afterText;

    private String mShowType;

    /**
     * Count of selected beans from the latest updateBottomView call; onBottomClick relies on it
     * being current.
     */
    private int mChooseCount;

    public static CardExportFragment newInstance(String showType) {
        Bundle args = new Bundle();
        args.putString("intent_card_export_type", showType);
        CardExportFragment fragment = new CardExportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_card_export,container,false);
        mUnbinder = ButterKnife.bind(this,root);

        // Bundle.getString with a default also returns the default when the stored value is null,
        // so newInstance(null) ends up in export mode.
        mShowType = Objects.requireNonNull(getArguments()).getString("intent_card_export_type", "intent_card_export_type_export");
        return root;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setPresenter(CardExportContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // initView only updates labels from the list and bound views, so it can run before
        // initData builds the adapter and starts the first load.
        initView();
        initData();
    }

    private void initData() {
        mRefreshLayout.setColorSchemeResources(R.color.text_color);

        mAdapter = new CardExportAdapter(mActivity, null, true, mShowType);
        // Only export mode gets the search header, so afterText can only change there.
        if (TextUtils.equals(mShowType,"intent_card_export_type_export")){
            mAdapter.addHeaderView(createHeaderView());
        }

        // A refresh resets the adapter's paging state and reloads with the current search text,
        // not the empty query of the first load.
        mRefreshLayout.setOnRefreshListener(() -> {
                    mAdapter.reset();
                    mPresenter.getCardList(afterText);
                }
        );

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(mLayoutManager);

        mAdapter.setLoadEndView(R.layout.layout_footview_end);
        mAdapter.setLoadingView(R.layout.layout_footview_loading);
        // The spinner starts before the first request; onRefreshClose turns it off.
        mRefreshLayout.setRefreshing(true);

        mPresenter.getCardList("");

        // Row clicks and both radio listeners below do the same toggle: flip the bean at the
        // reported position in mCardExportBeans, redraw all rows, then recompute header label and
        // counter.
        mAdapter.setOnMultiItemClickListener((holder, cardExportBean, position, viewType) -> {
            mCardExportBeans.get(position).setSelected(!cardExportBean.isSelected());
            mAdapter.notifyDataSetChanged();
            updateHeaderRightView();
            updateBottomView();
        });

        mAdapter.setOnItemChildClickListener(R.id.card_export_item_radio,(holder, cardExportBean, position) -> {
            mCardExportBeans.get(position).setSelected(!cardExportBean.isSelected());
            mAdapter.notifyDataSetChanged();
            updateHeaderRightView();
            updateBottomView();
        });

        // Each row layout has its own radio id, so the second layout needs its own child listener.
        mAdapter.setOnItemChildClickListener(R.id.card_delete_item_radio,(holder, cardExportBean, position) -> {
            mCardExportBeans.get(position).setSelected(!cardExportBean.isSelected());
            mAdapter.notifyDataSetChanged();
            updateHeaderRightView();
            updateBottomView();
        });

        // Load-more carries no arguments, so any paging position is kept on the presenter side.
        mAdapter.setOnLoadMoreListener(b -> {
            mPresenter.getCardListMore();
        });

        mRecyclerView.setAdapter(mAdapter);
    }

    private void initView() {
        // Export mode gets the "批量删除" title and delete mode gets "导出到手机通讯录", matching the action
        // word updateBottomView picks for each mode.
        switch (mShowType){
            case "intent_card_export_type_export":
                titleView.setText("批量删除");
                break;
            case "intent_card_export_type_delete":
                titleView.setText("导出到手机通讯录");
                break;
            default:
                break;
        }
        updateHeaderRightView();
        updateBottomView();
    }

    private void updateHeaderRightView() {
        // The label starts as the cancel text and falls back to the select text as soon as one
        // unselected bean is found; an empty list also uses the select text, but in the dimmer
        // colour. Example: three beans with two selected give the select label; all three selected
        // give the cancel label.
        String rightTextString = rightChooseCancelString;
        rightHeaderView.setTextColor(ContextCompat.getColor(mActivity,R.color.text_color));
        if (mCardExportBeans.size() > 0) {
            for (CardExportBean cardExportBean : mCardExportBeans) {
                if (!cardExportBean.isSelected()){
                    rightTextString = rightChooseString;
                    break;
                }
            }
        } else {
            rightTextString = rightChooseString;
            rightHeaderView.setTextColor(ContextCompat.getColor(mActivity,R.color.text_level_3));
        }
        rightHeaderView.setText(rightTextString);
        rightHeaderView.setVisibility(View.VISIBLE);
    }

    private View createHeaderView() {
        CreateHeadSearchView mCreateHeadSearchView = new CreateHeadSearchView(mActivity);
        // Search submits the keywords, cancel reloads with an empty query, losing focus hides the
        // keyboard, and each text change is stored in afterText for later refreshes.
        mCreateHeadSearchView.setHint(hintText)
                .setOnSearchClickListener(
                        keywords -> mPresenter.getCardList(keywords))
                .setOnCancelListener(() -> mPresenter.getCardList(""))
                .setOnFocusChangeListener(hasFocus -> {
                    if (!hasFocus){
                        hideSoftInput();
                    }
                })
                .setOnAfterTextChangeListener(text -> afterText = text);
        return mCreateHeadSearchView.show();
    }

    private void updateBottomView() {
        // Recounts from zero on each call, so the count stays right after toggles, select-all and
        // list replacement.
        mChooseCount = 0;
        if (mCardExportBeans.size() > 0) {
            for (CardExportBean cardExportBean : mCardExportBeans) {
                if (cardExportBean.isSelected()){
                    mChooseCount += 1;
                }
            }
        }

        String chooseCountString = "";
        if (mChooseCount > 0){
            chooseCountString = "(" + mChooseCount + ")";
        }
        // The span starts at index 2, right after the two-character action word, so only the count
        // is coloured: with three selected, "删除(3)" colours "(3)" from index 2 to 5; with none
        // selected the span is empty.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mActivity,R.color.text_color));
        SpannableString bottomText;
        switch (mShowType){
            case "intent_card_export_type_export":
                bottomText = new SpannableString("删除" + chooseCountString);
                bottomText.setSpan(colorSpan,2,bottomText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                break;
            case "intent_card_export_type_delete":
                bottomText = new SpannableString("导出" + chooseCountString);
                bottomText.setSpan(colorSpan,2,bottomText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                break;
            // Any other show type gets the delete text with no colouring.
            default:
                bottomText = new SpannableString("删除" + chooseCountString);
                break;
        }
        bottomView.setText(bottomText);
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        mActivity.finish();
    }

    @OnClick(R.id.include_header_right_text)
    void onRightHeaderClick() {
        if (mCardExportBeans.size() > 0) {
            // The current label decides the action: the select text selects every bean, the cancel
            // text clears every bean. Example: two of three selected shows the select text, so a
            // click selects all three and the label turns to the cancel text.
            boolean allSelect = TextUtils.equals(rightHeaderView.getText().toString(),rightChooseString);
            for (CardExportBean cardExportBean : mCardExportBeans) {
                cardExportBean.setSelected(allSelect);
            }
            mAdapter.notifyDataSetChanged();
            updateHeaderRightView();
            updateBottomView();
        }
    }

    @OnClick(R.id.card_export_bottom)
    void onBottomClick() {
        // Needs a non-empty list and a non-zero mChooseCount; export mode confirms a deletion and
        // delete mode confirms an export, matching the titles set in initView.
        if (mCardExportBeans.size() > 0 && mChooseCount > 0) {
            switch (mShowType) {
                case "intent_card_export_type_export":
                    showDeleteAlert();
                    break;
                case "intent_card_export_type_delete":
                    showExportAlert();
                    break;
                default:
                    break;
            }
        }
    }

    private void showDeleteAlert() {
        // The count is formatted into the resource string, then coloured from index 2 up to 11
        // characters before the end, so the formatted text must be at least 13 characters long for
        // a valid span range.
        SpannableString dialogText = new SpannableString(String.format(getString(R.string.card_delete_alert_content), mChooseCount));
        dialogText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_color)), 2, dialogText.length() - 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        new MaterialDialog.Builder(mActivity)
                .content(dialogText)
                .contentColor(ContextCompat.getColor(mActivity,R.color.text_level_1))
                .positiveText("删除")
                .positiveColor(ContextCompat.getColor(mActivity,R.color.text_color))
                .onPositive((dialog, which) -> {
                    // Ids are gathered at confirm time from the current list, so they match the
                    // count shown in the dialog.
                    List<String> idList = new ArrayList<>();
                    for (CardExportBean cardExportBean : mCardExportBeans) {
                        if (cardExportBean.isSelected()){
                            idList.add(cardExportBean.getId());
                        }
                    }
                    mPresenter.deleteComImg(idList);
                    dialog.dismiss();
                })
                .negativeText("取消")
                .negativeColor(ContextCompat.getColor(mActivity,R.color.text_level_3))
                .onNegative((dialog, which) -> dialog.dismiss())
                .canceledOnTouchOutside(false)
                .show();
    }

    private void showExportAlert() {
        SpannableString dialogText = new SpannableString(String.format(getString(R.string.card_export_alert_content), mChooseCount));
        // Same pattern, with the span from index 5 to 22 characters before the end, so the
        // formatted text needs at least 27 characters.
        dialogText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_color)), 5, dialogText.length() - 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        new MaterialDialog.Builder(mActivity)
                .content(dialogText)
                .contentColor(ContextCompat.getColor(mActivity,R.color.text_level_1))
                .positiveText("导出")
                .positiveColor(ContextCompat.getColor(mActivity,R.color.text_color))
                .onPositive((dialog, which) -> {
                    // With both contact permissions held, the dispatcher exports at once;
                    // otherwise an explanation dialog comes first, and its confirm goes through
                    // the dispatcher, which requests the permissions and exports only once they
                    // are granted. The export dialog stays open until onExport dismisses it.
                    if (PermissionUtils.hasSelfPermissions(requireActivity(), Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)) {
                        CardExportFragmentPermissionsDispatcher.onExportWithPermissionCheck(CardExportFragment.this,dialog);
                    } else {
                        CommonDialog.showTowBtn(getContext(), "需要授权", "需要获取通讯录权限，以便将人脉存储到通讯录", (dialog1, which1) ->
                                CardExportFragmentPermissionsDispatcher.onExportWithPermissionCheck(CardExportFragment.this,dialog));
                    }
                })
                .negativeText("取消")
                .negativeColor(ContextCompat.getColor(mActivity,R.color.text_level_2))
                .onNegative((dialog, which) -> dialog.dismiss())
                .canceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the results lets the dispatcher run the pending export after the user grants
        // access.
        CardExportFragmentPermissionsDispatcher.onRequestPermissionsResult(CardExportFragment.this,requestCode,grantResults);
    }

    /**
     * Runs only after the contact permissions are confirmed; it sends the selected beans
     * themselves rather than their ids, then closes the confirmation dialog passed along from
     * showExportAlert.
     */
    void onExport(MaterialDialog dialog) {
        List<CardExportBean> cardExportBeans = new ArrayList<>();
        for (CardExportBean cardExportBean : mCardExportBeans) {
            if (cardExportBean.isSelected()){
                cardExportBeans.add(cardExportBean);
            }
        }
        mPresenter.exportContact(cardExportBeans);

        dialog.dismiss();
    }

    @Override
    public void showNoValueView() {
        // 列表没有数据
        noValueView.setVisibility(View.VISIBLE);
        mRecyclerView.setNestedScrollingEnabled(false);
        // Clears the local list and the adapter, then recomputes both labels so the header greys
        // out and the button drops its count.
        mCardExportBeans.clear();
        mAdapter.reset();
        updateBottomView();
        updateHeaderRightView();
    }

    @Override
    public void getUploadSuccess(List<CardExportBean> mCardExportBeans) {
        // Swaps in the presenter's list rather than copying into it, so later toggles act on the
        // beans handed to the adapter.
        this.mCardExportBeans = mCardExportBeans;
        mAdapter.setNewData(mCardExportBeans);
        noValueView.setVisibility(View.GONE);
        updateHeaderRightView();
        updateBottomView();
    }

    @Override
    public void onRefreshClose() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showDeleteSuccess() {
        Toast.makeText(mActivity, "删除完成", Toast.LENGTH_SHORT).show();
        // Restarts the spinner and reloads with the current search text so the deleted cards drop
        // out of the list.
        mRefreshLayout.setRefreshing(true);
        mPresenter.getCardList(afterText);
    }

    @Override
    public void loadEnd() {
        // Switches the adapter footer to its end state, the layout set with setLoadEndView in
        // initData.
        mAdapter.loadEnd();
    }

}
