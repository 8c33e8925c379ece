/*
 * Shows app search results and lets the user search again from an edit box. It runs the search
 * passed in its arguments once its view exists, and again whenever the keyboard confirms non-empty
 * text, each time handing the text to the presenter, which calls back to show the list or the
 * empty view, set the adapter and fill the header. A confirmed search is also saved into a
 * comma-joined history in shared preferences, most recent last, with no repeated term and at most
 * HISTORY_MAX_LENGTH entries.
 */
package com.brisatia.ui.dau.result;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.LastInputEditText;
import com.brisatia.common.utils.SPrefUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DauResultFragment extends BaseFragment implements DauResultContract.View {
    /**
     * Upper bound on saved history terms, counting the new one.
     */
    private static final int HISTORY_MAX_LENGTH = 10;

    @BindView(R.id.search_edit)
    LastInputEditText mEditText;
    @BindView(R.id.dau_result_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.not_result)
    ConstraintLayout noValueView;
    @BindView(R.id.no_result_txt)
    TextView noValueTv;

    private DauResultContract.Presenter mPresenter;

    private TextView mTitleTv;

    /**
     * The text is stored under the same key the activity reads from its intent, and both initView
     * and onViewCreated read it back from here.
     */
    public static DauResultFragment newInstance(String text) {
        Bundle args = new Bundle();
        args.putString("dau_result_search_data", text);
        DauResultFragment fragment = new DauResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                          @Nullable Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_dau_result, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
        // The first search runs as soon as the view is ready, so setPresenter must have been
        // called by now or mPresenter is null here.
        flexItemClick(getArguments().getString("dau_result_search_data"));
    }

    private void initView() {
        mEditText.setHint("搜索机构、职位");

        // The box starts with the search that opened the screen, so later edits begin from it.
        mEditText.setText(getArguments().getString("dau_result_search_data"));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        noValueTv.setText("没有此APP的数据");
    }

    @OnClick(R.id.search_cancel)
    void onCancelClick() {
        mActivity.finish();
        hideInput(mEditText);
    }

    /**
     * Any of send, search or done, or an Enter key-down, starts a search, but only if the box is
     * not empty; returning true consumes the event, false lets the system handle it.
     */
    @OnEditorAction(R.id.search_edit)
    boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if ((actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() &&
                event.getAction() == KeyEvent.ACTION_DOWN))
                && !TextUtils.isEmpty(mEditText.getEditableText().toString())) {
            mEditText.clearFocus();
            hideSoftInput();
            // Only searches typed here are saved to history; the initial search from the arguments
            // is not.
            updateHistoryData(mEditText.getEditableText().toString());
            flexItemClick(mEditText.getEditableText().toString());
            return true;
        }
        return false;
    }

    private void flexItemClick(String text) {
        mPresenter.searchApp(text);
    }

    @Override
    public void setPresenter(DauResultContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Loads the stored string, drops an earlier copy of the term, trims the oldest entries and
     * writes the list back with the term at the end. Example: stored "a,b,c" and term "b" give [a,
     * c] and then "a,c,b".
     */
    private void updateHistoryData(String text) {
        // An empty stored string splits into one empty entry, which counts toward the size check
        // but is skipped when writing.
        String[] array = SPrefUtils.loadDauSearchHistory(mActivity).split(",");
        List<String> historyList = new ArrayList<>(Arrays.asList(array));
        if (isExistInHistory(historyList, text)) {
            // remove(Object) drops only the first matching entry.
            historyList.remove(text);
        }
        // The oldest entries go until one fewer than the limit is left. For example, with 10 stored
        // and a new term, the oldest goes, leaving 9 plus the new term, which is 10.
        while (historyList.size() >= HISTORY_MAX_LENGTH) {
            historyList.remove(0);
        }

        StringBuilder builder = new StringBuilder();
        for (String data : historyList) {
            // Empty pieces are skipped so no blank terms or doubled commas are written back.
            if (!TextUtils.isEmpty(data)) {
                builder.append(data).append(",");
            }
        }
        // The new term goes last with no trailing comma, keeping newest at the end.
        builder.append(text);
        SPrefUtils.saveDauSearchHistory(mActivity, builder.toString());
    }

    /**
     * Plain equals check, so matching is case-sensitive and exact.
     */
    private boolean isExistInHistory(List<String> list, String newData) {
        for (int i = 0; i < list.size(); i++) {
            if (newData.equals(list.get(i))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void showNoValueView() {
        noValueView.setVisibility(android.view.View.VISIBLE);
        mRecyclerView.setVisibility(android.view.View.GONE);
    }

    @Override
    public void showRecyclerView() {
        mRecyclerView.setVisibility(android.view.View.VISIBLE);
        noValueView.setVisibility(android.view.View.GONE);
    }

    @SuppressLint("InflateParams")
    @Override
    public android.view.View getHeaderView() {
        // Inflated with no parent because the adapter adds it as a header; it also captures
        // mTitleTv, which updateHeaderView needs.
        android.view.View header = LayoutInflater.from(mActivity).inflate(R.layout.header_dau_result, null);
        mTitleTv = header.findViewById(R.id.dau_result_header);
        return header;
    }

    @Override
    public void updateHeaderView(String total) {
        // The span runs from index 1, just after the leading character, over the count's length.
        // Example: total "35" gives a seven-character string and colours indices 1 to 3, exactly
        // "35".
        SpannableString text = new SpannableString("共" + total + "个搜索结果");
        text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_color)), 1,
                1 + total.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTitleTv.setText(text);
    }

    @Override
    public void updateAdapter(DauResultAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }
}
