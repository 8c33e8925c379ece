/*
 * Shows the search box and result list, and turns what the user types into searches. An editor
 * action stores the typed term in value and calls startRefresh. The refresh that starts then fires
 * the refresh listener, which asks the presenter for the first page of that term. The presenter
 * calls back through the View methods to stop the spinner, install its adapter and open a report.
 * setPresenter must run before any refresh, because the refresh listener calls mPresenter.
 */
package com.brisatia.ui.report_search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.brisatia.ui.pdf.PdfActivity;
import com.brisatia.ui.report.adapter.ReportAdapter;
import com.brisatia.ui.report.adapter.ReportItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReportSearchFragment extends BaseFragment implements ReportSearchContract.View {

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.search_cancel)
    TextView cancel;

    @BindView(R.id.search_edit)
    LastInputEditText edit;

    @BindView(R.id.search_clear)
    ImageView clear;

    /**
     * Set by the presenter's constructor through setPresenter; the refresh listener and
     * getPresenter read it.
     */
    private ReportSearchContract.Presenter mPresenter;

    /**
     * Last submitted search term, which the refresh listener reads so that pull-to-refresh repeats
     * the same query.
     */
    private String value;

    public static ReportSearchFragment newInstance() {
        Bundle args = new Bundle();
        ReportSearchFragment fragment = new ReportSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_report_search, container, false);
        // Stored in the mUnbinder field inherited from the base fragment, which keeps hold of the
        // binding for these views.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
        initData();
    }

    private void initView() {
        edit.setHint("搜索报告");
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        // Every refresh, whether the user pulls it or startRefresh begins it, reloads page one for
        // the current value.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(value));
    }

    @OnClick(R.id.search_cancel)
    void onCancelClick() {
        mActivity.finish();
        hideSoftInput();
    }

    @OnClick(R.id.search_clear)
    void onClearClick() {
        // Clearing the text leaves the cursor in the box with the keyboard shown, ready for a new
        // term, and the clear icon is hidden because the box is now empty.
        edit.setText("");
        edit.requestFocus();
        showInput(edit);
        clear.setVisibility(android.view.View.GONE);
    }

    @OnEditorAction(R.id.search_edit)
    boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Searches on the keyboard's send, search or done action, or on an Enter key press; Enter
        // counts only on its down event, so one press does not search twice.
        if (actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (!TextUtils.isEmpty(edit.getEditableText().toString())) {
                // A term over 50 characters, for example 51, shows a toast and returns true, which
                // consumes the action without searching.
                if (edit.getEditableText().toString().length() > 50) {
                    Toast.makeText(mActivity, "最多输入50个字符", Toast.LENGTH_SHORT).show();
                    return true;
                }
                edit.clearFocus();
                hideSoftInput();
                // value must be set before startRefresh, because the refresh listener passes it to
                // the presenter.
                value = edit.getText().toString();
                startRefresh();
            } else {
                Toast.makeText(mActivity, "输入内容不能为空", Toast.LENGTH_SHORT).show();
                // An empty box shows a toast and returns false, so the event is not consumed.
                return false;
            }
            return true;
        }
        return false;
    }

    @OnTextChanged(R.id.search_edit)
    void onTextChanged(Editable s) {
        if (s.length() > 0) {
            clear.setVisibility(android.view.View.VISIBLE);
        } else {
            clear.setVisibility(android.view.View.GONE);
        }
    }

    private void initData() {

    }

    @Override
    public void setPresenter(ReportSearchContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean result) {
        mSmartRefreshLayout.finishRefresh(result);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void toDetail(ReportItem item) {
        // Opens the report in PdfActivity, passing its id, URL and name plus a share line built
        // from the app name.
        Intent intent = new Intent(mActivity, PdfActivity.class);
        intent.putExtra("pdf_id", item.getId());
        intent.putExtra("pdf_url", item.getUrl());
        intent.putExtra("pdf_title", item.getName());
        intent.putExtra("pdf_detail", "看行研报告就用@" + getString(R.string.app_name));
        startActivityForResult(intent, 0);
    }

    @Override
    public void updateAdapter(ReportAdapter adapter) {
        // The presenter calls this once, when it creates its adapter.
        mRecyclerView.setAdapter(adapter);
    }
}
