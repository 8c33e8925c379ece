/*
 * Loads the atlas list for a tag and level and feeds it into a lazily built adapter. getFirstData
 * creates the adapter on the first call, hands it to the view, then sends the request through the
 * data source. The success handler, matched by its event annotation, ends the refresh and replaces
 * the list, while the failure handler only ends the refresh. Tapping a row opens the detail screen
 * for that row's tag at level 3.
 */
package com.brisatia.ui.atlas.all;

import android.content.Intent;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.GetTupuByField2RequestBean;
import com.brisatia.common.bean.response.GetTupuByField2ResponseBean;
import com.brisatia.common.bean.response.GetTupuTagRankByField1ResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.atlas.detail.AtlasDetailActivity;

public class AtlasAllPresenterImpl extends BasePresenterImpl implements AtlasAllContract.AtlasPresent {
    private AtlasAllContract.AtlasView mView;
    private AtlasAllAdapter mAdapter;

    public AtlasAllPresenterImpl(DataSource dataSource, AtlasAllContract.AtlasView view) {
        super(dataSource);
        this.mView = view;
        // Registering back with the view is what gives the fragment its presenter.
        view.setPresenter(this);
    }

    @Override
    public void getFirstData(String level1, String level2) {
        GetTupuByField2RequestBean requestBean = new GetTupuByField2RequestBean();
        // The adapter is built before the request is sent, so the success handler has an adapter
        // to fill.
        if(mAdapter == null) {
            initAdapter();
        }
        // Despite the names, level2 becomes the level and level1 the tag, matching the fragment's
        // getFirstData(tag, level) call.
        requestBean.setLevel(level2);
        requestBean.setTag(level1);
        mDataSource.getTupuByField2(this, requestBean);
    }
    private void initAdapter() {
        mAdapter = new AtlasAllAdapter(true);
        // The empty layout appears whenever the list has no items, including before the first
        // response arrives.
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            GetTupuTagRankByField1ResponseBean bean = (GetTupuTagRankByField1ResponseBean) adapter.getItem(position);
            Intent intent = new Intent(mView.getContext(), AtlasDetailActivity.class);
            intent.putExtra("atlas_detail_tag", bean.getTag());
            // Taps always open the detail screen at level 3, whatever level this list was loaded
            // with.
            intent.putExtra("atlas_detail_level", "3");
            mView.getContext().startActivity(intent);
        });
        mView.updateAdapter(mAdapter);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_TUPU_BY_FIELD2)
    void getDataSuccess(GetTupuByField2ResponseBean responseBean) {
        mView.stopRefresh(true);
        // setNewData replaces the whole list, so each refresh shows only the latest response.
        // loadMoreEnd then marks that no further pages follow.
        mAdapter.setNewData(responseBean.getList());
        mAdapter.loadMoreEnd();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_TUPU_BY_FIELD2)
    void getDataFailed() {
        // On failure the adapter is left as it was, so any previously shown list stays visible.
        mView.stopRefresh(false);
    }
}
