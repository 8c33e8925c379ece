/*
 * Shows the search start page. It has chips for past searches, loaded through SPrefUtils, and a
 * hot keyword section that is fetched through the presenter each time the fragment resumes.
 * Tapping any chip passes its text to the OnFlexItemClick listener. The clear button asks for
 * confirmation before deleting the stored history. setPresenter must run before onResume, because
 * initData calls mPresenter directly; SearchHistoryPresenterImpl does this in its constructor.
 */
package com.brisatia.ui.search.history;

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
import com.brisatia.common.bean.response.GetSearchHotWordResponseBean;
import com.brisatia.common.components.view.AlertView;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.search.SearchContract;

import java.util.HashMap;
import java.util.List;

public class SearchHistoryFragment extends BaseFragment implements SearchContract.HistoryView{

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

    private SearchContract.HistoryPresenter mPresenter;
    private OnFlexItemClick mOnFlexItemClick;
    /**
     * Created on the first tap of the clear button and reused on later taps.
     */
    private AlertView delAlert;

    public static SearchHistoryFragment newInstance() {

        Bundle args = new Bundle();
        SearchHistoryFragment fragment = new SearchHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * May be null, in which case chip taps are ignored.
     */
    public void setOnFlexItemClick(OnFlexItemClick onFlexItemClick){
        mOnFlexItemClick = onFlexItemClick;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_history, container, false);
        // Binding must happen before initView, which uses the bound views.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void setPresenter(SearchContract.HistoryPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hot words are requested on every resume, so the section is refreshed whenever the
        // fragment returns to the foreground.
        initData();
    }

    @Override
    public void onSearchHotWordSuccess(List<GetSearchHotWordResponseBean> hotWordList) {
        updateHotView(hotWordList);
    }

    private void initData(){
        mPresenter.getSearchHotWord();
    }


    private void initView(){
        clearHistory.setOnClickListener(view -> {
            if (delAlert == null) {
                HashMap data = new HashMap<>();
                data.put("type", "del_history");
                data.put("desc", "您确定要删除所有搜索历史吗?");
                delAlert = new AlertView(getContext(), data, (view1, position, type, data1) -> {
                    // Only the button with id no_auth_sure confirms. History is then removed and
                    // the chips are rebuilt, which hides the history section.
                    if (view1.getId() == R.id.no_auth_sure) {
                        SPrefUtils.removeHomeSearchHistory(mActivity);
                        updateHistoryView();
                    }
                }).setCancelable(true);
            }
            delAlert.show();
        });

        // History is drawn once when the view is created; later changes need an explicit call to
        // updateHistoryView.
        updateHistoryView();
    }

    public void updateHistoryView(){
        // Old chips are removed first, so repeated calls don't duplicate them.
        historyFlexLayout.removeAllViews();
        String searchHistory = SPrefUtils.loadHomeSearchHistory(mActivity);
        if (TextUtils.isEmpty(searchHistory)) {
            showHistoryView.setVisibility(View.GONE);
        } else {
            showHistoryView.setVisibility(View.VISIBLE);
            // The stored value is comma-separated. String.split drops trailing empty parts, so
            // "a,b," gives two items.
            String[] items = searchHistory.split(",");
            // newest entries are stored last, so show them first
            for (int i = items.length - 1; i >= 0; i--) {
                // An empty entry ends the walk. For "a,,b", only b is shown, because the empty
                // middle entry stops the loop before it reaches a.
                if (!TextUtils.isEmpty(items[i])) {
                    historyFlexLayout.addView(createTextView(items[i]));
                } else {
                    break;
                }
            }
        }

    }

    private void updateHotView(List<GetSearchHotWordResponseBean> item){
        // An empty list hides the section without clearing it, so the earlier chips stay inside
        // the hidden container.
        if (!item.isEmpty()) {
            showHotView.setVisibility(View.VISIBLE);
            hotFlexLayout.removeAllViews();
            for (int i = 0; i <= item.size() - 1; i++) {
                if (!TextUtils.isEmpty(item.get(i).getKeyword())) {
                    // Keywords whose getIsHot equals "1" use the hot chip layout; all others use
                    // the plain one.
                    if (TextUtils.equals("1", item.get(i).getIsHot())) {
                        hotFlexLayout.addView(createHotTextView(item.get(i).getKeyword()));
                    } else {
                        hotFlexLayout.addView(createTextView(item.get(i).getKeyword()));
                    }
                } else {
                    // The first empty keyword stops the loop, which drops it and every keyword
                    // after it.
                    break;
                }
            }
        } else {
            showHotView.setVisibility(View.GONE);
        }
    }

    private LinearLayout createTextView(String item){
        LinearLayout flexItem = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.flexbox_item, null);
        TextView flexItemText = flexItem.findViewById(R.id.flex_item_text);
        flexItemText.setText(item);
        flexItem.setOnClickListener(view -> flexItemClick(item));
        return flexItem;
    }

    private LinearLayout createHotTextView(String item){
        LinearLayout flexItem = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.flexbox_item_hot, null);
        TextView flexItemText = flexItem.findViewById(R.id.flex_item_hot_text);
        flexItemText.setText(item);
        flexItem.setOnClickListener(view -> flexItemClick(item));
        return flexItem;
    }

    /**
     * Shared tap handler for both chip kinds; it forwards the chip text unchanged.
     */
    private void flexItemClick(String item){
        if (mOnFlexItemClick != null) {
            mOnFlexItemClick.flexItemClick(item);
        }
    }

    public interface OnFlexItemClick{
        void flexItemClick(String item);
    }
}
