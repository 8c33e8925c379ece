/*
 * Shows a search box above a pull-to-refresh result list and returns the chosen project to the
 * hosting activity. Typed text is copied into searchValue as the user types. Submitting a
 * non-empty keyword from the keyboard starts the refresh layout, whose listener asks the presenter
 * for the first page. The presenter then sets the adapter and stops the refresh through this
 * view's methods. Picking a list item or pressing the confirm button ends the activity with result
 * code 1 and name and ticket extras.
 */
package com.brisatia.ui.choose_project;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.brisatia.common.components.view.LastInputEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChooseProjectFragment extends BaseFragment implements ChooseProjectContract.View {

    @BindView(R.id.search_edit)
    LastInputEditText editText;
    @BindView(R.id.search_clear)
    ImageView clear;
    @BindView(R.id.choose_project_sure)
    TextView sureView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.choose_project_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.choose_project_bottom)
    LinearLayout bottomLl;

    private ChooseProjectContract.Presenter mPresenter;

    /**
     * The text watcher keeps this current; it is the keyword for every refresh and the name that
     * the confirm button returns.
     */
    private String searchValue = "";


    /**
     * The bundle, here the launching intent's extras, becomes the fragment's arguments.
     */
    public static ChooseProjectFragment newInstance(Bundle bundle) {
        ChooseProjectFragment fragment = new ChooseProjectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mRootView = inflater.inflate(R.layout.fragment_choose_project, container, false);
        mUnbinder = ButterKnife.bind(this, mRootView);

        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
        initData();
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        // Every refresh, whether pulled by the user or started by startRefresh, restarts from the
        // first page with the current searchValue.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(searchValue));
        // The confirm bar stays hidden until a keyword search is first submitted.
        bottomLl.setVisibility(View.GONE);
    }

    private void initData() {
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    clear.setVisibility(View.GONE);
                } else {
                    clear.setVisibility(View.VISIBLE);
                }
                // Every edit, including the clear done by onClearClick, updates searchValue, so it
                // always matches the box.
                searchValue = editText.getText().toString();
            }
        });

        editText.setOnEditorActionListener((v, actionId, event) -> {
            // Send, search and done actions, and a hardware Enter key-down, all count as a submit;
            // anything else returns false so the editor handles it normally.
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                    && KeyEvent.ACTION_DOWN == event.getAction())) {
                // An empty keyword shows a prompt toast and consumes the action without searching.
                if (TextUtils.isEmpty(searchValue)) {
                    Toast.makeText(mActivity, "请输入关键词", Toast.LENGTH_SHORT).show();
                    return true;
                }
                hideInput(editText);
                editText.clearFocus();

                // Starting the refresh animation fires the refresh listener, which makes the
                // actual request.
                startRefresh();
                bottomLl.setVisibility(View.VISIBLE);
                return true;
            }
            return false;
        });
    }

    @OnClick(R.id.search_clear)
    void onClearClick() {
        // Setting the text fires the watcher, which also hides the clear icon and empties
        // searchValue.
        editText.setText("");
        clear.setVisibility(View.GONE);
    }

    @OnClick(R.id.choose_project_sure)
    void onSureClick() {
        // Returns the typed keyword as the name with an empty ticket, unlike selectedItem, which
        // passes the list item's ticket.
        Intent intent = new Intent();
        intent.putExtra("choose_project_name", searchValue);
        intent.putExtra("choose_project_ticket", "");
        mActivity.setResult(1, intent);
        mActivity.finish();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public void updateAdapter(ChooseProjectAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void selectedItem(String type, String ticket) {
        Intent intent = new Intent();
        intent.putExtra("choose_project_name", type);
        intent.putExtra("choose_project_ticket", ticket);
        mActivity.setResult(1, intent);
        mActivity.finish();
    }

    @Override
    public void setPresenter(ChooseProjectContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    public String getSearchValue() {
        return searchValue;
    }
}
