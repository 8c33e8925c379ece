/*
 * Holds the search box and result list, and reads the caller's origin from its arguments. The
 * clear button is shown or hidden as the text changes. On a search or enter key, non-empty input
 * of at most 50 characters goes to the presenter along with that origin. The presenter arrives
 * through setPresenter and later hands back the adapter to attach to the list. Cancel closes the
 * host activity.
 */
package com.brisatia.ui.race_search;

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
import com.brisatia.common.components.view.LastInputEditText;

public class RaceSearchFragment extends BaseFragment implements RaceSearchContract.View {

    @BindView(R.id.search_edit)
    LastInputEditText edit;
    @BindView(R.id.search_cancel)
    TextView cancel;
    @BindView(R.id.search_clear)
    ImageView clear;
    @BindView(R.id.race_search_recycler)
    RecyclerView mRecyclerView;

    /**
     * Set through setPresenter when the presenter is constructed, and needed before the first
     * search is submitted.
     */
    private RaceSearchContract.Presenter mPresenter;

    /**
     * Origin read from the arguments under "mine_race_form"; the presenter switches on it to pick
     * which data source calls to make.
     */
    private String from;

    public static RaceSearchFragment newInstance(Bundle extras) {
        RaceSearchFragment fragment = new RaceSearchFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_race_search, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);

        Bundle extras = getArguments();
        // The arguments are the extras bundle given to newInstance, so the activity needs launch
        // extras for this read.
        from = extras.getString("mine_race_form");

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
        initData();
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        edit.setHint("搜索添加赛道");
    }

    private void initData() {

    }

    @OnClick(R.id.search_cancel)
    void onCancelClick() {
        mActivity.finish();
        hideSoftInput();
    }

    @OnClick(R.id.search_clear)
    void onClearClick() {
        // Refocuses the box and reopens the keyboard so a new search can be typed right away.
        edit.setText("");
        edit.requestFocus();
        showInput(edit);
        clear.setVisibility(View.GONE);
    }

    @OnTextChanged(R.id.search_edit)
    void onTextChanged(Editable s) {
        if (s.length() > 0) {
            clear.setVisibility(View.VISIBLE);
        } else {
            clear.setVisibility(View.GONE);
        }
    }

    @OnEditorAction(R.id.search_edit)
    boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Send, search or done actions, or an enter key on its down event, count as a submit; the
        // key's up event is left alone, so one press submits once.
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE
                || event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {

            if (!TextUtils.isEmpty(edit.getEditableText().toString())) {
                // A 51-character entry shows a toast and returns true, consuming the action
                // without searching.
                if (edit.getEditableText().toString().length() > 50) {
                    Toast.makeText(mActivity, "最多输入50个字符", Toast.LENGTH_SHORT).show();
                    return true;
                }

                edit.clearFocus();
                hideSoftInput();

                // The presenter restarts paging from the first page for this search.
                mPresenter.searchSubscribeTag(edit.getText().toString(), from);
                return true;
            }
            // Empty input shows a toast and falls through to return false, leaving the action to
            // default editor handling.
            Toast.makeText(mActivity, "输入内容不能为空", Toast.LENGTH_SHORT).show();
        }

        return false;
    }

    @Override
    public void setPresenter(RaceSearchContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(RaceSearchAdapter adapter) {
        // Called by the presenter only when it first builds its adapter; later searches reuse that
        // same adapter.
        mRecyclerView.setAdapter(adapter);
    }
}
