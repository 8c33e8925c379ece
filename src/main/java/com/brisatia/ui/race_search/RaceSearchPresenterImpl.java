/*
 * Drives the search screen. A search resets paging, builds the adapter on first use, and fetches
 * pages of 20 through a data source call chosen by the origin string. Success handlers replace or
 * append rows and tell the adapter whether more pages remain, while a failure rolls the page
 * counter back. Subscribe taps queue the tapped item and send a toggle request. Each reply or
 * failure takes one item off that queue, so replies must come back in the order requests were
 * sent.
 */
package com.brisatia.ui.race_search;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.SearchSubscribeTagRequestBean;
import com.brisatia.common.bean.request.SubScribeTagRequestBean;
import com.brisatia.common.bean.response.SearchSubscribeTagResponseBean;
import com.brisatia.common.bean.response.SubScribeTagResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.atlas.detail.AtlasDetailActivity;

import java.util.LinkedList;

public class RaceSearchPresenterImpl extends BasePresenterImpl implements RaceSearchContract.Presenter {

    private RaceSearchContract.View mView;

    /**
     * Created by the first search and reused after, so list listeners are attached once.
     */
    private RaceSearchAdapter mAdapter;

    /**
     * Replaced by each search; getMoreData sends it again with the next page number.
     */
    private SearchSubscribeTagRequestBean mRequestBean;

    /**
     * Last tapped or clicked item, overwritten by every tap.
     */
    private SearchSubscribeTagResponseBean.ListBean mListBean;

    // The items whose subscribe requests are in flight, oldest first; each reply flips the oldest.
    private final LinkedList<SearchSubscribeTagResponseBean.ListBean> mSubscribingBeans = new LinkedList<>();

    /**
     * Number of the last page requested; 0 right after a search resets it.
     */
    private int page;

    /**
     * Origin from the latest search, also used by subscribeTag to pick the subscribe call.
     */
    private String from;

    public RaceSearchPresenterImpl(DataSource dataSource, RaceSearchContract.View view) {
        super(dataSource);
        this.mView = view;

        this.mView.setPresenter(this);
    }

    @Override
    public void searchSubscribeTag(String keywords, String from) {
        // Page goes to 0 here and getMoreData raises it to 1, which makes the success handler
        // replace the list instead of appending.
        page = 0;
        this.from = from;

        mRequestBean = new SearchSubscribeTagRequestBean();

        if (mAdapter == null) {
            initAdapter();
        }

        // Set before the request so rows bound from the new results highlight the new keywords.
        mAdapter.setHighLightString(keywords);

        mRequestBean.setKeywords(keywords);
        mRequestBean.setNum(20);

        getMoreData();
    }

    @Override
    public void subscribeTag(String tag, String flag) {
        SubScribeTagRequestBean requestBean = new SubScribeTagRequestBean();
        requestBean.setTag(tag);
        requestBean.setFlag(flag);

        // Only the two known origins send a request; any other non-null value sends nothing.
        switch (from) {
            case "mine_race_form_mine":
                mDataSource.subscribeTag(this, requestBean);
                break;
            case "mine_race_form_sourcing":
                mDataSource.subscribeRace(this, requestBean);
                break;
            default:
                break;
        }
    }

    private void initAdapter() {
        mAdapter = new RaceSearchAdapter();

        // The empty view shows when the list has no rows, as after a search with no results.
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The clicked item is queued so subscribeSuccess flips the item its reply is for. A
            // second tap on an item whose subscribe is still pending is ignored.
            mListBean = (SearchSubscribeTagResponseBean.ListBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.race_search_subscribe:
                    if (mSubscribingBeans.contains(mListBean)) {
                        break;
                    }
                    mSubscribingBeans.add(mListBean);
                    // The flag sent is the opposite of the current state: "1" becomes "0", and
                    // anything else becomes "1".
                    subscribeTag(mListBean.getTag(), TextUtils.equals(mListBean.getIsSubscribe(), "1") ? "0" : "1");
                    break;
            }
        });

        // A row tap opens the detail screen for that tag, passing its level and tag.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mListBean = (SearchSubscribeTagResponseBean.ListBean) adapter.getItem(position);

            Intent intent = new Intent(mView.getContext(), AtlasDetailActivity.class);
            intent.putExtra("atlas_detail_level", mListBean.getLevel());
            intent.putExtra("atlas_detail_tag", mListBean.getTag());
            mView.getContext().startActivity(intent);
        });

        // Reaching the list's end calls getMoreData, which requests the next page with the current
        // request bean.
        mAdapter.setOnLoadMoreListener(RaceSearchPresenterImpl.this::getMoreData, mView.getRecyclerView());

        mView.updateAdapter(mAdapter);
    }

    public void getMoreData() {
        // Pre-increment: the first call after a search sends page 1, the next page 2.
        mRequestBean.setPage(++page);

        switch (from) {
            case "mine_race_form_mine":
                mDataSource.searchSubscribeTag(this, mRequestBean);
                break;
            case "mine_race_form_sourcing":
                mDataSource.searchSubscribeRace(this, mRequestBean);
                break;
            default:
                break;
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SEARCH_SUBSCRIBE_TAG)
    void searchSubscribeTagSuccess(SearchSubscribeTagResponseBean responseBean) {
        // Page 1 replaces rows from any earlier search; later pages append.
        if (page == 1) {
            mAdapter.setNewData(responseBean.getList());
        } else {
            mAdapter.addData(responseBean.getList());
        }

        // A short page, say 7 rows, ends loading; a full 20 keeps it on, and if the next page
        // comes back empty that short page ends it.
        if (responseBean.getList().size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SUBSCRIBE_TAG)
    void subscribeSuccess(SubScribeTagResponseBean responseBean) {
        // Takes the oldest pending item; the toast text is chosen from its state before the flip,
        // then every row is redrawn so its button follows the new flag.
        SearchSubscribeTagResponseBean.ListBean bean = mSubscribingBeans.poll();
        Toast.makeText(mView.getContext(), TextUtils.equals(bean.getIsSubscribe(), "1") ? "取消订阅" : "已订阅", Toast.LENGTH_SHORT).show();
        bean.setIsSubscribe(TextUtils.equals(bean.getIsSubscribe(), "1") ? "0" : "1");
        mAdapter.notifyDataSetChanged();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SEARCH_SUBSCRIBE_TAG)
    void searchSubscribeTagFailed() {
        // The failed page is requested again on the next load-more.
        page--;
        mAdapter.loadMoreFail();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SUBSCRIBE_TAG)
    void subscribeFailed() {
        // The pending item is dropped with its flag unchanged, so its button keeps the old state
        // and can be tapped again.
        mSubscribingBeans.poll();
    }
}
