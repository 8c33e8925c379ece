/*
 * Shows one paged list of the combine screen in a RecyclerView. newInstance stores the list type,
 * ticket and title as arguments. onCreateView binds the view, reads those arguments back, builds a
 * CombinePresenterImpl, which registers itself through setPresenter, and starts the first page
 * load. The presenter then calls updateAdapter to install its adapter with a vertical layout
 * manager.
 */
package com.brisatia.ui.combine;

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
import com.brisatia.common.data.DataRepository;

public class CombineFragment extends BaseFragment implements CombineContract.View {
    @BindView(R.id.combine_recycler)
    RecyclerView mRecyclerView;
    private CombineContract.Presenter mPresenter;
    /**
     * One of COMBINE_JOINT or COMBINE_VOTE. The same value selects both the request and the row
     * binding in the presenter and the adapter.
     */
    private String type;
    public static final String COMBINE_TYPE = "combine_type";
    public static final String COMBINE_JOINT = "combine_joint";
    public static final String COMBINE_VOTE = "combine_vote";
    public static final String COMBINE_TITLE = "combine_title";
    private String ticket;
    private String title;

    public static CombineFragment newInstance(String type, String ticket, String title) {
        Bundle bundle = new Bundle();
        bundle.putString(COMBINE_TYPE, type);
        // The ticket is stored under the activity's key constant, so it must be read back with
        // that same key.
        bundle.putString(CombineActivity.COMBINE_TICKET, ticket);
        bundle.putString(COMBINE_TITLE, title);
        CombineFragment fragment = new CombineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_combine, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);

        type = getArguments().getString(COMBINE_TYPE);
        ticket = getArguments().getString(CombineActivity.COMBINE_TICKET);
        title = getArguments().getString(COMBINE_TITLE);

        // A new presenter is built each time the view is created, so recreating the view restarts
        // loading from page 1.
        mPresenter = new CombinePresenterImpl(DataRepository.getInstance(), this);
        mPresenter.getFirstData(type, ticket, title);
        return rootView;
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public void onStop() {

        super.onStop();
    }

    @Override
    public void setPresenter(CombineContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(CombineAdapter adapter) {
        // The presenter reaches this through getFirstData while onCreateView is still running, so
        // the layout manager is in place before the first page arrives.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
    }

}
