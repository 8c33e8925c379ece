/*
 * Supplies a single row that holds a two-part table: a locked left list of stock names and codes,
 * and a horizontally scrollable right list of the same items' figures. A bind with page 1 builds
 * fresh left and right adapters from the current StockBottomBean. Any other page appends that
 * bean's lists to the existing adapters. The row's horizontal scroll view is reported to a
 * created-listener so the owner can keep it in step with other scroll views. Its scroll offsets
 * and edge events go out through two more optional listeners.
 */
package com.brisatia.ui.stock;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.R;
import com.brisatia.common.bean.response.GetStockListResponseBean;
import com.brisatia.common.components.view.CustomHorizontalScrollView;
import com.brisatia.ui.detail.DetailUtils;
import com.brisatia.ui.detail.securities.SecuritiesDetailActivity;

public class StockBottomAdapter extends RecyclerView.Adapter<StockBottomAdapter.TableViewHolder> {

    private Context mContext;
    private String type;
    /**
     * Set by the presenter before each refresh; 1 rebuilds the inner adapters, and any other value
     * appends to them.
     */
    private int page;
    private StockBottomBean mBottomBean;

    /**
     * Created during a page-1 bind and reused by later binds, so a page-1 bind must come before
     * any append.
     */
    private StockLeftAdapter mLeftAdapter;
    private StockRightAdapter mRightAdapter;

    public StockBottomAdapter(Context context, StockBottomBean bean, String type) {
        this.mContext = context;
        this.mBottomBean = bean;
        this.type = type;
    }

    public void setBottomBean(StockBottomBean bottomBean) {
        mBottomBean = bottomBean;
    }

    public void setPage(int page) {
        this.page = page;
    }

