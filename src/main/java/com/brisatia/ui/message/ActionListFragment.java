/*
 * Shows the action-message list as a pull-to-refresh vertical list. newInstance creates the
 * fragment together with its presenter, and the presenter's constructor calls setPresenter back.
 * So the presenter is in place before any lifecycle call. On the first onResume the fragment sets
 * up the refresh layout and the list, asks the presenter to update the unread count and starts a
 * load with the spinner showing. The presenter then hands over an adapter through setAdapter and
 * ends the spinner through stopRefresh.
 */
package com.brisatia.ui.message;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.CustomSwipeRefreshLayout;
import com.brisatia.common.data.DataRepository;
import com.brisatia.ui.message.adapter.ActionListAdapter;

public class ActionListFragment extends BaseFragment implements MessageContract.ActionListView {
    public static ActionListFragment newInstance() {
        ActionListFragment actionListFragment = new ActionListFragment();
        // The presenter instance is not kept here, because its constructor registers itself on the
        // fragment through setPresenter.
        new ActionListPresenterImpl(DataRepository.getInstance(), actionListFragment);
        return actionListFragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @BindView(R.id.fragment_swipe_refresh_layout)
    CustomSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.fragment_recycler)
    RecyclerView recyclerView;

    private MessageContract.ActionListPresenter mPresenter;

    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_swipe_recycler_base, container, false);
        // Fills the two bound view fields, and the returned unbinder is kept in the base class
        // field.
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    private void initView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.text_color);
        // A pull re-requests the whole list, and the spinner goes off when the presenter calls
        // stopRefresh on reply or failure.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            mPresenter.refreshData();
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void setPresenter(MessageContract.ActionListPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // context doubles as a first-resume flag: it is null only until the first onResume, so
        // setup and the first load run once per fragment instance.
        if (context == null) {
            context = getContext();

            initView();

            mPresenter.updateUnReader();

            // The spinner is switched on by hand because refreshData is called directly here
            // rather than through a pull.
            swipeRefreshLayout.setRefreshing(true);
            mPresenter.refreshData();
        }
    }

    @Override
    public void stopRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void setAdapter(ActionListAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

}
