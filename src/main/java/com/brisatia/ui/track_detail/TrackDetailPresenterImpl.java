/*
 * Loads the tracked updates for one product or one agency and turns them into titled sections for
 * the list. setArgs must run before getTrackDetail: it stores the source type, date range and
 * name, and extracts the ticket from the detail link. getTrackDetail creates the adapter once,
 * then sends a product or agency request through the data source. The result comes back to the
 * annotated success or failure handler that matches the request's event type. The section list is
 * kept, reused and rebuilt from scratch on each success.
 */
package com.brisatia.ui.track_detail;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.AgencyTrackRequestBean;
import com.brisatia.common.bean.request.ProductTrackRequestBean;
import com.brisatia.common.bean.response.AgencyTrackResponseBean;
import com.brisatia.common.bean.response.ProductTrackResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.track_detail.adapter.TrackDetailAdapter;

import java.util.ArrayList;
import java.util.List;

public class TrackDetailPresenterImpl extends BasePresenterImpl implements TrackDetailContract.Presenter {
    private TrackDetailContract.View mView;
    private String from;
    private String ticket;
    private String trackDate;
    private String trackName;

    /**
     * This presenter owns the list and hands it to the adapter through setNewData. Each success
     * clears and refills this same list object.
     */
    private List<TrackDetailBean> mTrackDetailBeans = new ArrayList<>();
    private TrackDetailAdapter mAdapter;

    public TrackDetailPresenterImpl(DataSource source, TrackDetailContract.View view) {
        super(source);
        mView = view;
        // Registering in the constructor gives the fragment a presenter before its view lifecycle
        // calls setArgs.
        mView.setPresenter(this);
    }

    @Override
    public void setArgs(String from, String detail, String trackDate, String trackName) {
        this.from = from;
        // Only the ticket parameter of the detail link is kept; a link without one gives an empty
        // ticket.
        this.ticket = getTicket(detail);
        this.trackDate = trackDate;
        this.trackName = trackName;
    }

    @Override
    public void getTrackDetail() {
        // The adapter is built on the first load only, because it needs the view's recycler, which
        // is bound by the time the fragment starts loading. Later loads reuse it.
        if (mAdapter == null) {
            initAdapter();
        }
        // A from value other than the two known keys sends no request, so neither handler runs and
        // the list stays as it was.
        switch (from) {
            case "track_detail_from_product":
                ProductTrackRequestBean productTrackRequestBean = new ProductTrackRequestBean();
                productTrackRequestBean.setTicket(ticket);
                // trackDate is sent unchanged as the request's time interval.
                productTrackRequestBean.setTimeInterval(trackDate);
                mDataSource.productTrack(this, productTrackRequestBean);
                break;
            case "track_detail_from_agency":
                AgencyTrackRequestBean agencyTrackRequestBean = new AgencyTrackRequestBean();
                agencyTrackRequestBean.setTicket(ticket);
                agencyTrackRequestBean.setTimeInterval(trackDate);
                mDataSource.agencyTrack(this, agencyTrackRequestBean);
                break;
        }
    }

