/*
 * Loads and shows the tag-group list for the fragment. getFirstData creates the list adapter once,
 * attaches it to the view, stores a request for the given tag and sends it through getMoreData.
 * The data source later calls the annotated success or failure method for API_GET_ATLAS_2, which
 * fills the adapter or ends the refresh as failed. Header taps and nested-entry taps both open
 * AtlasDetailActivity with the tapped tag.
 */
package com.brisatia.ui.atlas.group;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.GetTupuTagRankByField2RequestBean;
import com.brisatia.common.bean.response.GetTupuTagRankByField2ResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.atlas.detail.AtlasDetailActivity;

import java.util.List;

public class AtlasGroupPresenterImpl extends BasePresenterImpl
        implements AtlasGroupContract.Presenter {

    private AtlasGroupContract.View mView;

    private AtlasGroupAdapter mAdapter;

    /**
     * Request for the current tag; getMoreData sends whatever is stored here, and this is null
     * until getFirstData runs.
     */
    private GetTupuTagRankByField2RequestBean mBean;

    public AtlasGroupPresenterImpl(DataSource dataSource, AtlasGroupContract.View view) {
        super(dataSource);
        this.mView = view;
        this.mView.setPresenter(this);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_ATLAS_2)
    void getDataSuccess(List<GetTupuTagRankByField2ResponseBean> data) {
        // Replaces the whole list rather than appending to it; mAdapter exists because
        // getFirstData builds it before any request.
        mAdapter.setNewData(data);
        mView.stopRefresh(true);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_ATLAS_2)
    void getDataFailed() {
        mView.stopRefresh(false);
    }

    @Override
    public void getFirstData(String tag) {
        // Built only once, so later refreshes reuse the same adapter and listeners.
        if(mAdapter == null)
            initAdapter();

        mBean = new GetTupuTagRankByField2RequestBean();
        mBean.setTag(tag);

        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new AtlasGroupAdapter();
        // Needs the view's RecyclerView, so this can run only after the fragment's views are
        // bound.
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        mAdapter.setChildClick(item -> {
            Intent intent = new Intent(mView.getContext(), AtlasDetailActivity.class);
            intent.putExtra("atlas_detail_tag", item.getTag());
            intent.putExtra("atlas_detail_level", "3");
            mView.getContext().startActivity(intent);
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the header view registered in convert opens the detail screen; other child
                // ids are ignored.
                if(view.getId() == R.id.atlas_group_header) {
                    Intent intent = new Intent(mView.getContext(), AtlasDetailActivity.class);
                    intent.putExtra("atlas_detail_tag", ((GetTupuTagRankByField2ResponseBean)adapter.getItem(position)).getTag());
                    intent.putExtra("atlas_detail_level", "3");
                    mView.getContext().startActivity(intent);
                }
            }
        });
        mView.updateAdapter(mAdapter);
    }

    @Override
    public void getMoreData() {
        mDataSource.getTupuTagRankByField2(this, mBean);
    }

}
