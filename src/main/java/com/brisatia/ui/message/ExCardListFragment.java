/*
 * Shows a paged list of applying users, with pull-to-refresh and an empty-state view. newInstance
 * pairs the fragment with its presenter, which registers itself through setPresenter. On the first
 * onResume the fragment sets up the list and requests the first page with the spinner showing. The
 * presenter then supplies an adapter, and showNoValue toggles the empty view and ends the spinner.
 * Row taps come back to the fragment as toPersonDetail and showRefuseReason.
 */
package com.brisatia.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.CustomSwipeRefreshLayout;
import com.brisatia.common.components.view.feed.FeedDialog;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataRepository;
import com.brisatia.ui.detail.person.PersonDetailActivity;
import com.brisatia.ui.message.adapter.ExCardListAdapter;

public class ExCardListFragment extends BaseFragment implements MessageContract.ExCardView {
    public static ExCardListFragment newInstance() {
        ExCardListFragment fragment = new ExCardListFragment();
        new ExCardListPresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @BindView(R.id.fragment_swipe_refresh_layout)
    CustomSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.fragment_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.no_value)
    ConstraintLayout noValue;


    private MessageContract.ExCardPresenter mPresenter;

    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_swipe_recycler_base, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    private void initView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.text_color);
        // A pull calls refreshData, which resets paging to the first page and clears the rows
        // already loaded.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            mPresenter.refreshData();
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void setPresenter(MessageContract.ExCardPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs once per instance, because context stays non-null after the first resume.
        if (context == null) {
            context = getContext();

            mPresenter.updateUnReader();

            initView();

            swipeRefreshLayout.setRefreshing(true);
            // getData is used rather than refreshData, because the presenter's page counter
            // already starts at the first page.
            mPresenter.getData();

        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters from the app event bus only when registered, and does it before the base
        // class tears the view down.
        if (AppEventBus.getInstance().isRegistered(this)) {
            AppEventBus.getInstance().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void setAdapter(ExCardListAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showNoValue(boolean show) {
        noValue.setVisibility(show ? View.VISIBLE : View.GONE);
        // Turning the spinner off here covers every successful reply, whether or not it brought
        // rows.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void toPersonDetail(String personId) {
        Intent intent = new Intent(getActivity(), PersonDetailActivity.class);
        intent.putExtra("detail", personId);
        startActivity(intent);
    }

    @Override
    public void showRefuseReason() {
        // These three fixed strings are passed to the feed dialog as its feed data, under a fixed
        // title.
        String[] datas = new String[]{"拒绝理由", "不感兴趣", "暂无需要"};
        new FeedDialog.Builder(mActivity).setTitle("反馈")
                .setFeedData(datas)
                .create()
                .show();
    }
}
