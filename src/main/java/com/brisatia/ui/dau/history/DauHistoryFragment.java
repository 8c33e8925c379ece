/*
 * Shows past search terms as tappable chips, newest first, and starts the result screen for a
 * chosen term. The history is stored in shared preferences as one comma-joined string, oldest
 * first. Submitting text from the keyboard saves the text, redraws the chips and opens the result
 * screen. Tapping a chip opens the result screen first and then moves that term to the newest
 * place. The chips are rebuilt from storage on every resume.
 */
package com.brisatia.ui.dau.history;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.google.android.flexbox.FlexboxLayout;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.LastInputEditText;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.dau.result.DauResultActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DauHistoryFragment extends BaseFragment implements DauHistoryContract.View {

    /**
     * Set by the presenter's constructor through setPresenter, and null until then.
     */
    private DauHistoryContract.Presenter mPresenter;

    @BindView(R.id.dau_history_flex)                FlexboxLayout mFlexboxLayout;

    @BindView(R.id.dau_history_edit)                LastInputEditText mEditText;

    public static DauHistoryFragment newInstance() {
        Bundle args = new Bundle();
        DauHistoryFragment fragment = new DauHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_dau_history, container, false);
        // Kept in the inherited mUnbinder so that the base class can release the bindings.
        mUnbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A chip tap saves without redrawing, so this redraw shows the new order on return from
        // the result screen.
        updateHistoryView();
    }

    @OnClick({ R.id.dau_history_back })
    void onBackClick() {
        mActivity.finish();
    }

    @Override
    public void setPresenter(DauHistoryContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @OnEditorAction(R.id.dau_history_edit)
    boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Accepts the send, search or done IME actions, or a hardware Enter key-down. The event
        // may be null for IME actions, so it is checked before use.
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_DONE || (event != null &&
                KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {

            // Empty input returns false so the action is not consumed. Whitespace-only text still
            // passes.
            if (TextUtils.isEmpty(mEditText.getEditableText().toString()))   return false;

            mEditText.clearFocus();
            hideSoftInput();

            updateHistoryData(mEditText.getEditableText().toString());
            updateHistoryView();

            flexItemClick(mEditText.getEditableText().toString());

            return true;
        }

        return false;
    }

    /**
     * Moves or adds a term to the end of the stored string, so the end holds the newest term. For
     * example, "a,b,c" with "b" becomes "a,c,b", and with "d" it becomes "a,b,c,d".
     */
    private void updateHistoryData(String newHistory) {
        String historyData = SPrefUtils.loadDauSearchHistory(mActivity);

        // An empty stored string splits into one empty element, and the loop below skips it.
        List<String> historyList = new ArrayList<>(Arrays.asList(historyData.split(",")));

        if (isExistInHistory(historyList, newHistory)) {
            // Removes only the first equal entry.
            historyList.remove(newHistory);
        }

        // Drops the oldest entries while the list is full, so ten entries plus the new one still
        // leaves ten.
        while (historyList.size() >= HISTORY_MAX_LENGTH) {
            historyList.remove(0);
        }

        StringBuilder builder = new StringBuilder();

        for (String info : historyList) {
            // Skips empty pieces so that the saved string has no empty slots.
            if (TextUtils.isEmpty(info))     continue;
            builder.append(info);
            builder.append(",");
        }

        // The newest term goes last with no trailing comma. A term that contains a comma will
        // later split into separate entries.
        builder.append(newHistory);

        SPrefUtils.saveDauSearchHistory(mActivity, builder.toString());
    }

    public void updateHistoryView() {
        mFlexboxLayout.removeAllViews();

        String history =  SPrefUtils.loadDauSearchHistory(mActivity);

        if (TextUtils.isEmpty(history)) {
            mFlexboxLayout.setVisibility(View.GONE);

        } else {
            mFlexboxLayout.setVisibility(View.VISIBLE);
            // Reads the list from the end so that the newest term becomes the first chip.
            String arr[] =  history.split(",");

            for (int i = arr.length - 1; i >= 0; i--) {

                // The first empty piece ends the loop, and any older entries before it are not
                // shown.
                if (TextUtils.isEmpty(arr[i]))   break;

                mFlexboxLayout.addView(createTextView(arr[i]));
            }
        }
    }

    private LinearLayout createTextView(String data) {
        LinearLayout flex = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.flexbox_item, null);
        TextView textView = flex.findViewById(R.id.flex_item_text);
        textView.setText(data);

        // Opens the result screen first, then moves the tapped term to newest. The chips are
        // redrawn in onResume.
        flex.setOnClickListener(v -> {
            flexItemClick(data);
            updateHistoryData(data);
        });

        return flex;
    }

    private void flexItemClick(String s) {
        startActivity(new Intent(mActivity, DauResultActivity.class)
                .putExtra("dau_result_search_data", s));
    }

    /**
     * Uses an exact, case-sensitive match.
     */
    private boolean isExistInHistory(List<String> historyList, String newHistory) {
        for (int i = 0; i < historyList.size(); i++) {
            if (newHistory.equals(historyList.get(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The most entries kept in the stored history.
     */
    private static final int HISTORY_MAX_LENGTH = 10;
}
