/*
 * Shows the search box, result list, empty-state view and pull-to-refresh spinner of the
 * project-library search, and turns user input into presenter calls. A search runs when the
 * keyboard action or Enter is submitted, or on pull-to-refresh, passing the current text to the
 * presenter's getData after checking it is non-empty; keyboard submits also reject text over 50
 * characters. The presenter is created in newInstance and registers itself through setPresenter,
 * then calls back into setAdapter, showRecyclerView, showNoValueView and hideSwipe as results
 * arrive.
 */
package com.brisatia.ui.project_librrary.search;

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
import com.brisatia.common.components.view.CustomSwipeRefreshLayout;
import com.brisatia.common.components.view.LastInputEditText;
import com.brisatia.common.data.DataRepository;
import com.brisatia.ui.search.adapter.SearchResultAdapter;

public class ProjectLibrarySearchFragment extends BaseFragment
        implements ProjectLibrarySearchContract.View {

    private ProjectLibrarySearchContract.Presenter mPresenter;

    @BindView(R.id.search_edit)
    LastInputEditText edit;

    @BindView(R.id.search_clear)
    ImageView clear;

    @BindView(R.id.album_search_recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.album_search_no_value)
    View noValueView;

    @BindView(R.id.album_search_swipe)
    CustomSwipeRefreshLayout swipeRefreshLayout;

    public static ProjectLibrarySearchFragment newInstance() {
        Bundle args = new Bundle();
        ProjectLibrarySearchFragment fragment = new ProjectLibrarySearchFragment();
        fragment.setArguments(args);
        // The presenter constructor calls setPresenter on this fragment, so mPresenter is set
        // before the fragment is returned even though the presenter object is not kept here.
        new ProjectLibrarySearchPresenter(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    public void setPresenter(ProjectLibrarySearchContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base_search, container, false);
        // Binding has to happen before initView, which uses the bound edit field, swipe layout and
        // recycler view.
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen resumes the cursor goes back to the search box.
        edit.requestFocus();
    }

    @OnClick(R.id.search_clear)
    void onClearClick() {
        edit.setText("");
        edit.requestFocus();
        // The keyboard is reopened so the user can type a new query straight after clearing.
        showInput(edit);
        clear.setVisibility(View.GONE);

    }

    @OnClick(R.id.search_cancel)
    void onCancelClick() {
        mActivity.finish();
    }

    @OnTextChanged(R.id.search_edit)
    void onTextChanged(Editable editable) {
        // The clear button is visible only while the box holds at least one character.
        if (editable.length() > 0) {
            clear.setVisibility(View.VISIBLE);
        } else {
            clear.setVisibility(View.GONE);
        }
    }

    @OnEditorAction(R.id.search_edit)
    boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // Search is triggered by the send/search/done IME actions or an Enter key press
        boolean isComplete = false;
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEND:
            case EditorInfo.IME_ACTION_SEARCH:
            case EditorInfo.IME_ACTION_DONE:
                isComplete = true;
                break;
        }

        // A hardware or soft Enter arrives as a key event; counting only ACTION_DOWN keeps the
        // matching key-up from submitting the same query a second time.
        if (event != null) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_ENTER:
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        isComplete = true;
                    }
                    break;
            }
        }
        if (isComplete) {
            if (!TextUtils.isEmpty(edit.getEditableText().toString())) {
                // Text of 51 characters is rejected with a toast and the action is consumed
                // without searching; 50 characters still goes through.
                if (edit.getEditableText().toString().length() > 50) {
                    Toast.makeText(mActivity, "最多输入50个字符", Toast.LENGTH_SHORT).show();
                    return true;
                }
                // Focus and the keyboard are dropped before searching so the results are not
                // covered; returning true marks the editor action as handled.
                edit.clearFocus();
                hideSoftInput();
                mPresenter.getData(edit.getEditableText().toString());
                return true;
            } else {
                // An empty query only shows a toast and falls through to return false, so the
                // editor's default handling of the action still runs.
                Toast.makeText(mActivity, "输入内容不能为空", Toast.LENGTH_SHORT).show();
            }
        }
        return false;
    }

    /**
     * Sets up the hint, spinner colour, a vertical list layout and the pull-to-refresh handler;
     * the adapter itself arrives later from the presenter.
     */
    private void initView() {
        edit.setHint("输入关键词搜索");
        swipeRefreshLayout.setColorSchemeResources(R.color.text_color);
        LinearLayoutManager llm = new LinearLayoutManager(mActivity);
        llm.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(llm);
        // Pulling to refresh reruns the search with the current text, which restarts it from the
        // first page.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (!TextUtils.isEmpty(edit.getEditableText().toString())) {
                edit.clearFocus();
                hideSoftInput();
                mPresenter.getData(edit.getEditableText().toString());
            } else {
                Toast.makeText(mActivity, "输入内容不能为空", Toast.LENGTH_SHORT).show();
                // No request is sent here, so nothing would call hideSwipe; the spinner has to be
                // stopped by hand.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void setAdapter(SearchResultAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showRecyclerView() {
        // The list and the empty-state view are toggled as a pair so only one of them is ever
        // visible.
        mRecyclerView.setVisibility(View.VISIBLE);
        noValueView.setVisibility(View.GONE);
    }

    @Override
    public void showNoValueView() {
        noValueView.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showSwipe() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideSwipe() {
        swipeRefreshLayout.setRefreshing(false);
    }
}
