/*
 * Runs a keyword search screen with a tip list below the input field. Typing asks the presenter
 * for tips. Confirming a search, tapping a tip or tapping a history item switches to a result
 * child fragment, saves the keyword to a comma-joined history in shared preferences, and passes
 * the keyword to that fragment. Clearing the text returns to the history child fragment. The
 * isShowTips flag, shared by these handlers, stops text set by code from fetching tips again.
 */
package com.brisatia.ui.notes.relation;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnItemClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.LastInputEditText;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.data.SharedPreferencesData;
import com.brisatia.ui.notes.relation.company.NoteRelationResultFragment;
import com.brisatia.ui.notes.relation.company.NoteRelationResultPresenterImpl;
import com.brisatia.ui.notes.relation.history.NoteHistoryFragment;
import com.brisatia.ui.notes.relation.history.NoteHistoryPresenterImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class NoteRelationFragment extends BaseFragment implements NoteRelationContract.RelationView {
    /**
     * Cap on stored history entries, enforced in updateHistoryData.
     */
    private static final int HISTORY_MAX_LENGTH = 30;
    @BindView(R.id.search_cancel)
    TextView cancel;
    @BindView(R.id.search_edit)
    LastInputEditText edit;
    @BindView(R.id.search_clear)
    ImageView clear;
    @BindView(R.id.search_tip)
    ListView tip;
    private Unbinder unbinder;
    private NoteRelationContract.RelationPresenter mPresenter;
    private NoteHistoryFragment historyFragment;
    private NoteRelationResultFragment resultFragment;
    /**
     * Created on the first tips response and reused afterwards.
     */
    private ArrayAdapter<String> tipsSimpleAdapter;
    /**
     * Indexed by onTipItemClick. After each onGetTipSuccess it holds the same items, in the same
     * order, as the adapter.
     */
    private List<String> tipsData = new ArrayList<>();
    private String searchValue = "";//输入框的搜索值

    /**
     * True while typing should fetch tips. It is set false before any setText done by code, so the
     * text-change callback skips the request, and it is reset to true when the field is emptied.
     */
    private boolean isShowTips = true;

    public static NoteRelationFragment newInstance() {
        Bundle args = new Bundle();
        NoteRelationFragment fragment = new NoteRelationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_root, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        edit.requestFocus();
        // Defers showInput by 200 ms through a one-shot Timer task.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                showInput(edit);
            }
        }, 200);
        edit.setHint("搜索要关联的项目");
        return view;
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
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void setPresenter(NoteRelationContract.RelationPresenter presenter) {
        mPresenter = presenter;
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.search_cancel)
    void onCancelClick() {
        mActivity.finish();
        hideSoftInput();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.search_clear)
    void onClearClick() {
        isShowTips = true;
        edit.setText("");
        showHistoryFragment();
        edit.requestFocus();
        showInput(edit);
        clear.setVisibility(View.GONE);
    }

    @SuppressWarnings("unused")
    @OnEditorAction(R.id.search_edit)
    boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Accepts the send, search and done IME actions, or a hardware Enter press counted on
        // ACTION_DOWN only so the key-up does not repeat it. The event can be null, hence the
        // check.
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE ||
                (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (!TextUtils.isEmpty(edit.getEditableText().toString())) {
                // Over 50 characters: a toast is shown and true is returned, so the action is
                // consumed without searching.
                if (edit.getEditableText().toString().length() > 50) {
                    Toast.makeText(mActivity, "最多输入50个字符", Toast.LENGTH_SHORT).show();
                    return true;
                }
                edit.clearFocus();
                hideSoftInput();
                // After a search, further edits show no tips until the field is emptied and
                // onTextChanged resets the flag.
                isShowTips = false;
                searchData();
                return true;
            } else {
                Toast.makeText(mActivity, "输入内容不能为空", Toast.LENGTH_SHORT).show();
            }
        }
        // Empty input shows a toast but still reaches this false, as do other actions, leaving the
        // event to default handling.
        return false;
    }

    @SuppressWarnings("unused")
    @OnTextChanged(R.id.search_edit)
    void onTextChanged(Editable editable) {
        // Non-empty text fetches tips only while isShowTips is true. Empty text hides the tips,
        // drops old entries from both the list and the adapter, and goes back to the history
        // fragment.
        if (editable.length() > 0) {
            if (isShowTips) {
                mPresenter.getTipInfo(editable.toString());
                tip.setVisibility(View.VISIBLE);
            }
            clear.setVisibility(View.VISIBLE);
        } else {
            tip.setVisibility(View.GONE);
            clear.setVisibility(View.GONE);
            tipsData.clear();
            if (tipsSimpleAdapter != null) {
                tipsSimpleAdapter.clear();
            }
            isShowTips = true;
            showHistoryFragment();
        }
    }

    @SuppressWarnings("unused")
    @OnItemClick(R.id.search_tip)
    void onTipItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Set before setText so the resulting onTextChanged does not fetch tips for the chosen
        // text.
        isShowTips = false;
        edit.setText(tipsData.get(position));
        edit.clearFocus();
        hideSoftInput();
        searchData();//点击项可以直接搜索
    }

    @Override
    public void onGetTipSuccess(List<String> tipsData) {
        // The field now points at the newest response, so later taps index the latest tips.
        this.tipsData = tipsData;
        if (tipsSimpleAdapter == null) {
            // The adapter is built around the first list it receives. Later responses are copied
            // in by clear and addAll, not by replacing the adapter.
            tipsSimpleAdapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, tipsData);
            tip.setAdapter(tipsSimpleAdapter);
        } else {
            tipsSimpleAdapter.clear();
            tipsSimpleAdapter.addAll(tipsData);
            tipsSimpleAdapter.notifyDataSetChanged();
        }
    }

    private void initView() {

        cancel.setVisibility(View.VISIBLE);
        // Must run before setOnFlexItemClick, because on the first call it creates
        // historyFragment.
        showHistoryFragment();
        historyFragment.setOnFlexItemClick(keyWord -> {
            // Same order as onTipItemClick: flag first, then setText, so the history keyword is
            // searched directly with no tip request.
            isShowTips = false;
            edit.setText(keyWord);
            edit.clearFocus();
            searchData();
        });
    }

    private void searchData() {
        // showResultFragment runs before doSearchNew so resultFragment exists even on the first
        // search. The keyword is saved to history before it is passed on.
        tip.setVisibility(View.GONE);
        searchValue = edit.getText().toString();
        showResultFragment();
        updateHistoryData(searchValue);
        doSearchNew(searchValue);
    }

    private void doSearchNew(String keyWord) {
        if (resultFragment != null) {
            resultFragment.updateSearchValue(keyWord);//更新搜索值，去搜索项目
        }
    }

    private void showHistoryFragment() {
        // Hides whichever child is present. It then adds the history fragment once, wiring its
        // presenter, or shows the existing one, all in one commit.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        hideOther(transaction);
        if (historyFragment == null) {
            historyFragment = NoteHistoryFragment.newInstance();
            new NoteHistoryPresenterImpl(historyFragment, DataRepository.getInstance());
            transaction.add(R.id.search_content_frame, historyFragment);
        } else {
            transaction.show(historyFragment);
        }
        transaction.commit();

    }

    private void showResultFragment() {
        // Same pattern as showHistoryFragment. Both children share search_content_frame, so only
        // one is visible at a time.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        hideOther(transaction);
        if (resultFragment == null) {
            resultFragment = NoteRelationResultFragment.newInstance();
            new NoteRelationResultPresenterImpl(resultFragment, DataRepository.getInstance());
            transaction.add(R.id.search_content_frame, resultFragment);
        } else {
            transaction.show(resultFragment);
        }
        transaction.commit();

    }

    private void hideOther(FragmentTransaction transaction) {
        if (historyFragment != null) {
            transaction.hide(historyFragment);
        }
        if (resultFragment != null) {
            transaction.hide(resultFragment);
        }
    }

    private void updateHistoryData(String keyWord) {
        // Entries are kept oldest first in one comma-joined string. For example, a stored "a,b,c"
        // with keyword "b" becomes [a,b,c], drops "b", and is saved as "a,c,b", so a repeated
        // keyword moves to the end.
        String history = (String) SharedPreferencesData.getSharedPreferencesData().getData("note_history", "");
        // An empty store splits to a single empty string. The loop below skips it, so the first
        // keyword is saved alone.
        String[] strHistory = history.split(",");
        List<String> historyList = new ArrayList<>(Arrays.asList(strHistory));
        if (isExistInHistory(historyList, keyWord)) {
            // List.remove(Object) drops only the first match.
            historyList.remove(keyWord);
        }
        // Trims the oldest entries while at or above HISTORY_MAX_LENGTH, so after appending the new
        // keyword the list holds at most 30.
        while (historyList.size() >= HISTORY_MAX_LENGTH) {
            historyList.remove(0);
        }
        StringBuilder builder = new StringBuilder();
        for (String item : historyList) {
            if (!TextUtils.isEmpty(item)) {
                builder.append(item);
                builder.append(",");
            }
        }
        builder.append(keyWord);
        SharedPreferencesData.getSharedPreferencesData().putData("note_history", builder.toString());
        // Refreshes the history view so it reflects the string just saved.
        if (historyFragment != null)
            historyFragment.updateHistoryView();
    }

    private boolean isExistInHistory(List<String> historyList, String keyWord) {
        for (int i = 0; i < historyList.size(); i++) {
            // Exact, case-sensitive match.
            if (keyWord.equals(historyList.get(i))) {
                return true;
            }
        }
        return false;
    }
}
