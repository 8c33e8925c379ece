/*
 * Shows the user's note search history as tappable chips and asks for confirmation before clearing
 * it. History is a comma-separated string under the "note_history" shared-preferences key, and
 * updateHistoryView draws it newest first. Tapping a chip passes its text to the registered
 * OnFlexItemClick listener. Each onResume asks the presenter for the followed-products data
 * through getSearchHotWord. Confirming the clear dialog removes the key and redraws, which hides
 * the history section.
 */
package com.brisatia.ui.notes.relation.history;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.AlertView;
import com.brisatia.common.data.SharedPreferencesData;
import com.brisatia.ui.notes.relation.NoteRelationContract;

import java.util.HashMap;

public class NoteHistoryFragment extends BaseFragment implements NoteRelationContract.NoteHistoryView {
    
    @BindView(R.id.search_history_flex_view)
    FlexboxLayout historyFlexLayout;
    @BindView(R.id.search_hot_flex_view)
    FlexboxLayout hotFlexLayout;
    @BindView(R.id.search_history_clear_history)
    ImageView clearHistory;
    @BindView(R.id.search_history_history)
    LinearLayout showHistoryView;
    @BindView(R.id.search_history_hot)
    LinearLayout showHotView;
    
    @BindView(R.id.search_history_hot_text)
    TextView hotText;
    
    private NoteRelationContract.NoteHistoryPresenter mPresenter;
    
    /**
     * Built on the first tap of the clear icon and reused afterwards.
     */
    private AlertView delAlert;
    
    private OnFlexItemClick mOnFlexItemClick;
    
    public static NoteHistoryFragment newInstance() {
        Bundle args = new Bundle();
        NoteHistoryFragment fragment = new NoteHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }
    
    public void setOnFlexItemClick(OnFlexItemClick onFlexItemClick) {
        this.mOnFlexItemClick = onFlexItemClick;
    }
    
    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_search_history, container, false);
        ButterKnife.bind(this, inflate);
        initView();
        return inflate;
    }
    
    @Override
    public void setPresenter(NoteRelationContract.NoteHistoryPresenter presenter) {
        mPresenter = presenter;
    }
    
    @Override
    public void onResume() {
        super.onResume();
        initData();
    }
    
    private void initData() {
        mPresenter.getSearchHotWord();
    }
    
    private void initView() {
        hotText.setText("我的关注");
        
        clearHistory.setOnClickListener(view -> {
            if (delAlert == null) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("type", "del_history");
                map.put("desc", "您确定要删除所有搜索历史吗?");
                delAlert = new AlertView(getContext(), map, (view1, i, s, o) -> {
                    // Only the confirm button clears the history; any other button just closes the
                    // dialog.
                    if (view1.getId() == R.id.no_auth_sure) {
                        SharedPreferencesData.getSharedPreferencesData().removeData("note_history");
                        updateHistoryView();
                    }
                }).setCancelable(true);
            }
            delAlert.show();
        });

        updateHistoryView();
    }
    
    /**
     * Public so the host can redraw after it saves a new search term.
     */
    public void updateHistoryView() {
        // Old chips are removed first, so repeated calls never duplicate entries.
        historyFlexLayout.removeAllViews();
        String historyValue = (String) SharedPreferencesData.getSharedPreferencesData().getData("note_history", "");
        // A missing key yields the default "", which hides the whole history section.
        if (TextUtils.isEmpty(historyValue)) {
            showHistoryView.setVisibility(View.GONE);
            return;
        }
        showHistoryView.setVisibility(View.VISIBLE);
        // For "a,b,c" the chips appear as c, b, a. For "a,,b" only b appears, because the loop
        // stops at the empty entry. String.split drops trailing empty strings, so a trailing comma
        // adds no blank entry.
        String[] historyArray = historyValue.split(",");
        // newest entries are stored last, so walk backwards and stop at the first empty one
        for (int i = historyArray.length - 1; i >= 0; i--) {
            if (TextUtils.isEmpty(historyArray[i])) {
                break;
            }
            LinearLayout flexItem = createTextView(historyArray[i]);
            historyFlexLayout.addView(flexItem);
        }
    }
    
    private LinearLayout createTextView(String text) {
        // Inflated with a null parent, so the item's root layout_ attributes from XML are not
        // applied until FlexboxLayout assigns its own params.
        LinearLayout flexItem = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.flexbox_item, null);
        TextView textView = flexItem.findViewById(R.id.flex_item_text);
        textView.setText(text);
        // The lambda captures this chip's text, so each chip reports its own term.
        flexItem.setOnClickListener(view -> flexItemClick(text));
        return flexItem;
    }
    
    private void flexItemClick(String text) {
        // With no listener registered, a tap is ignored.
        if (mOnFlexItemClick != null) mOnFlexItemClick.flexItemClick(text);
    }
    
    /**
     * Implemented by the host to receive the tapped history term.
     */
    public interface OnFlexItemClick {
        void flexItemClick(String text);
    }
}