    @NonNull
    @Override
    public TableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //创建自定义的滚动视图
        TableViewHolder mTableViewHolder = new TableViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.stock_recycler, null));
        // Reports the new row's scroll view as soon as it exists, before any binding happens.
        if (mOnTableViewCreatedListener != null) {
            mOnTableViewCreatedListener.onTableViewCreatedCompleted(mTableViewHolder.mScrollView);
        }
        return mTableViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull TableViewHolder holder, final int position) {
        // Page 1 means a fresh query, either the first load or a new sort order, so the inner
        // lists get new layout managers and adapters instead of appended data.
        if (page == 1) {
            holder.mLockRecyclerView.setLayoutManager(
                    new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            holder.mMainRecyclerView.setLayoutManager(
                    new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            // This call has no null check, so a created-listener must be set before a page-1 bind.
            mOnTableViewCreatedListener.onTableViewCreatedCompleted(holder.mScrollView);

            holder.mLockRecyclerView.setFocusable(false);
            holder.mMainRecyclerView.setFocusable(false);
            holder.mLockRecyclerView.setFocusableInTouchMode(false);
            holder.mMainRecyclerView.setFocusableInTouchMode(false);
            mLeftAdapter = new StockLeftAdapter();
            // For the 科创板 type, tapping a name opens details through DetailUtils with the item's
            // detail. Every other type launches SecuritiesDetailActivity, passing 美股 as the plate
            // name for 中概股 and any other type unchanged.
            mLeftAdapter.setOnItemClickListener((adapter, view1, position1) -> {
                GetStockListResponseBean.ListBean item = (GetStockListResponseBean.ListBean) adapter.getItem(position1);
                if (TextUtils.equals(type, "科创板")) {
                    DetailUtils.getDetailUtils().toDetail(mContext, item.getDetail());
                } else {
                    Intent intent = new Intent(mContext, SecuritiesDetailActivity.class);
                    intent.putExtra("securities_plate_name",
                            TextUtils.equals(type, "中概股") ? "美股" : type);
                    intent.putExtra("securities_ipo_code", item.getIpoCode());
                    intent.putExtra("notice_ticket", DetailUtils.getDetailUtils().getTicket(item.getDetail()));
                    intent.putExtra("notice_name", item.getProduct());
                    intent.putExtra("notice_shangshididian", item.getShangshididian());
                    mContext.startActivity(intent);
                }
            });
            mLeftAdapter.setNewData(mBottomBean.getLeftListBean());
            holder.mLockRecyclerView.setAdapter(mLeftAdapter);

            mRightAdapter = new StockRightAdapter();
            mRightAdapter.setOnItemClickListener((adapter, view1, position1) -> {
                //项的点击处理方法
            });
            // The right adapter gets the bean's right list, which holds the same items as the left
            // one, and its click listener does nothing.
            mRightAdapter.setNewData(mBottomBean.getRightListBean());
            holder.mMainRecyclerView.setAdapter(mRightAdapter);
        } else {
            // The presenter has replaced the bean's lists with just the newly fetched page, so
            // appending here lets rows build up inside the inner adapters.
            mLeftAdapter.addData(mBottomBean.getLeftListBean());
            mRightAdapter.addData(mBottomBean.getRightListBean());
        }
    }

    @Override
    public int getItemCount() {
        // The whole table lives inside one outer row; paging happens in the inner adapters, not in
        // this count.
        return 1;
    }

    /**
     * Looks up the two inner lists and the horizontal scroll view once. It forwards the scroll
     * view's callbacks to whichever table listeners are set when the event fires.
     */
    class TableViewHolder extends RecyclerView.ViewHolder {
        RecyclerView mLockRecyclerView;
        RecyclerView mMainRecyclerView;
        CustomHorizontalScrollView mScrollView;

        public TableViewHolder(View itemView) {
            super(itemView);
            //初始化视图
            mLockRecyclerView = itemView.findViewById(R.id.indicators_content_left_recycler);
            mMainRecyclerView = itemView.findViewById(R.id.indicators_content_right_recycler);
            mLockRecyclerView.setFocusable(false);
            mMainRecyclerView.setFocusable(false);
            mScrollView = itemView.findViewById(R.id.indicators_content_horizontal);
            mScrollView.setOnScrollChangeListener(new CustomHorizontalScrollView.onScrollChangeListener() {
                @Override
                public void onScrollChanged(HorizontalScrollView scrollView, int l, int t) {
                    //HorizontalScrollView滚动中的回调
                    if (mTableViewListener != null) {
                        mTableViewListener.onTableViewScrollChange(l, t);
                    }
                }

                @Override
                public void onScrollFarLeft(HorizontalScrollView scrollView) {
                    //滚动到最左边的回调
                    if (mTableViewRangeListener != null) {
                        mTableViewRangeListener.onLeft(scrollView);
                    }
                }

                @Override
                public void onScrollFarRight(HorizontalScrollView scrollView) {
                    //滚动到最右边的回调
                    if (mTableViewRangeListener != null) {
                        mTableViewRangeListener.onRight(scrollView);
                    }
                }
            });
        }
    }

    /**
     * Receives each row scroll view so the owner can scroll it together with the others.
     */
    private OnTableViewCreatedListener mOnTableViewCreatedListener;

    /**
     * 当自定义的TableView创建完成后的回调接口
     */
    public interface OnTableViewCreatedListener {
        void onTableViewCreatedCompleted(CustomHorizontalScrollView mScrollView);
    }

    public void setOnTableViewCreatedListener(
            OnTableViewCreatedListener mOnTableViewCreatedListener) {
        this.mOnTableViewCreatedListener = mOnTableViewCreatedListener;
    }

    /**
     * Gets the row's scroll offsets as they change; the fragment uses them to move every
     * registered scroll view to the same position.
     */
    private OnTableViewListener mTableViewListener;

    public interface OnTableViewListener {
        void onTableViewScrollChange(int l, int t);
    }

    public void setTableViewListener(OnTableViewListener mTableViewListener) {
        this.mTableViewListener = mTableViewListener;
    }

    /**
     * Told when the row's scroll view reaches its far left or far right; these calls are skipped
     * while it is null.
     */
    private OnTableViewRangeListener mTableViewRangeListener;

    public interface OnTableViewRangeListener {
        void onLeft(HorizontalScrollView scrollView);

        void onRight(HorizontalScrollView scrollView);
    }

    public void setTableViewRangeListener(
            OnTableViewRangeListener mTableViewRangeListener) {
        this.mTableViewRangeListener = mTableViewRangeListener;
    }
}
