/*
 * Runs the search screen: an edit box, a tips list, a banner, and a child frame that switches
 * between a history fragment and an all-results fragment. Typing asks the presenter for tips while
 * isShowTips is true. A search can start from an IME action, a tip click or a history item. Each
 * one runs searchData, which shows the results fragment and saves the term into a comma-separated
 * history in shared preferences. Clearing the text brings back the history fragment and turns tips
 * back on. The presenter must be set before onCreateView, because initView calls it.
 */
package com.brisatia.ui.search;

import android.content.Intent;
import android.net.Uri;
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnItemClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.response.BannerIosResponseBean;
import com.brisatia.common.components.view.LastInputEditText;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.detail.DetailUtils;
import com.brisatia.ui.detail.myperson.MyPersonDetailActivity;
import com.brisatia.ui.main.discover.DiscoverBannerLoader;
import com.brisatia.ui.person.user.UserInformActivity;
import com.brisatia.ui.search.all.SearchItemAllFragment;
import com.brisatia.ui.search.all.SearchItemAllPresenterImpl;
import com.brisatia.ui.search.history.SearchHistoryFragment;
import com.brisatia.ui.search.history.SearchHistoryPresenterImpl;
import com.brisatia.ui.send_vip.SendVipActivity;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SearchRootFragment extends BaseFragment implements SearchContract.View {

    @BindView(R.id.search_bar_linear)
    LinearLayout searchLayout;

    @BindView(R.id.search_cancel)
    TextView cancel;

    @BindView(R.id.search_clear)
    ImageView clear;

    @BindView(R.id.search_tip)
    ListView tip;

    @BindView(R.id.search_edit)
    LastInputEditText edit;

    /**
     * Caps the stored history: updateHistoryData trims the old list to 29 entries before it
     * appends the new term.
     */
    private static final int HISTORY_MAX_LENGTH = 30;

    private Unbinder unbinder;
    private SearchContract.Presenter mPresenter;
    private SearchHistoryFragment historyFragment;
    private SearchItemAllFragment resultFragment;
    private List<String> tipsData = new ArrayList<>();
    private ArrayAdapter<String> tipsSimpleAdapter;
    /**
     * Set only by searchData; read by showResultFragment and getSearchValue.
     */
    private String searchValue = "";
    /**
     * Set to false before each programmatic setText, so the onTextChanged that follows does not
     * fetch tips or show the list. It goes back to true only when the text becomes empty.
     */
    private boolean isShowTips = true;

    public static SearchRootFragment newInstance() {
        Bundle args = new Bundle();
        SearchRootFragment fragment = new SearchRootFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View mView = layoutInflater.inflate(R.layout.fragment_search_root, viewGroup, false);
        unbinder = ButterKnife.bind(this, mView);
        // initView runs after ButterKnife.bind because it uses the bound views as well as
        // mPresenter.
        initView();
        edit.requestFocus();
        // The keyboard is shown 200 ms later, from the Timer's thread, instead of straight after
        // requestFocus.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                showInput(edit);
            }
        },200);
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases ButterKnife's view references together with the view hierarchy.
        unbinder.unbind();
    }

    @Override
    public void setPresenter(SearchContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @OnClick(R.id.search_cancel)
    void onCancelClick() {
        mActivity.finish();
        hideSoftInput();
    }

    @OnClick(R.id.search_clear)
    void onClearClick() {
        // setText("") usually fires onTextChanged's empty branch as well. The explicit calls below
        // repeat its effects and also restore focus and the keyboard.
        isShowTips = true;
        edit.setText("");
        showHistoryFragment();
        edit.requestFocus();
        showInput(edit);
        clear.setVisibility(View.GONE);
        mBanner.setVisibility(View.VISIBLE);
    }

    @OnEditorAction(R.id.search_edit)
    boolean onEditorAction(TextView view, int keyCode, KeyEvent keyEvent) {
        // Accepts the send, search or done IME actions, or a hardware Enter key-down. keyEvent is
        // null for soft-keyboard actions, so it is checked before use.
        if (keyCode == EditorInfo.IME_ACTION_SEND || keyCode == EditorInfo.IME_ACTION_SEARCH
                || keyCode == EditorInfo.IME_ACTION_DONE || (null != keyEvent
                && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode()
                && KeyEvent.ACTION_DOWN == keyEvent.getAction())) {
            if (!TextUtils.isEmpty(edit.getEditableText().toString())) {
                // A term over 50 characters (51, say) shows a toast and returns true, which
                // consumes the action without searching.
                if (edit.getEditableText().toString().length() > 50) {
                    Toast.makeText(mActivity, "最多输入50个字符", Toast.LENGTH_SHORT).show();
                    return true;
                }
                edit.clearFocus();
                hideSoftInput();
                // After a search, later typing fetches no tips until the box is emptied again.
                isShowTips = false;
                searchData();
                mBanner.setVisibility(View.GONE);
                return true;
            } else {
                Toast.makeText(mActivity, "输入内容不能为空", Toast.LENGTH_SHORT).show();
            }
        }
        // Empty input shows a toast and falls through to here, so the action is not consumed.
        return false;
    }

    private void searchData() {
        tip.setVisibility(View.GONE);
        // searchValue has to be captured before showResultFragment, because doSearchNew reads it.
        searchValue = edit.getText().toString();
        showResultFragment();
        updateHistoryData(searchValue);
    }

    @OnTextChanged(R.id.search_edit)
    void onTextChanged(Editable editable) {
        if (editable.length() > 0) {
            if (isShowTips) {
                mPresenter.getTipInfo(editable.toString());
                tip.setVisibility(View.VISIBLE);
            }
            clear.setVisibility(View.VISIBLE);
            mBanner.setVisibility(View.GONE);
        } else {
            mBanner.setVisibility(View.VISIBLE);
            tip.setVisibility(View.GONE);
            clear.setVisibility(View.GONE);
            // The empty branch resets everything the non-empty branch set up: tips list, clear
            // button, banner and tips flag.
            tipsData.clear();
            if (tipsSimpleAdapter != null) {
                tipsSimpleAdapter.clear();
            }
            isShowTips = true;
            showHistoryFragment();
        }
    }

    @OnItemClick(R.id.search_tip)
    void onTipItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Cleared before setText, so filling in the chosen tip does not trigger another tips
        // request.
        isShowTips = false;
        // Position i indexes tipsData, which holds the latest tips response shown in the list.
        edit.setText(tipsData.get(i));
        edit.clearFocus();
        hideSoftInput();
        searchData();
    }

    @Override
    public void onGetTipSuccess(List<String> data) {
        // The first response creates the adapter over the list. Later responses replace the
        // adapter's contents instead of creating a new adapter.
        this.tipsData = data;
        if (tipsSimpleAdapter == null) {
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
        showHistoryFragment();
        // History items start a search through updateSearch.
        historyFragment.setOnFlexItemClick(this::updateSearch);
        // The banner and the page-show log are requested once each time the view is created.
        mPresenter.getBanner();
        mPresenter.addUeLogForSearchPageShow();
    }

    /**
     * Unlike the IME path, this path checks no length limit and does not hide the keyboard.
     */
    public void updateSearch(String data) {
        isShowTips = false;
        edit.setText(data);
        edit.clearFocus();
        searchData();
        mBanner.setVisibility(View.GONE);
    }

    /**
     * On the first search the results fragment is just being created, so showResultFragment skips
     * this. Only later searches push the term into the existing fragment.
     */
    private void doSearchNew(String data) {
        if (resultFragment != null) {
            resultFragment.updateSearchValue(data);
        }
    }

    /**
     * Both show methods hide every existing child and then add or show their target in a single
     * transaction, so at most one of the two is visible. A presenter is created only when its
     * fragment instance is first added.
     */
    private void showHistoryFragment() {
        FragmentTransaction tran = getChildFragmentManager().beginTransaction();
        hideOther(tran);
        if (historyFragment == null) {
            historyFragment = SearchHistoryFragment.newInstance();
            tran.add(R.id.search_content_frame, historyFragment);
            new SearchHistoryPresenterImpl(historyFragment,
                    DataRepository.getInstance());
        } else {
            tran.show(historyFragment);
        }
        tran.commit();
    }

    private void showResultFragment() {
        FragmentTransaction tran = getChildFragmentManager().beginTransaction();
        hideOther(tran);
        if (resultFragment == null) {
            resultFragment = SearchItemAllFragment.newInstance();
            tran.add(R.id.search_content_frame, resultFragment);
            new SearchItemAllPresenterImpl(resultFragment,
                    DataRepository.getInstance());
        } else {
            tran.show(resultFragment);
            doSearchNew(searchValue);
        }
        tran.commit();
    }

    private void hideOther(FragmentTransaction tran) {
        if (historyFragment != null) {
            tran.hide(historyFragment);
        }
        if (resultFragment != null) {
            tran.hide(resultFragment);
        }
    }

    private void updateHistoryData(String data) {
        String history = SPrefUtils.loadHomeSearchHistory(mActivity);
        // An empty stored string splits to [""], and the isEmpty filter below drops it. For
        // example, stored "a,b,c" with search "b" gives [a,b,c], then [a,c], and saves "a,c,b".
        List<String> historyList = new ArrayList<>(Arrays.asList(history.split(",")));
        StringBuilder historyResult = new StringBuilder();
        if (isExistInHistory(historyList, data)) {
            // remove(Object) drops only the first matching entry.
            historyList.remove(data);
        }
        // From 30 entries on, the oldest, at index 0, are removed before the new term is appended;
        // a term holding a comma reads back as several entries.
        while (historyList.size() >= HISTORY_MAX_LENGTH) {
            historyList.remove(0);
        }
        for (String temp : historyList) {
            if (!TextUtils.isEmpty(temp)) {
                historyResult.append(temp).append(",");
            }
        }
        // The new term goes last with no trailing comma, so the string runs from oldest to newest.
        historyResult.append(data);
        SPrefUtils.saveHomeSearchHistory(mActivity, historyResult.toString());
        if (historyFragment != null) {
            // Refreshes the history view, which is hidden at this point, so it lists the new term
            // when it is shown again.
            historyFragment.updateHistoryView();
        }
    }

    private boolean isExistInHistory(List<String> history, String key) {
        for (int i = 0; i < history.size(); i++) {
            if (key.equals(history.get(i))) {
                return true;
            }
        }
        return false;
    }

    public String getSearchValue() {
        // Returns "" when searchValue is null or empty.
        return TextUtils.isEmpty(searchValue) ? "" : searchValue;
    }

    @BindView(R.id.home_recommend_banner)
    Banner mBanner;
    @Override
    public void showBanner(List<BannerIosResponseBean.ListBean> list) {
        // An empty list hides the banner, but the loader is still configured and started below.
        if (list.size() > 0) {
            mBanner.setVisibility(View.VISIBLE);
        } else {
            mBanner.setVisibility(View.GONE);
        }
        List<String> urls = new ArrayList<>();
        for (BannerIosResponseBean.ListBean item : list) {
            urls.add(item.getImgUrl());
        }
        mBanner.setImages(urls)
                .setImageLoader(new DiscoverBannerLoader())
                .setIndicatorGravity(BannerConfig.CENTER);
        // Clicks are dispatched in this order. A bannerType of "1" or "2" opens the detail page
        // through DetailUtils, with any exception swallowed. Otherwise the URL "personPage" opens
        // the user's own page: MyPersonDetailActivity if the claim succeeded, UserInformActivity
        // if not, both given the stored person id. "vip_giveFriend" opens SendVipActivity. Any
        // other URL containing "http" opens through an ACTION_VIEW intent. Anything else does
        // nothing.
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            @CheckLogin
            public void OnBannerClick(int position) {
                if (TextUtils.equals(list.get(position).getBannerType(), "1") || TextUtils.equals(list.get(position).getBannerType(), "2")) {
                    try {
                        DetailUtils.getDetailUtils().toDetail(getContext(), list.get(position).getUrl());
                    } catch (Exception exception) {
                    }
                } else if ("personPage".equals(list.get(position).getUrl())) {
                    Intent intent;
                    if (SPrefUtils.isClaimSuccess(mActivity)) {
                        intent = new Intent(getActivity(), MyPersonDetailActivity.class);
                        intent.putExtra("detail", SPrefUtils.loadPersonId(mActivity));
                    } else {
                        intent = new Intent(getActivity(), UserInformActivity.class);
                        intent.putExtra("detail", SPrefUtils.loadPersonId(mActivity));
                    }
                    startActivity(intent);
                } else if("vip_giveFriend".equals(list.get(position).getUrl())){
                    Intent intent = new Intent(mActivity, SendVipActivity.class);
                    startActivity(intent);
                } else if (list.get(position).getUrl().contains("http")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(list.get(position).getUrl()));
                    startActivity(intent);
                }
            }
        });
        // Each banner response reconfigures the images and the listener, then restarts the banner.
        mBanner.start();
    }
}
