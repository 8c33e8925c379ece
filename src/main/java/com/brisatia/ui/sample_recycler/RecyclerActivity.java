/*
 * A generic paged list screen, set up entirely by a RecyclerToMeBean passed in the launching
 * intent. initData reads the bean and builds the presenter and row render listener from the
 * classes it names. initView then wires the header, the left/right label row, the list and the
 * refresh layout from the bean's fields. A refresh calls getData, which requests page 1, and a
 * load more requests the next page, each with num items. The presenter replies through setData or
 * getDataError, which use page to tell a first page (replace the list or show a placeholder) from
 * an appended one.
 */
package com.brisatia.ui.sample_recycler;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.me.locktableview.locktableview.DisplayUtil;
import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.common.components.view.CustomTextView;
import com.brisatia.common.components.view.HomeCommonClassicsHeader;
import com.brisatia.common.data.AppEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;

public class RecyclerActivity extends BaseAppCompatActivity implements RecyclerContract.IRecyclerView {

    /**
     * Last requested page: 0 before any request and 1 after a refresh, since getMoreData
     * pre-increments it; setData and getDataError compare it with 1.
     */
    int page = 0;
    //页面数据
    CommonRecyclerViewAdapter adapter;
    //实体类
    public static class RecyclerToMeBean implements Serializable {
        /**
         * Extra key used by toMe to store the bean and by initData to read it back.
         */
        public static final String PARAMS_NAME = "bean";
        private String title;
        private String leftName, rightName;
        /**
         * Text of the header's right button; null or empty hides the button.
         */
        private String rightClickName;
        private boolean hasLeftRightName = true;
        /**
         * When false, pull to refresh and load more are both off and the data is fetched once in
         * onCreate.
         */
        private boolean canLoadMore = true;
        private String ticket;
        /**
         * Handed to both the presenter and the render listener; defaults to an empty string, not
         * null.
         */
        private String otherParams = "";

        /**
         * Layout used for each data row by the CommonHolderHelper built in setData.
         */
        private int renderResId;
        /**
         * Must name a CommonHolderHelper.OnRenderListener with a no-argument constructor, because
         * initView's caller instantiates it by reflection.
         */
        private Class RenderClass;
        /**
         * Must name an IRecyclerPresenter with a no-argument constructor; otherwise initData
         * throws or fails the cast.
         */
        private Class presenterClass;

        public Class getPresenterClass() {
            return presenterClass;
        }

        public void setPresenterClass(Class presenterClass) {
            this.presenterClass = presenterClass;
        }

        public Class getRenderClass() {
            return RenderClass;
        }

        public void setRenderClass(Class renderClass) {
            RenderClass = renderClass;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTicket() {
            return ticket;
        }

        public void setTicket(String ticket) {
            this.ticket = ticket;
        }

        public String getLeftName() {
            return leftName;
        }

        public void setLeftName(String leftName) {
            this.leftName = leftName;
        }

        public String getRightName() {
            return rightName;
        }

        public void setRightName(String rightName) {
            this.rightName = rightName;
        }

        public boolean isHasLeftRightName() {
            return hasLeftRightName;
        }

        public void setHasLeftRightName(boolean hasLeftRightName) {
            this.hasLeftRightName = hasLeftRightName;
        }

        public boolean isCanLoadMore() {
            return canLoadMore;
        }

        public void setCanLoadMore(boolean canLoadMore) {
            this.canLoadMore = canLoadMore;
        }

        public int getRenderResId() {
            return renderResId;
        }

        public void setRenderResId(int renderResId) {
            this.renderResId = renderResId;
        }

        public String getOtherParams() {
            return otherParams;
        }

        public void setOtherParams(String otherParams) {
            this.otherParams = otherParams;
        }

        public String getRightClickName() {
            return rightClickName;
        }

        public void setRightClickName(String rightClickName) {
            this.rightClickName = rightClickName;
        }

        public static String getParamsName() {
            return PARAMS_NAME;
        }
    }

    RecyclerToMeBean recyclerToMeBean;

    /**
     * The bean travels as a Serializable extra; its Class fields serialize too, because Class
     * implements Serializable.
     */
    public static void toMe(Context context, RecyclerToMeBean recyclerToMeBean) {
        Intent intent = new Intent(context, RecyclerActivity.class);
        intent.putExtra(RecyclerToMeBean.getParamsName(), recyclerToMeBean);
        context.startActivity(intent);
    }

