/*
 * Lists pushed messages in a RecyclerView inside a pull-to-refresh layout. newInstance creates the
 * fragment together with MessageListPresenterImpl, which hands itself back through setPresenter.
 * The presenter later supplies the adapter through setAdapter and ends the spinner through
 * stopRefresh. The first resume sets up the list, marks messages read and starts a refresh;
 * swiping down calls refreshData again.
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
import com.brisatia.ui.message.adapter.MessageListAdapter;

public class MessageListFragment extends BaseFragment implements MessageContract.MessageListView {

    @BindView(R.id.fragment_recycler)
    RecyclerView recyclerView;

    @BindView(R.id.fragment_swipe_refresh_layout)
    CustomSwipeRefreshLayout swipeRefreshLayout;

    private MessageContract.MessageListPresenter mPresenter;

    private Context context;

    public static MessageListFragment newInstance() {
        MessageListFragment fragment = new MessageListFragment();
        // Only fragments made through newInstance get a presenter, and onResume and the swipe
        // listener both rely on it.
        new MessageListPresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_swipe_recycler_base, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void initView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.text_color);
        // A swipe calls refreshData; the spinner keeps turning until the presenter calls
        // stopRefresh.
        swipeRefreshLayout.setOnRefreshListener(() -> mPresenter.refreshData());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void setPresenter(MessageContract.MessageListPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();

        // context also acts as a first-run flag: it is set on the first resume, so later resumes
        // skip the setup, the unread update and the refresh.
        if (context == null) {
            context = getContext();
            initView();

            mPresenter.updateUnReader();
            // The spinner is shown before the request so that stopRefresh can end it when the data
            // arrives.
            swipeRefreshLayout.setRefreshing(true);
            mPresenter.refreshData();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void stopRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void setAdapter(MessageListAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }
}
