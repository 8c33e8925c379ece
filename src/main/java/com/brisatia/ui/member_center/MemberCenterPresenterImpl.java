/*
 * Presenter for the member center: getVipGoods loads the goods and fills the tier cards by list
 * position, doOrder places an order for the chosen position, and orderStatusQuery checks the last
 * order's result. The goods list and the order number are state shared between these calls, so
 * doOrder needs goods already loaded and orderStatusQuery needs a successful order first.
 */
package com.brisatia.ui.member_center;

import android.text.TextUtils;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.DoOrderRequestBean;
import com.brisatia.common.bean.request.OrderStatusQueryRequestBean;
import com.brisatia.common.bean.request.VipGoodsRequestBean;
import com.brisatia.common.bean.response.DoOrderResponseBean;
import com.brisatia.common.bean.response.OrderStatusQueryResponseBean;
import com.brisatia.common.bean.response.VipGoodsResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员中心：取会员商品（下标 0 为 vip，1 为 svip，2 为 cvip）、下单、查询订单状态
 */
public class MemberCenterPresenterImpl extends BasePresenterImpl implements MemberCenterContract.Presenter {

    private final MemberCenterContract.View mView;
    /**
     * Starts empty, so a doOrder before the goods arrive is ignored; each goods response replaces
     * it.
     */
    private List<VipGoodsResponseBean.ListBean> mGoods = new ArrayList<>();
    /**
     * Null until an order succeeds, then kept after a status result, so each later
     * orderStatusQuery asks about the same order.
     */
    private String orderNo;

    public MemberCenterPresenterImpl(DataSource dataSource, MemberCenterContract.View view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getVipGoods() {
        mDataSource.vipGoods(this, new VipGoodsRequestBean());
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_VIP_GOODS)
    void onVipGoodsSuccess(VipGoodsResponseBean bean) {
        // An empty image keeps whatever the view already shows.
        if (!TextUtils.isEmpty(bean.getImage())) {
            mView.updateImageView(bean.getImage());
        }
        // A null list becomes empty, so the loop and the bounds check in doOrder still work.
        mGoods = bean.getList() == null ? new ArrayList<>() : bean.getList();
        for (int i = 0; i < mGoods.size(); i++) {
            VipGoodsResponseBean.ListBean goods = mGoods.get(i);
            String title = goods.getGoodsName();
            // The discount slot gets getPrice and the price slot gets getInitialPrice, both turned
            // into text by String.valueOf.
            String discount = String.valueOf(goods.getPrice());
            String price = String.valueOf(goods.getInitialPrice());
            // Position alone picks the card: with two goods the cvip card is left untouched, and
            // goods past index 2 are ignored.
            switch (i) {
                case 0:
                    mView.updateVipView(title, discount, price);
                    break;
                case 1:
                    // 升级数据要在 svip 卡片被选中、生成底部文字之前到位
                    mView.updateSVipLeftData(goods.getVipLeftDay(), goods.getPriceDifference());
                    mView.updateSVipView(title, discount, price);
                    break;
                case 2:
                    mView.updateCVipView(title, discount, price);
                    break;
            }
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_VIP_GOODS)
    void onVipGoodsFailed() {
    }

    /**
     * 0 为 vip，1 为 svip；商品尚未取到时不下单
     */
    @Override
    public void doOrder(int selectedPosition) {
        // With three goods, positions 0 to 2 place an order; -1 or 3 return with no progress
        // indicator and no request.
        if (selectedPosition < 0 || selectedPosition >= mGoods.size()) {
            return;
        }
        DoOrderRequestBean requestBean = new DoOrderRequestBean();
        // The goods id arrives as a String and is parsed here; a non-numeric id throws before the
        // progress indicator shows.
        requestBean.setGoodsId(Integer.parseInt(mGoods.get(selectedPosition).getGoodsId()));
        // Both the success and the failed handler hide this indicator.
        AppEventBus.showProgress();
        mDataSource.doOrder(this, requestBean);
    }

    /**
     * 记下订单号，回到本页（onResume）时据此查询支付结果
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_VIP_DO_ORDER)
    void onDoOrderSuccess(DoOrderResponseBean bean) {
        AppEventBus.hideProgress();
        orderNo = bean.getOrderNo();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_VIP_DO_ORDER)
    void onDoOrderFailed() {
        AppEventBus.hideProgress();
        mView.showOrderFailed();
    }

    /**
     * 没有订单号时不查询
     */
    @Override
    public void orderStatusQuery() {
        if (!TextUtils.isEmpty(orderNo)) {
            OrderStatusQueryRequestBean requestBean = new OrderStatusQueryRequestBean();
            requestBean.setOrderNo(orderNo);
            mDataSource.orderStatusQuery(this, requestBean);
        }
    }

    /**
     * 状态 5 为支付成功，1 为失败，其他状态不处理
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_VIP_ORDER_STATUS_QUERY)
    void onOrderStatusQuerySuccess(OrderStatusQueryResponseBean bean) {
        switch (bean.getStatus()) {
            case 1:
                mView.showOrderFailed();
                break;
            case 5:
                mView.showOrderSuccess();
                break;
        }
    }

    /**
     * A failed query leaves orderNo set, so the next orderStatusQuery asks about the same order
     * again.
     */
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_VIP_ORDER_STATUS_QUERY)
    void onOrderStatusQueryFailed() {
    }
}
