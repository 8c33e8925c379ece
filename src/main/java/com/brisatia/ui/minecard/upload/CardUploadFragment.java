package com.brisatia.ui.minecard.upload;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.CreateHeadSearchView;
import com.brisatia.common.components.view.CustomSwipeRefreshLayout;
import com.brisatia.ui.card_detail.CardDetailActivity;
import com.brisatia.ui.cardexport.CardExportActivity;
import com.brisatia.ui.minecard.CardItemAdapter;
import com.brisatia.ui.minecard.CardItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * List of uploaded cards with a search header, pull-to-refresh, paging and a bottom bar that opens
 * the export screen.
 */
public class CardUploadFragment extends BaseFragment implements CardUploadContract.View {
    @BindView(R.id.fragment_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.fragment_swipe_refresh_layout)
    CustomSwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.no_value)
    View noValueView;
    @BindView(R.id.no_all_value)
    View noAllValueView;
    @BindView(R.id.no_result_txt)
    TextView noResultText;
    @BindView(R.id.card_upload_bottom)
    LinearLayout bottomLayout;
    @BindString(R.string.card_search_hint_text)
    String hintText;

    private CardUploadContract.Presenter mPresenter;
    private CardItemAdapter adapter;

    /**
     * Last text typed in the search box, starting empty. Refreshes reuse it so the list keeps the
     * filter.
     */
    private String afterText = "";

    @SuppressLint("NonConstantResourceId")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card_upload, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initView();

        return view;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to this screen, but only while the fragment is visible. The
        // first load comes from onLazyInitView.
        if (isSupportVisible()) {
            // adapter.reset() precedes every fresh getUploadCardList call in this class.
            adapter.reset();
            mPresenter.getUploadCardList(afterText);
            mRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        adapter.reset();
        mPresenter.getUploadCardList(afterText);
        mRefreshLayout.setRefreshing(true);
    }

    private void initView() {
        mRefreshLayout.setColorSchemeResources(R.color.text_color);
        // Swipe refresh uses the last typed text, which may differ from the last submitted search.
        mRefreshLayout.setOnRefreshListener(() -> {
            adapter.reset();
            mPresenter.getUploadCardList(afterText);
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        noResultText.setText(R.string.card_upload_no_value);
        initAdapter();
    }

    private void initAdapter() {
        // The adapter starts with no data. The header added here is the search box, so it scrolls
        // with the list.
        adapter = new CardItemAdapter(mActivity, null, true);
        // Paging goes through getMoreUploadList. The presenter ends it by calling loadEnd.
        adapter.setOnLoadMoreListener(integer -> mPresenter.getMoreUploadList());
        adapter.setLoadingView(R.layout.layout_footview_loading);
        adapter.setLoadEndView(R.layout.layout_footview_end);
        adapter.addHeaderView(createHeaderView());
        adapter.setOnItemClickListener((viewHolder, cardItemBean, i) -> {
            Intent intent = new Intent(mActivity, CardDetailActivity.class);
            intent.putExtra("intent_card_detail_data", cardItemBean);
            startActivity(intent);
        });

        mRecyclerView.setAdapter(adapter);
    }

    private View createHeaderView() {
        CreateHeadSearchView headSearchView = new CreateHeadSearchView(mActivity);
        // Submit queries with the given text, and cancel queries with an empty string.
        return headSearchView.setHint(hintText).setOnSearchClickListener(s -> {
            adapter.reset();
            mPresenter.getUploadCardList(s);
        }).setOnCancelListener(() -> {
            adapter.reset();
            mPresenter.getUploadCardList("");
        }).setOnFocusChangeListener(childFocused -> {
            if (!childFocused) {
                hideSoftInput();
            }
        }).setOnAfterTextChangeListener(s -> {
            // Only records the text; no query runs until submit, refresh or an upload.
            afterText = s;
        }).show();
    }

    /**
     * Called by the activity with local file paths after a multi-image pick.
     */
    public void upLoadCard(List<String> path) {
        mPresenter.uploadCard(path);
    }

    public static CardUploadFragment newInstance() {
        Bundle args = new Bundle();
        CardUploadFragment fragment = new CardUploadFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both bottom buttons open CardExportActivity with the upload source extra. Only the type
     * extra differs.
     */
    @OnClick({R.id.card_upload_delete})
    void deleteClick() {
        Intent intent = new Intent(mActivity, CardExportActivity.class);
        intent.putExtra("intent_card_export_type", "intent_card_export_type_delete");
        intent.putExtra("intent_card_export_from", "card_export_from_upload");
        startActivity(intent);
    }

    @OnClick({R.id.card_upload_export})
    void exportClick() {
        Intent intent = new Intent(mActivity, CardExportActivity.class);
        intent.putExtra("intent_card_export_type", "intent_card_export_type_export");
        intent.putExtra("intent_card_export_from", "card_export_from_upload");
        startActivity(intent);
    }

    @Override
    public void setPresenter(CardUploadContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void getUploadSuccess(List<CardItemBean> list) {
        // getUploadSuccess, showNoValueView and showNoAllValueView each set the same set of views,
        // so keep them in step. All three cast mActivity to CardUploadActivity to reach its header
        // button.
        mRecyclerView.setNestedScrollingEnabled(true);
        noValueView.setVisibility(View.GONE);
        noAllValueView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        adapter.setNewData(list);
        ((CardUploadActivity) mActivity).addView.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefreshClose() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefreshShow() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showNoValueView() {
        noValueView.setVisibility(View.VISIBLE);
        noAllValueView.setVisibility(View.GONE);
        // The list stays visible while empty, so its search header stays usable. Nested scrolling
        // is turned off.
        mRecyclerView.setVisibility(View.VISIBLE);
        adapter.setNewData(new ArrayList<>());
        adapter.reset();
        mRecyclerView.setNestedScrollingEnabled(false);
        ((CardUploadActivity) mActivity).addView.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNoAllValueView() {
        // Hides the list, the header add button and the bottom bar.
        noAllValueView.setVisibility(View.VISIBLE);
        noValueView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        ((CardUploadActivity) mActivity).addView.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
    }

    @Override
    public void uploadSuccess() {
        // After an upload, reload with the current filter text and show the spinner.
        adapter.reset();
        mPresenter.getUploadCardList(afterText);
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void loadEnd() {
        adapter.loadEnd();
    }
}
