/*
 * Shows a search box and a result list for albums and hands searches to a presenter. initView
 * builds the presenter, which registers itself through setPresenter, so it exists before onResume
 * starts it, and onStop stops it again. A search starts from a keyboard action or a
 * pull-to-refresh. Both check that the text is not empty, then call getData with the album type
 * fixed at creation. The presenter answers through setAdapter, startRefresh and stopRefresh.
 */
package com.brisatia.ui.album.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.brisatia.common.components.view.LastInputEditText;
import com.brisatia.common.data.DataRepository;
import com.brisatia.ui.album.AlbumAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AlbumSearchFragment extends BaseFragment implements AlbumSearchContract.View {

    private AlbumSearchContract.Presenter mPresenter;

    @BindView(R.id.album_search_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.search_edit)
    LastInputEditText edit;
    @BindView(R.id.search_clear)
    ImageView clear;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Album type chosen by the host activity. It is passed unchanged with every search so the
     * presenter can pick which list request to send.
     */
    private String type;

    /**
     * Builds the fragment with the album type that later searches send to the presenter.
     */
    public static AlbumSearchFragment newInstance(String type) {
        Bundle args = new Bundle();

        AlbumSearchFragment fragment = new AlbumSearchFragment();
        fragment.type = type;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Stays null until initView creates the presenter and it calls setPresenter.
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_album_search, container, false);
        // Binds the annotated views and handlers to this layout and keeps the returned unbinder in
        // the inherited mUnbinder field.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // mPresenter is set by now, because initView runs in onViewCreated, which comes before
        // onResume.
        mPresenter.start();
        edit.requestFocus();
        mPresenter.startReceiveDataEvent();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Covers the case where no view was created, so no presenter was ever assigned.
        if (mPresenter == null) return;
        mPresenter.stop();
        mPresenter.stopReceiveDataEvent();
    }

    @OnClick(R.id.search_clear)
    void onClearClick() {
        // Clearing the text also fires onTextChanged, which hides the clear button, so the
        // explicit hide below gives the same end state.
        edit.setText("");
        edit.requestFocus();
        showInput(edit);
        clear.setVisibility(View.GONE);
    }

    @OnClick(R.id.search_cancel)
    void onCancelClick() {
        mActivity.finish();
    }

    @OnEditorAction(R.id.search_edit)
    boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Accepts the send, search and done IME actions and a hardware Enter key-down. An Enter
        // key-up or any other action falls through and returns false so the system handles it.
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                && KeyEvent.ACTION_DOWN == event.getAction())) {
            if (!TextUtils.isEmpty(edit.getEditableText().toString())) {
                // Text over 50 characters is rejected with a toast but still counts as handled, so
                // no search runs.
                if (edit.getEditableText().toString().length() > 50) {
                    Toast.makeText(mActivity, "最多输入50个字符", Toast.LENGTH_SHORT).show();
                    return true;
                }
                edit.clearFocus();
                hideSoftInput();
                // Example: typing "jazz" and pressing search calls getData("jazz", type), which
                // resets paging and requests page 1.
                mPresenter.getData(edit.getEditableText().toString(), type);
                return true;
            } else {
                // Empty text only shows a toast and then returns false, leaving the action to the
                // default handler.
                Toast.makeText(mActivity, "输入内容不能为空", Toast.LENGTH_SHORT).show();
            }
        }
        return false;
    }

    @OnTextChanged(R.id.search_edit)
    void onTextChanged(Editable editable) {
        // The clear button is shown only while the box holds at least one character.
        if (editable.length() > 0) {
            clear.setVisibility(View.VISIBLE);
        } else {
            clear.setVisibility(View.GONE);
        }
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // The result is not stored because the presenter constructor calls setPresenter on this
        // fragment. It also reads getRecyclerView, so mRecyclerView must already be bound.
        new AlbumSearchPresenterImpl(DataRepository.getInstance(), this);
        // Pulling down reruns the current search from page 1. With empty text it only shows a
        // toast.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (TextUtils.isEmpty(edit.getEditableText().toString())) {
                Toast.makeText(mActivity, "输入内容不能为空", Toast.LENGTH_SHORT).show();
            } else {
                edit.clearFocus();
                hideSoftInput();
                mPresenter.getData(edit.getEditableText().toString(), type);
            }
        });
    }

    @Override
    public void setAdapter(AlbumAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void startRefresh() {
        // Animates the refresh header, which also fires the refresh listener set in initView.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        // Ends the refresh animation, with success choosing the header's finished state.
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void setPresenter(AlbumSearchContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }
}
