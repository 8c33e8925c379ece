/*
 * Loads subscribed tags and the full industry list, splits them into checked and unchecked grids,
 * and toggles a tag on any cell click. getTagListByIndustry1 stores the source and creates both
 * adapters once, then requests the subscribed list from the tag or race endpoint. That success
 * fills the checked list and chains industry1List, whose result adds the tags not yet subscribed
 * to the unchecked list and hands both lists to the adapters. A click stores its bean in mListBean
 * and sends subscribeTag; on success that bean flips and moves between the lists.
 */
package com.brisatia.ui.add_race;

import android.text.TextUtils;
import android.widget.Toast;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.GetTagListByIndustry1RequestBean;
import com.brisatia.common.bean.request.Industry1ListRequestBean;
import com.brisatia.common.bean.request.SubScribeTagRequestBean;
import com.brisatia.common.bean.response.Industry1ListResponseBean;
import com.brisatia.common.bean.response.ShowSubscribeTagResponseBean;
import com.brisatia.common.bean.response.SubScribeTagResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

import java.util.ArrayList;
import java.util.List;

public class AddRacePresenterImpl extends BasePresenterImpl implements AddRaceContract.Presenter {
    private AddRaceContract.View mView;
    private AddRaceAdapter mCheckAdapter;
    private AddRaceAdapter mUnCheckAdapter;
    /**
     * This is the bean from the last click, and the success callback acts on it. A second click
     * before the reply replaces it.
     */
    private ShowSubscribeTagResponseBean.ListBean mListBean;
    private List<ShowSubscribeTagResponseBean.ListBean> mCheckBeans;
    /**
     * Kept so that industry entries can be checked against the subscribed tags.
     */
    private ShowSubscribeTagResponseBean mResponseBean;
    private List<ShowSubscribeTagResponseBean.ListBean> mUnCheckBeans;
    /**
     * The source key picks the endpoints for both loading and toggling. A value matching neither
     * case sends no request.
     */
    private String from;

