/*
 * Shows the user's notes in a swipe-to-refresh list. onCreate inflates and binds the views and
 * constructs the presenter, which registers itself back through setPresenter. The first onResume
 * sets up the list and asks for the first page; the presenter then supplies the adapter through
 * setAdapter and ends loading through getFinish. The presenter receives data events only between
 * onResume and onStop.
 */
package com.brisatia.ui.notes;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.components.view.CustomSwipeRefreshLayout;
import com.brisatia.common.data.DataRepository;

public class NoteListActivity extends BaseAppCompatActivity implements NoteContract.NoteListView {

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.not_result)
    ConstraintLayout noValue;
    @BindView(R.id.include_header_title)
    TextView title;
    @BindView(R.id.include_header_last_image)
    ImageView right;
    @BindView(R.id.swipe_refresh_layout)
    CustomSwipeRefreshLayout swipeRefreshLayout;
    private Context context;
    private NoteContract.NoteListPresent mPresenter;


    @OnClick(R.id.include_header_back)
    void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_list);
        setImmerseLayout();
        ButterKnife.bind(this);
        // The instance is not kept here. The presenter's constructor calls setPresenter, and that
        // is what sets mPresenter before onResume uses it.
        new NoteListPresenterImpl(DataRepository.getInstance(), this);
        title.setText("我的笔记");
        right.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.startReceiveDataEvent();
        mPresenter.start();
        // context doubles as a first-resume flag. Later resumes restart the presenter but don't
        // reload, so the list is not fetched again after returning from another screen.
        if (context == null) {
            context = this;
            initView();
            showLoading();
            mPresenter.getData();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.stop();
        // Undoes the two calls made in onResume, in reverse order.
        mPresenter.stopReceiveDataEvent();
    }


    @Override
    public void setAdapter(CommonBaseAdapter adapter) {
        // The list is re-enabled here because a refresh disables it.
        recyclerView.setEnabled(true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void getFinish() {
        // Ends both the first-load indicator and the pull-to-refresh spinner, whichever was
        // active, and re-enables the list.
        dismissLoading();
        swipeRefreshLayout.setRefreshing(false);
        recyclerView.setEnabled(true);
    }

    @Override
    public void setPresenter(NoteContract.NoteListPresent mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public Context getContext() {
        return this;
    }

    private void initView() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(true);
            // The list is disabled while refreshing, and getFinish turns it back on.
            recyclerView.setEnabled(false);
            mPresenter.refresh();
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }
}