    @BindView(R.id.include_header_back)
    public ImageView include_header_back;
    @BindView(R.id.include_header_title)
    public CustomTextView include_header_title;
    @BindView(R.id.include_header_right_text)
    TextView include_header_right_text;
    @BindView(R.id.ll_left_right)
    LinearLayout ll_left_right;
    @BindView(R.id.left_name_r)
    AppCompatTextView left_name_r;
    @BindView(R.id.right_name_r)
    AppCompatTextView right_name_r;
    @BindView(R.id.recycler_data_r)
    public RecyclerView recycler_data_r;
    @BindView(R.id.smart_refresh_r)
    public SmartRefreshLayout smart_refresh_r;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler);
        setImmerseLayout();
        ButterKnife.bind(this);
        try {
            initData();
            // autoRefresh fires the refresh listener set in initView, which calls getData. Without
            // load more, the progress indicator is shown and the first page is requested directly.
            if (recyclerToMeBean.canLoadMore) smart_refresh_r.autoRefresh();
            else {
                AppEventBus.showProgress();
                getData();
            }
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    RecyclerContract.IRecyclerPresenter presenter;
    CommonHolderHelper.OnRenderListener onRenderListener;

    private void initData() throws InstantiationException, IllegalAccessException {
        recyclerToMeBean = (RecyclerToMeBean) getIntent().getSerializableExtra(RecyclerToMeBean.getParamsName());
        // The view, ticket and other params are all set before any data request, since getData
        // runs only after initData returns.
        presenter = (RecyclerContract.IRecyclerPresenter) recyclerToMeBean.getPresenterClass().newInstance();
        presenter.start();
        presenter.startReceiveDataEvent();
        presenter.setView(this);
        presenter.setTicket(recyclerToMeBean.getTicket());
        presenter.setOtherParams(recyclerToMeBean.getOtherParams());

        // A single listener instance renders the rows of every helper this screen adds.
        onRenderListener = (CommonHolderHelper.OnRenderListener) recyclerToMeBean.getRenderClass().newInstance();
        onRenderListener.setNeedParams(recyclerToMeBean.getOtherParams());
        initView();
    }

    public void initView() {
        include_header_back.setOnClickListener(view -> finish());
        include_header_title.setText(recyclerToMeBean.getTitle());
        include_header_right_text.setText(recyclerToMeBean.getRightClickName());
        include_header_right_text.setVisibility(TextUtils.isEmpty(recyclerToMeBean.getRightClickName()) ? View.GONE : View.VISIBLE);
        include_header_right_text.setOnClickListener(view -> presenter.rightClick());
        ll_left_right.setVisibility(recyclerToMeBean.hasLeftRightName ? View.VISIBLE : View.GONE);
        // With the label row hidden, an 8dp top padding keeps the list from touching the header.
        smart_refresh_r.setPadding(0, recyclerToMeBean.hasLeftRightName ? 0 : DisplayUtil.dip2px(this, 8f), 0, 0);
        left_name_r.setText(recyclerToMeBean.getLeftName());
        right_name_r.setText(recyclerToMeBean.getRightName());
        recycler_data_r.setLayoutManager(new LinearLayoutManager(this));
        // Removing the item animator makes rows appear and change without animation.
        recycler_data_r.setItemAnimator(null);
        adapter = new CommonRecyclerViewAdapter();
        recycler_data_r.setAdapter(adapter);
        HomeCommonClassicsHeader header = new HomeCommonClassicsHeader(this);
        smart_refresh_r.setRefreshHeader(header);
        smart_refresh_r.setOnRefreshListener(refreshLayout -> getData());
        smart_refresh_r.setOnLoadMoreListener(refreshLayout -> getMoreData());
        // Both gestures follow canLoadMore, matching the choice made in onCreate.
        smart_refresh_r.setEnableRefresh(recyclerToMeBean.canLoadMore);
        smart_refresh_r.setEnableLoadMore(recyclerToMeBean.canLoadMore);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the presenter and its data event subscription, both begun in initData.
        presenter.stop();
        presenter.stopReceiveDataEvent();
    }

    //获取数据
    int num = 20;

    /**
     * Resetting to 0 makes getMoreData request page 1, which setData treats as a full reload. num
     * (20) is the page size and is also compared with the result size to detect the last page.
     */
    void getData() {
        page = 0;
        getMoreData();
    }

    /**
     * Pre-increments, so page always holds the page just requested. For example, page 1 followed
     * by a load more requests page 2.
     */
    void getMoreData() {
        presenter.getMoreData(++page, num);
    }

    @Override
    public void setData(ArrayList arrayList) {
        AppEventBus.hideProgress();
        // Page 1 comes from a refresh or the first load and replaces the whole list.
        if (page == 1) {
            smart_refresh_r.finishRefresh();
            if (arrayList != null && arrayList.size() != 0) {
                adapter.clear();
                adapter.addListData(new CommonHolderHelper(1, recyclerToMeBean.getRenderResId(), arrayList, onRenderListener));
                // A short first page means there is nothing more to load. For example, 15 results
                // with num 20 ends load more.
                if (arrayList.size() != num) smart_refresh_r.finishLoadMoreWithNoMoreData();
                return;
            } else {
                //先删除
                adapter.clear();
                //添加一个helper
                adapter.addOneData(new EmptyDataHelper(0));
                return;
            }
        } else {
            //加载更多
            smart_refresh_r.finishLoadMore();
            // Later pages are appended as another helper block after the existing ones.
            adapter.addListData(new CommonHolderHelper(1, recyclerToMeBean.getRenderResId(), arrayList, onRenderListener));
            if (arrayList != null && arrayList.size() != 0) {
                // Only a full page keeps load more open. For example, 20 results leave it enabled,
                // while 7, 0 or null mark no more data.
                if (arrayList.size() >= num) return;
            }
            smart_refresh_r.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void getDataError() {
        AppEventBus.hideProgress();
        smart_refresh_r.finishRefresh();
        smart_refresh_r.finishLoadMore();
        if (page == 1) {
            adapter.clear();
            adapter.addOneData(new EmptyDataHelper(0));
        } else {
            // Rolls back the failed increment, so the next load more asks for the same page again.
            // For example, a failure on page 3 leaves page at 2 and the retry requests 3.
            page--;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Intentionally empty: the presenter is created by reflection in initData rather than injected
     * here.
     */
    @Override
    public void setPresenter(RecyclerContract.IRecyclerPresenter presenter) {

    }
}
