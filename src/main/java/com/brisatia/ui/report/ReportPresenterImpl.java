/*
 * Drives the report screen. It registers itself with the view on construction, builds the header
 * adapter whose entries call back into the view, and loads report categories from the data source.
 * The reply arrives in the methods marked OnApiSuccess and OnApiFailed for the category event. On
 * success the category list is stored as JSON in preferences, and on either path the view is then
 * asked to rebuild its tabs from the stored list.
 */
package com.brisatia.ui.report;

import android.text.TextUtils;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.ShowReportCategoryRequestBean;
import com.brisatia.common.bean.response.ShowReportCategoryResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.SharedPreferencesData;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportPresenterImpl extends BasePresenterImpl implements ReportContract.Presenter {

    private ReportContract.View mView;

    public ReportPresenterImpl(DataSource dataSource,
                               ReportContract.View view) {
        super(dataSource);
        mView = view;
        // The view holds its presenter as soon as this constructor returns.
        mView.setPresenter(this);
    }

    @Override
    public ReportHeaderAdapter getHeaderAdapter() {
        //头部数据源
        List<ReportHeaderBean> list = new ArrayList<>();
        list.add(new ReportHeaderBean(R.drawable.report_collection, R.string.report_collection, mView::toCollection));
        list.add(new ReportHeaderBean(R.drawable.report_subscribe, R.string.report_subscribe, mView::toSubscribe));
        list.add(new ReportHeaderBean(R.drawable.report_choose, R.string.report_choose, mView::toChoose));
        list.add(new ReportHeaderBean(R.drawable.report_history, R.string.report_history, mView::toHistory));
        //头部适配器
        ReportHeaderAdapter adapter = new ReportHeaderAdapter();
        // Positions follow the list order above: 0 collection, 1 subscribe, 2 choose, 3 history.
        // The null check skips any position without an item.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            ReportHeaderBean headerBean = (ReportHeaderBean) baseQuickAdapter.getItem(position);
            if (headerBean != null) {
                headerBean.getMethodRunnable().run();
            }
        });
        adapter.setNewData(list);
        return adapter;
    }

    @Override
    public void showReportCategory() {
        ShowReportCategoryRequestBean requestBean = new ShowReportCategoryRequestBean();
        mDataSource.showReportCategory(this, requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SHOW_REPORT_CATEGORY)
    void showReportCategorySuccess(ShowReportCategoryResponseBean bean) {
        //先从Preferences拿到本地的标签
        String localReportCategory = (String) SharedPreferencesData.getSharedPreferencesData().getData("report_type_source", "");
        //将新的标签转成JSON保存到Preferences
        String source = GsonUtils.beanToJson(bean.getList());
        //最后相互比较，有不一样就更新
        if (TextUtils.isEmpty(localReportCategory)) {
            SharedPreferencesData.getSharedPreferencesData().putData("report_type_source", source);
        } else if (!source.equals(localReportCategory)) {
            SharedPreferencesData.getSharedPreferencesData().putData("report_type_source", source);
        }
        // Called whether or not the stored value changed, so every successful reply rebuilds the
        // tabs.
        mView.updateReportCategoryList();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SHOW_REPORT_CATEGORY)
    void showReportCategoryFailed() {
        // On failure the view rebuilds from whatever list was stored earlier.
        mView.updateReportCategoryList();
    }
}