    private void initAdapter() {
        mAdapter = new TrackDetailAdapter();
        // The empty view is the no-value layout, shown in the recycler when the section list is
        // empty, for example after a response whose track lists are all null or empty.
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_PRODUCT_TRACK)
    void onProductTrackSuccess(ProductTrackResponseBean productTrackResponseBean) {
        mView.stopRefresh();
        // Clearing first stops sections from an earlier response mixing with this one.
        mTrackDetailBeans.clear();
        // A section is added only when its list is non-null and non-empty, and sections always
        // come in this fixed order. For example, register with two items, financing null and media
        // with three items give two sections: register, then media.
        if (productTrackResponseBean.getRegisterTrack() != null && productTrackResponseBean.getRegisterTrack().size() > 0) {
            TrackDetailBean registerTrack = new TrackDetailBean("工商信息", productTrackResponseBean.getRegisterTrack());
            // Only the register section carries the ticket and name; the other sections leave them
            // unset.
            registerTrack.setTicket(ticket);
            registerTrack.setName(trackName);
            mTrackDetailBeans.add(registerTrack);
        }
        if (productTrackResponseBean.getFinancingTrack() != null && productTrackResponseBean.getFinancingTrack().size() > 0) {
            TrackDetailBean financingTrack = new TrackDetailBean("融资信息", productTrackResponseBean.getFinancingTrack());
            mTrackDetailBeans.add(financingTrack);
        }
        if (productTrackResponseBean.getRecruitTrack() != null && productTrackResponseBean.getRecruitTrack().size() > 0) {
            TrackDetailBean recruitTrack = new TrackDetailBean("招聘信息", productTrackResponseBean.getRecruitTrack());
            mTrackDetailBeans.add(recruitTrack);
        }
        if (productTrackResponseBean.getMediaTrack() != null && productTrackResponseBean.getMediaTrack().size() > 0) {
            TrackDetailBean mediaTrack = new TrackDetailBean("媒体报道", productTrackResponseBean.getMediaTrack());
            mTrackDetailBeans.add(mediaTrack);
        }
        if (productTrackResponseBean.getDynamicTrack() != null && productTrackResponseBean.getDynamicTrack().size() > 0) {
            TrackDetailBean productTrack = new TrackDetailBean("产品动态", productTrackResponseBean.getDynamicTrack());
            mTrackDetailBeans.add(productTrack);
        }
        // The same list object is passed on every success.
        mAdapter.setNewData(mTrackDetailBeans);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_PRODUCT_TRACK)
    void onProductTrackFailed() {
        // On failure only the loading state ends, and sections from an earlier success stay on
        // screen.
        mView.stopRefresh();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_AGENCY_TRACK)
    void onAgencyTrackSuccess(AgencyTrackResponseBean agencyTrackResponseBean) {
        mView.stopRefresh();
        mTrackDetailBeans.clear();
        // Agency sections follow the same non-null, non-empty rule in their own fixed order, and
        // none of them is given the ticket or name.
        if (agencyTrackResponseBean.getInvestEventTrack() != null && agencyTrackResponseBean.getInvestEventTrack().size() > 0) {
            TrackDetailBean eventTrack = new TrackDetailBean(
                    "投资事件",
                    agencyTrackResponseBean.getInvestEventTrack());
            mTrackDetailBeans.add(eventTrack);
        }
        if (agencyTrackResponseBean.getRecruitTrack() != null && agencyTrackResponseBean.getRecruitTrack().size() > 0) {
            TrackDetailBean recruitTrack = new TrackDetailBean("招聘信息", agencyTrackResponseBean.getRecruitTrack());
            mTrackDetailBeans.add(recruitTrack);
        }
        if (agencyTrackResponseBean.getMediaTrack() != null && agencyTrackResponseBean.getMediaTrack().size() > 0) {
            TrackDetailBean mediaTrack = new TrackDetailBean("媒体报道", agencyTrackResponseBean.getMediaTrack());
            mTrackDetailBeans.add(mediaTrack);
        }
        if (agencyTrackResponseBean.getExitEventTrack() != null && agencyTrackResponseBean.getExitEventTrack().size() > 0) {
            TrackDetailBean investTrack = new TrackDetailBean("退出事件", agencyTrackResponseBean.getExitEventTrack());
            mTrackDetailBeans.add(investTrack);
        }
        if (agencyTrackResponseBean.getStartFinancingTrack() != null && agencyTrackResponseBean.getStartFinancingTrack().size() > 0) {
            TrackDetailBean start = new TrackDetailBean(
                    "已投项目启动新一轮融资",
                    agencyTrackResponseBean.getStartFinancingTrack());
            mTrackDetailBeans.add(start);
        }
        if (agencyTrackResponseBean.getFinishFinancingTrack() != null && agencyTrackResponseBean.getFinishFinancingTrack().size() > 0) {
            TrackDetailBean finish = new TrackDetailBean(
                    "已投项目完成新一轮融资",
                    agencyTrackResponseBean.getFinishFinancingTrack());
            mTrackDetailBeans.add(finish);
        }

        mAdapter.setNewData(mTrackDetailBeans);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_AGENCY_TRACK)
    void onAgencyTrackFailed() {
        mView.stopRefresh();
    }

    /**
     * 获得链接中的ticket参数
     *
     * @param link 详情链接
     * @return ticket参数的值
     */
    private String getTicket(String link) {
        // Example: a?id=5&ticket=abc gives abc. A link with nothing after its first '?', or with
        // no '?', has no ticket.
        String[] linkParts = link.split("[?]");
        if (linkParts.length < 2) {
            return "";
        }
        // Only the text between the first and second '?' is parsed. In a?x=1?ticket=2 the part
        // after the second '?' is dropped, which gives an empty ticket.
        String[] argumentsArray = linkParts[1].split("[&]");

        String ticket = "";
        for (String string : argumentsArray) {
            // A value is cut at its first '='. A bare "ticket" with no '=' has an empty value.
            String[] eachArgument = string.split("[=]");
            // The loop does not stop at a match, so a repeated name keeps the last value:
            // ticket=x&ticket=y gives y. The name match is exact and case-sensitive.
            if ("ticket".equals(eachArgument[0])) {
                ticket = eachArgument.length > 1 ? eachArgument[1] : "";
            }
        }
        return ticket;
    }

}
