/*
 * Runs a search-by-name screen that switches between two modes: a history section of tappable
 * chips, and a results frame that holds a WorkChildFragment. A search starts either from the
 * keyboard action or from a tapped chip. It hides the keyboard, shows the results frame, records
 * the query in comma-separated history stored through SPrefUtils, and then passes the query on
 * through searchData. Clearing the text goes back to history mode and rebuilds the chips from
 * storage. mPresenter is only stored by setPresenter and returned to the base class, and no search
 * path calls it.
 */
package com.brisatia.ui.work_search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.google.android.flexbox.FlexboxLayout;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.AlertView;
import com.brisatia.common.components.view.LastInputEditText;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.work_place.child.WorkChildFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class WorkSearchFragment extends BaseFragment implements WorkSearchContract.View {

    @BindView(R.id.search_edit)
    LastInputEditText edit;
    @BindView(R.id.search_clear)
    ImageView clear;
    @BindView(R.id.search_cancel)
    TextView cancel;
    @BindView(R.id.content_frame)
    FrameLayout mFrameLayout;
    @BindView(R.id.search_history_flex_view)
    FlexboxLayout historyFlexLayout;
    @BindView(R.id.search_history_clear_history)
    ImageView clearHistory;
    /**
     * Container of the whole history section. Its visibility is what separates history mode from
     * results mode, along with mFrameLayout.
     */
    @BindView(R.id.recruit_search_ll)
    LinearLayout historyLl;

    private WorkSearchContract.Presenter mPresenter;
    /**
     * Confirmation dialog for wiping history. It is built on the first tap of clearHistory and
     * reused after that.
     */
    private AlertView delAlert;
    /**
     * Null until the first search. After that the same child fragment receives each new query.
     */
    private WorkChildFragment mWorkChildFragment;

    public static WorkSearchFragment newInstance() {
        Bundle args = new Bundle();
        WorkSearchFragment fragment = new WorkSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_work_search, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @OnClick(R.id.search_cancel)
    void onCancelClick() {
        mActivity.finish();
        hideSoftInput();
    }

    /**
     * Also fires on programmatic setText, so a chip tap or onClearClick updates the clear icon
     * through this handler as well.
     */
    @OnTextChanged(value = R.id.search_edit, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onTextChanged(Editable s) {
        if (s.length() > 0) {
            clear.setVisibility(android.view.View.VISIBLE);
        } else {
            clear.setVisibility(android.view.View.GONE);
        }
    }

    @OnClick(R.id.search_clear)
    void onClearClick() {
        // Puts the screen back into history mode and reloads the chips, so a search made since the
        // last reload appears at the front.
        edit.setText("");
        historyLl.setVisibility(android.view.View.VISIBLE);
        updateHistoryView();
        mFrameLayout.setVisibility(android.view.View.GONE);
        edit.requestFocus();
        showInput(edit);
        clear.setVisibility(android.view.View.GONE);
    }

    @OnEditorAction(value = R.id.search_edit)
    boolean onEditorAction(TextView v, int actionId, KeyEvent event){
        // Accepts search, done or send IME actions, or a hardware Enter key-down. Other actions
        // return false so the editor keeps its default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_SEND ||
                (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (!TextUtils.isEmpty(edit.getEditableText().toString())) {
                //隐藏软键盘并搜索内容
                if (edit.getEditableText().toString().length() > 50) {
                    Toast.makeText(mActivity, "最多输入50个字符", Toast.LENGTH_SHORT).show();
                } else {
                    edit.clearFocus();
                    hideSoftInput();
                    historyLl.setVisibility(android.view.View.GONE);
                    mFrameLayout.setVisibility(android.view.View.VISIBLE);

                    // 处理搜索历史数据
                    updateHistoryData(edit.getText().toString());
                    searchData();
                }
                return true;
            } else {
                // Toast saying the input may not be empty. Because this path falls through to
                // return false, the editor also applies its default action.
                Toast.makeText(mActivity, "输入内容不能为空", Toast.LENGTH_SHORT).show();
            }
        }
        return false;
    }

    private void searchData() {
        // The first search loads the child fragment with 0 and the query. Later searches only call
        // setValue, so content_frame never gets a second child.
        if (mWorkChildFragment == null) {
            mWorkChildFragment = WorkChildFragment.newInstance(0, edit.getText().toString());
            loadRootFragment(R.id.content_frame, mWorkChildFragment);
        } else {
            mWorkChildFragment.setValue(edit.getText().toString());
        }

    }

    private void initView() {
        mFrameLayout.setVisibility(android.view.View.GONE);
        clearHistory.setOnClickListener(v -> {
            if (delAlert == null) {
                HashMap<String, String> map = new HashMap<>();
                map.put("type", "del_history");
                map.put("desc", "您确定要删除所有搜索历史吗?");
                // Only a click on the view with id no_auth_sure wipes storage. The refresh that
                // follows finds no stored text and hides the section.
                delAlert = new AlertView(getContext(), map, (view, position, type, object) -> {
                    if (view.getId() == R.id.no_auth_sure) {
                        SPrefUtils.removeWorkSearchHistory(mActivity);
                        updateHistoryView();
                    }
                }).setCancelable(true);
            }
            delAlert.show();
        });
        updateHistoryView();
        // Hint reads "search name".
        edit.setHint("搜索姓名");
    }

    /**
     * 历史搜索
     */
    public void updateHistoryView() {
        // Clear old chips first, so repeated calls do not duplicate entries. Empty stored history
        // hides the section.
        historyFlexLayout.removeAllViews();
        String s = SPrefUtils.loadWorkSearchHistory(mActivity);
        if (TextUtils.isEmpty(s)) {
            historyLl.setVisibility(android.view.View.GONE);
            return;
        }

        String[] ss = s.split(",");
        // A string made only of commas, e.g. ",,", splits to an empty array because String.split
        // drops trailing empty strings, so the section is hidden.
        if (ss.length == 0) {
            historyLl.setVisibility(android.view.View.GONE);
            return;
        }
        // newest entries are stored last, so show them first
        for (int i = ss.length - 1; i >= 0; i--) {
            // The scan stops at the first empty entry going backwards from the newest. For "a,,b"
            // only "b" is shown.
            if (TextUtils.isEmpty(ss[i])) {
                break;
            }
            historyFlexLayout.addView(createTextView(ss[i]));
        }
    }

    private LinearLayout createTextView(final String value) {
        LinearLayout ll = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.flexbox_item, null);
        TextView tv = (TextView) ll.findViewById(R.id.flex_item_text);
        tv.setText(value);

        ll.setOnClickListener((view -> {
            edit.setText(value);
            // The chips are rebuilt from history before it is updated, but they sit in the section
            // hidden two lines below, so the new order shows on the next reload.
            updateHistoryView();
            edit.clearFocus();
            hideSoftInput();
            historyLl.setVisibility(android.view.View.GONE);
            mFrameLayout.setVisibility(android.view.View.VISIBLE);

            // 处理搜索历史数据
            updateHistoryData(edit.getText().toString());
            searchData();

        }));
        return ll;
    }

    /**
     * History is one comma-separated string, oldest first, newest last. A repeated query moves to
     * the end: "a,b,c" plus "b" gives "a,c,b". While ten or more entries remain after removal (a
     * query holding a comma reads back as several), the oldest go before the new value is
     * appended. Empty entries are not written back.
     */
    private void updateHistoryData(String value) {
        // Example with a full list: stored "q1,…,q10" plus a new "x" drops q1, leaving nine
        // entries, and then appends x, so ten are saved.
        String s = SPrefUtils.loadWorkSearchHistory(mActivity);
        String[] ss = s.split(",");
        List<String> itemList = new ArrayList<>(Arrays.asList(ss));
        if (isExistInHistory(itemList, value)) {
            // List.remove(Object) drops only the first match, so an older duplicate, which can
            // come from a comma inside a query, stays.
            itemList.remove(value);
        }
        while (itemList.size() >= 10) {
            itemList.remove(0);
        }
        StringBuilder sb = new StringBuilder();
        for (String i : itemList) {
            if (!TextUtils.isEmpty(i)) {
                sb.append(i).append(",");
            }
        }
        // The new value is always appended last with no trailing comma. This keeps the newest-last
        // order that updateHistoryView reads back in reverse.
        sb.append(value);
        SPrefUtils.saveWorkSearchHistory(mActivity, sb.toString());
    }

    /**
     * Exact, case-sensitive String.equals match against each stored entry. It gives the same
     * answer as itemList.contains(value).
     */
    private boolean isExistInHistory(List<String> list, String value) {
        for (int i = 0; i < list.size(); i++) {
            if (value.equals(list.get(i))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(WorkSearchContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
