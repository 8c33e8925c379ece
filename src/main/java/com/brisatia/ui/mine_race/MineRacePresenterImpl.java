/*
 * Drives the subscribed-race list: it builds the adapter once, requests the list from the data
 * source for one of two source keys, and handles item clicks. Tapping the add entry opens the add
 * screen; tapping a race opens its detail page or, in manage mode, sends an unsubscribe request.
 * Annotated reply handlers fill the adapter with the list plus a trailing add entry, or remove an
 * unsubscribed item. Pending unsubscribes are queued so each reply removes the item it answers, in
 * send order.
 */
package com.brisatia.ui.mine_race;

import android.content.Intent;

import java.util.ArrayDeque;
import java.util.Deque;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.ShowSubscribeTagRequestBean;
import com.brisatia.common.bean.request.SubScribeTagRequestBean;
import com.brisatia.common.bean.response.ShowSubscribeTagResponseBean;
import com.brisatia.common.bean.response.SubScribeTagResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.atlas.detail.AtlasDetailActivity;

public class MineRacePresenterImpl extends BasePresenterImpl implements MineRaceContract.Presenter {

    private MineRaceContract.View mView;
    private String from;
    private MineRaceAdapter mAdapter;
    private boolean isShowClear;

    private ShowSubscribeTagResponseBean.ListBean mListBean;
    /**
     * Items with an unsubscribe in flight; each request adds at the tail and each success or
     * failure reply polls the head, matching replies in send order.
     */
    private final Deque<ShowSubscribeTagResponseBean.ListBean> mPendingUnsubscribe = new ArrayDeque<>();

    public MineRacePresenterImpl(DataSource dataSource, MineRaceContract.View view) {
        super(dataSource);
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String from) {
        this.from = from;
        ShowSubscribeTagRequestBean tagRequestBean = new ShowSubscribeTagRequestBean();
        // Built only on the first load, so the reloads on each visibility keep the same adapter
        // and click listener.
        if (mAdapter == null) {
            initAdapter();
        }
        // Only the two known source keys send a request; the same keys pick the unsubscribe call
        // in subscribeTag.
        switch (from) {
            case "mine_race_form_mine":
                mDataSource.showSubscribeTag(this, tagRequestBean);
                break;
            case "mine_race_form_sourcing":
                mDataSource.showSubscribeRace(this, tagRequestBean);
                break;
        }
    }

    @Override
    public void setIsShowClear(boolean isShowClear) {
        this.isShowClear = isShowClear;
        mAdapter.setShowClear(this.isShowClear);
        // Redraws every cell so all clear icons appear or vanish at once.
        mAdapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        mAdapter = new MineRaceAdapter(false);
        mAdapter.setEmptyView(mView.getEmptyView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Kept so the unsubscribe request knows which item it is for.
            mListBean = (ShowSubscribeTagResponseBean.ListBean) adapter.getItem(position);
            switch (mListBean.getItemType()) {
                case 0:
                    mView.toAddRace();
                    // The result is marked as soon as the add entry is tapped.
                    mView.updateResultData();
                    break;
                case 1:
                    // in manage mode a click unsubscribes, otherwise it opens the detail page
                    if (isShowClear) {
                        subscribeTag();
                    } else {
                        Intent intent = new Intent(mView.getContext(), AtlasDetailActivity.class);
                        intent.putExtra("atlas_detail_tag", mListBean.getTag());
                        intent.putExtra("atlas_detail_level", mListBean.getLevel());
                        mView.getContext().startActivity(intent);
                    }
                    break;
            }
        });
        mView.updateAdapter(mAdapter);
    }

    private void subscribeTag() {
        SubScribeTagRequestBean tagRequestBean = new SubScribeTagRequestBean();
        tagRequestBean.setTag(mListBean.getTag());
        // Flag 0 with the tag forms the request this screen sends to unsubscribe.
        tagRequestBean.setFlag("0");
        // Queued before sending, so the item is already at the tail when its reply arrives.
        mPendingUnsubscribe.add(mListBean);
        switch (from) {
            case "mine_race_form_mine":
                mDataSource.subscribeTag(this, tagRequestBean);
                break;
            case "mine_race_form_sourcing":
                mDataSource.subscribeRace(this, tagRequestBean);
                break;
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SHOW_SUBSCRIBE_TAG)
    void showSubscribeSuccess(ShowSubscribeTagResponseBean showSubscribeTag) {
        // trailing empty item is shown as the "add" entry
        ShowSubscribeTagResponseBean.ListBean listBean = new ShowSubscribeTagResponseBean.ListBean();
        showSubscribeTag.getList().add(listBean);
        mAdapter.setNewData(showSubscribeTag.getList());
        mView.dismissLoadingView();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SHOW_SUBSCRIBE_TAG)
    void showSubscribeFailed(){
        mView.dismissLoadingView();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SUBSCRIBE_TAG)
    void subscribeTagSuccess(SubScribeTagResponseBean tagResponseBean) {
        // The list is updated locally instead of reloading. The oldest pending item is the one
        // this reply belongs to.
        mAdapter.getData().remove(mPendingUnsubscribe.poll());
        // Marks the activity result so the caller learns the list changed.
        mView.updateResultData();
        mAdapter.notifyDataSetChanged();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SUBSCRIBE_TAG)
    void subscribeTagFailed() {
        // Dropping the head on failure keeps later replies matched to their items; the failed item
        // stays in the list.
        mPendingUnsubscribe.poll();
    }

}
