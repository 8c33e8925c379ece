/*
 * Loads tutor members 20 at a time into a VoiceTutorAdapter, which it creates on the first
 * refresh. getFirstData resets the page counter and the request, and getMoreData bumps the page
 * and sends the request. The annotated callbacks then replace or append the data and set the
 * load-more state. A row click opens the entry's detail, and a chat-button click is checked before
 * a chat opens.
 */
package com.brisatia.ui.voice.voice_ceo.tutor;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.TutorMemberRequestBean;
import com.brisatia.common.bean.response.TutorMemberResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.detail.DetailUtils;

public class VoiceTutorPresenterImpl extends BasePresenterImpl implements VoiceTutorContract.Presenter {

    private VoiceTutorContract.View mView;
    private TutorMemberRequestBean mRequestBean;
    /**
     * Holds the page in flight, which is 0 after a reset, so the first request asks for page 1.
     */
    private int page;
    private VoiceTutorAdapter mAdapter;
    private String mUserCode;
    private String mUserHeadImgUrl;
    private String mUserNickName;

    public VoiceTutorPresenterImpl(DataSource mDataSource, VoiceTutorContract.View mView) {
        super(mDataSource);
        this.mView = mView;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData() {
        page = 0;
        mRequestBean = new TutorMemberRequestBean();
        mRequestBean.setNum(20);

        // The adapter is built once and kept across refreshes. Each later refresh replaces its
        // data when the page-1 response arrives.
        if (mAdapter == null) {
            initAdapter();
        }
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new VoiceTutorAdapter();
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            TutorMemberResponseBean.ListBean item = ((VoiceTutorAdapter) adapter).getItem(position);
            DetailUtils.getDetailUtils().toDetail(mView.getContext(), item.getDetail());
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TutorMemberResponseBean.ListBean item = ((VoiceTutorAdapter) adapter).getItem(position);
                // An entry with no usercode, or with the logged-in user's own usercode, gets a
                // toast instead of a chat.
                if (TextUtils.isEmpty(item.getUsercode())) {
                    Toast.makeText(mView.getContext(), "对方暂未入驻，无法私信", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.equals(item.getUsercode(), SPrefUtils.loadUserCode(mView.getContext()))) {
                    Toast.makeText(mView.getContext(), "不能和自己私信", Toast.LENGTH_SHORT).show();
                } else {
                    mView.toUserChat(item.getPhone());
                }
            }
        });

        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        // The pre-increment means the callbacks can compare page with 1 to tell a refresh from a
        // load-more.
        mRequestBean.setPage(++page);
        mDataSource.tutorMember(this, mRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_TUTOR_MEMBER)
    void tutorMemberSuccess(TutorMemberResponseBean response) {
        if (page == 1) {
            mView.stopRefresh(true);

            mAdapter.setNewData(response.getList());
        } else {
            mAdapter.addData(response.getList());
        }

        //不足20条说明没有更多信息了
        if (response.getList().size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            //调用loadMoreComplete将会显示上拉刷新的view
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_TUTOR_MEMBER)
    void tutorMemberFailed() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            // Steps the counter back so the next load-more asks for the same page again.
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }
}