    public AddRacePresenterImpl(DataSource dataSource, AddRaceContract.View view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    private void initCheckAdapter() {
        mCheckBeans = new ArrayList<>();
        mCheckAdapter = new AddRaceAdapter();
        mCheckAdapter.setOnItemClickListener((adapter, view, position) -> {
            mListBean = (ShowSubscribeTagResponseBean.ListBean) adapter.getItem(position);
            // The flag is 0 when the bean is currently subscribed and 1 when it is not.
            subscribeTag(mListBean.getTag(), mListBean.isSubscribe() ? "0" : "1");
        });
        mView.updateCheckAdapter(mCheckAdapter);
    }


    @Override
    public void getTagListByIndustry1(String from) {
        this.from = from;
        GetTagListByIndustry1RequestBean requestBean = new GetTagListByIndustry1RequestBean();
        // These null checks stop a repeated load from replacing the adapters and lists.
        if (mCheckAdapter == null) {
            initCheckAdapter();
        }
        if (mUnCheckAdapter == null) {
            initUnCheckAdapter();
        }
        // from must be non-null, because switching on a null String throws NullPointerException.
        switch (from) {
            case "mine_race_form_mine":
                mDataSource.showSubscribeTag(this, requestBean);
                break;
            case "mine_race_form_sourcing":
                mDataSource.showSubscribeRace(this, requestBean);
                break;
        }

    }

    private void initUnCheckAdapter() {
        mUnCheckBeans = new ArrayList<>();
        mUnCheckAdapter = new AddRaceAdapter();
        mUnCheckAdapter.setOnItemClickListener((adapter, view, position) -> {
            mListBean = (ShowSubscribeTagResponseBean.ListBean) adapter.getItem(position);
            subscribeTag(mListBean.getTag(), mListBean.isSubscribe() ? "0" : "1");
        });
        mView.updateUnCheckAdapter(mUnCheckAdapter);

    }

    @Override
    public void subscribeTag(String tag, String flag) {
        SubScribeTagRequestBean tagRequestBean = new SubScribeTagRequestBean();
        tagRequestBean.setFlag(flag);
        tagRequestBean.setTag(tag);
        AppEventBus.showProgress();
        switch (from) {
            case "mine_race_form_mine":
                mDataSource.subscribeTag(this, tagRequestBean);
                break;
            case "mine_race_form_sourcing":
                mDataSource.subscribeRace(this, tagRequestBean);
                break;
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SUBSCRIBE_TAG)
    void subscribeSuccess(SubScribeTagResponseBean responseBean) {
        AppEventBus.hideProgress();
        // The message is chosen before the flag flips, so it describes the change just made.
        Toast.makeText(mView.getContext(), mListBean.isSubscribe() ? "取消订阅" : "已订阅", Toast.LENGTH_SHORT).show();
        mListBean.setSubscribe(!mListBean.isSubscribe());
        mView.updateResultData();
        // A newly subscribed bean is appended to the checked list. An unsubscribed one goes to the
        // front of the unchecked list. remove finds the same instance by equals.
        if (mListBean.isSubscribe()) {
            mCheckBeans.add(mListBean);
            mUnCheckBeans.remove(mListBean);
        } else {
            mCheckBeans.remove(mListBean);
            mUnCheckBeans.add(0, mListBean);
        }
        mCheckAdapter.notifyDataSetChanged();
        mUnCheckAdapter.notifyDataSetChanged();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SUBSCRIBE_TAG)
    void subscribeFailed() {
        AppEventBus.hideProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SHOW_SUBSCRIBE_TAG)
    void showSubcribeTagSuccess(ShowSubscribeTagResponseBean responseBean) {
        mResponseBean = responseBean;
        // Adapters receive data only after the chained industry request succeeds or fails.
        mCheckBeans.addAll(responseBean.getList());
        mDataSource.industry1List(this, new Industry1ListRequestBean());
    }

    /**
     * No second request follows this failure, so neither adapter gets data from this load.
     */
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SHOW_SUBSCRIBE_TAG)
    void showSubcribeTagFailed() {

    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_INDUSTRY1_LIST)
    void industry1Success(Industry1ListResponseBean responseBean) {
        // Removes the entry equal to this literal label, so it is never offered as an unchecked
        // tag.
        responseBean.getList().remove("已订阅");
        for (String str : responseBean.getList()) {
            // For example, with subscribed [A] and industry [A, B], only B is added to the
            // unchecked list. With no subscribed tags, every industry entry is added.
            if (mResponseBean.getList().size() > 0) {
                boolean contain = false;
                for (ShowSubscribeTagResponseBean.ListBean b : mResponseBean.getList()) {
                    if (TextUtils.equals(b.getTag(), str)) {
                        contain = true;
                        break;
                    }
                }
                if (!contain) {
                    ShowSubscribeTagResponseBean.ListBean bean = new ShowSubscribeTagResponseBean.ListBean();
                    bean.setSubscribe(false);
                    bean.setTag(str);
                    mUnCheckBeans.add(bean);
                }
            } else {
                ShowSubscribeTagResponseBean.ListBean bean = new ShowSubscribeTagResponseBean.ListBean();
                bean.setSubscribe(false);
                bean.setTag(str);
                mUnCheckBeans.add(bean);
            }
        }
        mCheckAdapter.setNewData(mCheckBeans);
        // Loading more is closed with the end view hidden, since both lists arrive whole.
        mCheckAdapter.loadMoreEnd(true);
        mUnCheckAdapter.setNewData(mUnCheckBeans);
        mUnCheckAdapter.loadMoreEnd(true);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_INDUSTRY1_LIST)
    void industry1Failed() {
        Toast.makeText(mView.getContext(), "加载失败", Toast.LENGTH_SHORT).show();
        // Even on failure, the lists are handed over, so the subscribed tags already loaded still
        // show.
        mCheckAdapter.setNewData(mCheckBeans);
        mCheckAdapter.loadMoreEnd(true);
        mUnCheckAdapter.setNewData(mUnCheckBeans);
        mUnCheckAdapter.loadMoreEnd(true);
    }
}
