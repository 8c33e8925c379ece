/*
 * Shows the paged contact list with a search header and pull-to-refresh, and hands every load to
 * the presenter set through setPresenter. The search text starts from the launch argument and is
 * then kept in afterText as the user types, so resume and pull-to-refresh reload page one with it,
 * while the search button passes its own text. The presenter answers through the View callbacks,
 * which switch between the list, the end-of-list footer and one of two empty states.
 */
package com.brisatia.ui.minecard.contact;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.response.GetEntrustListResponseBean;
import com.brisatia.common.components.view.CreateHeadSearchView;
import com.brisatia.common.components.view.CustomSwipeRefreshLayout;
import com.brisatia.common.utils.Constants;
import com.brisatia.common.utils.DensityUtils;
import com.brisatia.ui.card_detail.CardDetailActivity;
import com.brisatia.ui.detail.project.ProjectDetailActivity;
import com.brisatia.ui.minecard.CardItemBean;

import java.util.ArrayList;
import java.util.List;

public class CardContactFragment extends BaseFragment implements CardContactContract.View {

    @BindString(R.string.card_search_hint_text)
    String hintText;

    @BindView(R.id.fragment_swipe_refresh_layout)
    CustomSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.fragment_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.no_value)
    View noValueView;

    /**
     * Set from outside by the presenter's constructor; onResume and the listeners use it without a
     * null check, so it must be set before the fragment resumes.
     */
    private CardContactContract.Presenter mPresenter;
    private CardContactAdapter adapter;
    /**
     * Holds the latest search text, seeded from the "search" argument and updated on each text
     * change in the header.
     */
    private String afterText = "";

    public static CardContactFragment newInstance(String search) {
        Bundle bundle = new Bundle();
        bundle.putString("search", search);
        CardContactFragment fragment = new CardContactFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getString falls back to "" both when the key is missing and when it maps to null, so
        // afterText starts non-null.
        afterText = getArguments().getString("search", "");
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card_contact, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.start();
        mPresenter.startReceiveDataEvent();
        // Every resume reloads page one with the current text and shows the spinner, so returning
        // from a detail screen refreshes the list.
        mPresenter.getContactList(afterText);
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mPresenter == null) {
            return;
        }

        mPresenter.stopReceiveDataEvent();
        mPresenter.stop();
    }

    private void initView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.text_color);
        swipeRefreshLayout.setOnRefreshListener(() -> mPresenter.getContactList(afterText));

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        initAdapter();
    }

    private void initAdapter() {
        adapter = new CardContactAdapter(mActivity, null, true);
        // Only entries whose state is "1" open the card detail screen, with a CardItemBean built
        // from the row's fields, where the detail value fills the last two slots; every other
        // state opens the project detail for that entry instead.
        adapter.setOnItemClickListener((holder, itemBean, position) -> {
            if (TextUtils.equals("1", itemBean.getIs_state())) {
                Intent intent = new Intent(mActivity, CardDetailActivity.class);
                intent.putExtra("intent_card_detail_data", new CardItemBean(Constants.CardItemType.CARD_ITEM_TYPE_CONTACT, itemBean.getIcon(),
                        itemBean.getContacts(), itemBean.getEntrustProject(), itemBean.getZhiwei(), itemBean.getTelephone(), itemBean.getWechat(), itemBean.getEmail(),
                        itemBean.getCompany(), itemBean.getDetail(), itemBean.getDetail()));

                startActivity(intent);
            } else {
                ProjectDetailActivity.toMeFromDetail(getContext(), itemBean.getDetail());
            }
        });
        // Tapping the project text always opens the project detail, whatever the entry's state.
        adapter.setOnItemChildClickListener(R.id.project_card_contact, (holder, itemBean, position) -> {
            ProjectDetailActivity.toMeFromDetail(getContext(), itemBean.getDetail());
        });
        // Reaching the end of the list asks the presenter for the next page; the isReload flag is
        // ignored.
        adapter.setOnLoadMoreListener(isReload -> mPresenter.getMoreContactList());
        adapter.setLoadingView(R.layout.layout_footview_loading);
        adapter.setLoadEndView(R.layout.layout_footview_end);
        adapter.addHeaderView(createHeaderView());
        recyclerView.setAdapter(adapter);
    }

    private View createHeaderView() {
        // The search button searches for its own text, cancel reloads with an empty keyword,
        // losing focus hides the keyboard, and each text change updates afterText for later
        // refreshes.
        return new CreateHeadSearchView(mActivity)
                .setHint(hintText).setText(afterText)
                .setOnSearchClickListener(s -> mPresenter.getContactList(s))
                .setOnCancelListener(() -> mPresenter.getContactList(""))
                .setOnFocusChangeListener(hasFocus -> {
                    if (!hasFocus) {
                        hideSoftInput();
                    }
                })
                .setOnAfterTextChangeListener(s -> this.afterText = s)
                .show();
    }

    @Override
    public void setPresenter(CardContactContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onContactSuccess(List<GetEntrustListResponseBean.ListBean> deals) {
        // Turns nested scrolling back on for the list and the refresh layout. Both empty-state
        // methods switch it off on the refresh layout.
        recyclerView.setNestedScrollingEnabled(true);
        swipeRefreshLayout.setNestedScrollingEnabled(true);
        noValueView.setVisibility(View.GONE);
        // The presenter passes its whole accumulated list, so each call replaces the adapter
        // contents with every page loaded so far.
        adapter.setNewData(deals);
    }

    @Override
    public void onRefreshClose() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefreshShow() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showNoValueView() {
        // The view is null after unbinding, so a late call is ignored.
        if (noValueView == null) {
            return;
        }
        // The cast requires noValueView's parent to be a RelativeLayout. This variant sits 45 dp
        // below the top, and the presenter uses it when a search keyword gave no entries.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) noValueView.getLayoutParams();
        layoutParams.setMargins(0, DensityUtils.dip2px(mActivity, 45f), 0, 0);
        noValueView.setLayoutParams(layoutParams);
        noValueView.setVisibility(View.VISIBLE);
        // Clears the rows and resets the adapter's load-more state before the empty view takes
        // over.
        adapter.setNewData(new ArrayList<GetEntrustListResponseBean.ListBean>());
        adapter.reset();
        swipeRefreshLayout.setNestedScrollingEnabled(false);
    }

    @Override
    public void showNoAllValueView() {
        if (noValueView == null) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) noValueView.getLayoutParams();
        // Zero margins place this variant at the top; the presenter uses it when no keyword is
        // set.
        layoutParams.setMargins(0, 0, 0, 0);
        noValueView.setLayoutParams(layoutParams);
        noValueView.setVisibility(View.VISIBLE);
        adapter.setNewData(new ArrayList<GetEntrustListResponseBean.ListBean>());
        adapter.reset();
        swipeRefreshLayout.setNestedScrollingEnabled(false);
    }

    @Override
    public void loadEnd() {
        // Switches the adapter footer to the end layout set in initAdapter.
        adapter.loadEnd();
    }
}
