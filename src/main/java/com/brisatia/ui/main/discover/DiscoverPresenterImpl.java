/*
 * Presenter for the discover screen. Each get method builds a request and passes it, along with
 * the presenter itself, to the DataSource; the reply arrives at the method tagged with the
 * matching ApiEventType in OnApiSuccess or OnApiFailed. Success handlers trim lists to three rows
 * and push adapters or data to the DiscoverContract.View. The agency and FA adapters are created
 * once, before their first request, and kept in fields so that later replies only swap their data,
 * while the hot-industry adapter is rebuilt on every reply. Item taps on the tool grid and the
 * hot-industry list first require a paid user; otherwise the view is asked to check permission.
 */
package com.brisatia.ui.main.discover;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.ActiveFaTop5RequestBean;
import com.brisatia.common.bean.request.AgencyTrendChartRequestBean;
import com.brisatia.common.bean.request.BaseRequestBean;
import com.brisatia.common.bean.request.HomePageHotHangyeRequestBean;
import com.brisatia.common.bean.request.RongziAbutmentListRequestBean;
import com.brisatia.common.bean.response.ActiveFaTop5ResponseBean;
import com.brisatia.common.bean.response.AgencyTrendChartResponseBean;
import com.brisatia.common.bean.response.AppConfigFileResponseBean;
import com.brisatia.common.bean.response.BannerIosResponseBean;
import com.brisatia.common.bean.response.HomePageHotHangyeResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.LoginUtils;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.atlas.detail.AtlasDetailActivity;
import com.brisatia.ui.check_data.CheckDataAdapter;
import com.brisatia.ui.check_data.CheckDataBean;
import com.brisatia.ui.check_data.CheckDataUtil;
import com.brisatia.ui.detail.DetailUtils;

import java.util.ArrayList;
import java.util.List;

public class DiscoverPresenterImpl extends BasePresenterImpl implements DiscoverContract.Presenter {

    private DiscoverContract.View mView;
    private PopularAgencyAdapter mPopularAgencyAdapter;
    private ActiveFaAdapter mActiveFaAdapter;
    /**
     * Gives the tool entries by integer key; the map is filled once in the constructor and read by
     * updateTool.
     */
    private CheckDataUtil mCheckDataUtil;

    public DiscoverPresenterImpl(DataSource dataSource, DiscoverContract.View view) {
        super(dataSource);
        mView = view;
        mCheckDataUtil = new CheckDataUtil();
        // updateTool relies on the map having been filled here, since it reads getMap() without
        // filling it itself.
        mCheckDataUtil.initMap();

        // Registering with the view comes last, after every field the view might use has been set.
        mView.setPresenter(this);
    }

    @Override
    public void updateTool() {
        // The eight keys pick tools from the map in a fixed order, and the grid shows them in that
        // order; a key absent from the map would add a null entry to the list.
        List<CheckDataBean> checkDataBeanList = new ArrayList<>();
        checkDataBeanList.add(mCheckDataUtil.getMap().get(Integer.valueOf(1)));
        checkDataBeanList.add(mCheckDataUtil.getMap().get(Integer.valueOf(14)));
        checkDataBeanList.add(mCheckDataUtil.getMap().get(Integer.valueOf(3)));
        checkDataBeanList.add(mCheckDataUtil.getMap().get(Integer.valueOf(10)));
        checkDataBeanList.add(mCheckDataUtil.getMap().get(Integer.valueOf(4)));
        checkDataBeanList.add(mCheckDataUtil.getMap().get(Integer.valueOf(21)));
        checkDataBeanList.add(mCheckDataUtil.getMap().get(Integer.valueOf(13)));
        checkDataBeanList.add(mCheckDataUtil.getMap().get(Integer.valueOf(6)));

        CheckDataAdapter adapter = new CheckDataAdapter(checkDataBeanList, false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @CheckLogin
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped entry's title is a string resource id, and toDetail switches on it to
                // choose the screen to open.
                CheckDataBean checkDataBean = (CheckDataBean) adapter.getItem(position);
                toDetail(checkDataBean.getTitle());
            }
        });
        mView.updateTopAdapter(adapter);
    }

    @Override
    public void getPopularAgency() {
        AgencyTrendChartRequestBean requestBean = new AgencyTrendChartRequestBean();
        // Both this request and getFaTop5 limit the query to the current year as given by
        // DateUtils.
        requestBean.setTimeInterval(DateUtils.getCurrentYear());

        // The adapter must exist before the request goes out, because popularAgencySuccess writes
        // into mPopularAgencyAdapter without a null check; repeated calls reuse the same adapter.
        if (mPopularAgencyAdapter == null) {
            initPopularAgencyAdapter();
        }
        mDataSource.agencyTrendChart(this, requestBean);
    }

    @Override
    public void getHangyeData() {
        HomePageHotHangyeRequestBean requestBean = new HomePageHotHangyeRequestBean();
        mDataSource.homePageHotHangye(this, requestBean);
    }

    @OnApiSuccess({DataNotifyEvent.ApiEventType.API_HOME_PAGE_HOT_HANGYE})
    void getHotHangyeSuccess(HomePageHotHangyeResponseBean responseBean) {
        // A new adapter is built for each reply with a span of 3, which HomeHangyeAdapter uses to
        // treat position 2 differently; the no-value layout serves as the empty view inside the
        // hangye RecyclerView.
        HomeHangyeAdapter adapter = new HomeHangyeAdapter(3);
        adapter.setEmptyView(R.layout.layout_no_value, mView.getHangyeRecyclerView());
        List<HomePageHotHangyeResponseBean.ListBean> beanList = responseBean.getList();
        // Only the first three entries are shown: a list of 5 gives items 0 to 2, and a list of 2
        // is used whole; subList is a view backed by the response list.
        if (beanList.size() > 3) {
            adapter.setNewData(beanList.subList(0, 3));
        } else {
            adapter.setNewData(beanList);
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @CheckLogin
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Non-paid users get the permission check with the fixed code and no navigation;
                // paid users open AtlasDetailActivity with the entry's tag and level as extras.
                if (!SPrefUtils.isPayedUser(mView.getContext())) {
                    mView.checkPermission(70003);
                    return;
                }
                HomePageHotHangyeResponseBean.ListBean listBean = (HomePageHotHangyeResponseBean.ListBean) adapter.getItem(position);

                Intent intent = new Intent(mView.getContext(), AtlasDetailActivity.class);
                intent.putExtra("atlas_detail_tag", listBean.getTag());
                intent.putExtra("atlas_detail_level", listBean.getLevel());
                mView.getContext().startActivity(intent);
            }
        });
        mView.updateHangyeAdapter(adapter);
    }

    private void initPopularAgencyAdapter() {
        mPopularAgencyAdapter = new PopularAgencyAdapter();
        mPopularAgencyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @CheckLogin
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AgencyTrendChartResponseBean.ListBean item = (AgencyTrendChartResponseBean.ListBean) adapter.getItem(position);
                DetailUtils.getDetailUtils().toDetail(mView.getContext(), item.getDetail());
            }
        });
        mPopularAgencyAdapter.setHeaderView(mView.getAgencyHeaderView());
        mView.updatePopularAgencyAdapter(mPopularAgencyAdapter);
    }

    @OnApiSuccess({DataNotifyEvent.ApiEventType.API_AGENCY_TREND_CHART})
    void popularAgencySuccess(AgencyTrendChartResponseBean response) {
        // The view is told whether the section has any rows (true for one or more), and then at
        // most three rows replace the adapter's data, trimmed the same way as the hot-industry
        // list.
        mView.updateAgencyView(response.getList().size() > 0);
        mPopularAgencyAdapter.setNewData(response.getList().size() > 3 ? response.getList().subList(0, 3) : response.getList());
    }

    @OnApiFailed({DataNotifyEvent.ApiEventType.API_AGENCY_TREND_CHART})
    void popularAgencyFailed() {
    }

    @Override
    public void getFaTop5() {
        ActiveFaTop5RequestBean requestBean = new ActiveFaTop5RequestBean();
        // Asks for page 1 with 3 entries, which matches the three rows the success handler keeps.
        requestBean.setNum(3);
        requestBean.setPage(1);
        requestBean.setTimeInterval(DateUtils.getCurrentYear());

        if (mActiveFaAdapter == null) {
            initActiveFaAdapter();
        }

        mDataSource.activeFaTop5(this, requestBean);
    }

    @Override
    public void getFinancingData() {
        RongziAbutmentListRequestBean requestBean = new RongziAbutmentListRequestBean();
        // Requests the first page of six financing entries.
        requestBean.setNum(6);
        requestBean.setPage(1);

        mDataSource.rongziAbutmentList(this, requestBean);
    }

    private void initActiveFaAdapter() {
        mActiveFaAdapter = new ActiveFaAdapter();
        mActiveFaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @CheckLogin
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ActiveFaTop5ResponseBean.ListBean item = (ActiveFaTop5ResponseBean.ListBean) adapter.getItem(position);
                DetailUtils.getDetailUtils().toDetail(mView.getContext(), item.getDetail());
            }
        });
        mActiveFaAdapter.setHeaderView(mView.getAgencyHeaderView());
        mView.updateActiveFaAdapter(mActiveFaAdapter);
    }

    @OnApiSuccess({DataNotifyEvent.ApiEventType.API_ACTIVE_FA_TOP5})
    void activeFaTopSuccess(ActiveFaTop5ResponseBean response) {
        // Follows the same pattern as popularAgencySuccess, and on failure activeFaTopFailed hides
        // the section by passing false.
        mView.updateActiveFaView(response.getList().size() > 0);
        mActiveFaAdapter.setNewData(response.getList().size() > 3 ? response.getList().subList(0, 3) : response.getList());
    }

    @OnApiFailed({DataNotifyEvent.ApiEventType.API_ACTIVE_FA_TOP5})
    void activeFaTopFailed() {
        mView.updateActiveFaView(false);
    }

    @Override
    public void getAppConfigFile() {
        mDataSource.appConfigFile(this, new BaseRequestBean());
    }

    @OnApiSuccess({DataNotifyEvent.ApiEventType.API_APP_CONFIG_FILE})
    void appConfigFileSuccess(AppConfigFileResponseBean response) {
        // The config reply carries a single image and jump link, so the banner always receives a
        // one-item list built from them.
        List<BannerIosResponseBean.ListBean> list = new ArrayList<>();
        BannerIosResponseBean.ListBean bannerBean = new BannerIosResponseBean.ListBean();
        bannerBean.setImgUrl(response.getImgUrl());
        bannerBean.setUrl(response.getJumpUrl());
        list.add(bannerBean);
        mView.showBanner(list);
    }

    /**
     * 付费用户且已登录时按标题跳转, 非付费用户检查权限
     * @param title 工具标题的字符串资源 id
     */
    private void toDetail(int title) {
        // The paid check comes first, so a non-paid user is sent to the permission check whether
        // or not they are logged in.
        if (!SPrefUtils.isPayedUser(mView.getContext())) {
            mView.checkPermission(70003);
            return;
        }
        // A paid user who is not logged in gets no action, and a title that matches no case below
        // also does nothing.
        if (LoginUtils.isLogin(mView.getContext())) {
            // Each case maps one string resource id to one view navigation method; for example, a
            // tapped tool titled R.string.check_data_atlas calls mView.toAtlas().
            switch (title) {
                case R.string.check_data_financing:
                    mView.toFinancingProject();
                    break;
                case R.string.check_data_fa_library:
                    mView.toFALibrary();
                    break;
                case R.string.check_data_foreign_library:
                    mView.toForeignLibrary();
                    break;
                case R.string.check_data_event_library:
                    mView.toEventLibrary();
                    break;
                case R.string.check_data_project_library:
                    mView.toProjectLibrary();
                    break;
                case R.string.check_data_atlas:
                    mView.toAtlas();
                    break;
                case R.string.check_data_unicorn:
                    mView.toUnicorn();
                    break;
                case R.string.check_data_pay_service:
                    mView.toPayService();
                    break;
                case R.string.check_data_album:
                    mView.toAlbum();
                    break;
                case R.string.check_data_more:
                    mView.toMore();
                    break;
                case R.string.check_data_inform_track:
                    mView.toInformTrack();
                    break;
                case R.string.check_data_near_search:
                    mView.toNearSearch();
                    break;
                case R.string.check_data_report:
                    mView.toReport();
                    break;
                case R.string.check_data_active_fa:
                    mView.toActiveFa();
                    break;
                case R.string.check_data_new_track:
                    mView.toNewTrack();
                    break;
                case R.string.check_data_active_agency:
                    mView.toActiveAgency();
                    break;
                case R.string.check_data_recruit_position:
                    mView.toRecruitPosition();
                    break;
                case R.string.check_data_find_person:
                    mView.toFindPerson();
                    break;
                case R.string.check_data_new_stock:
                    mView.toNewStock();
                    break;
                case R.string.check_data_dau:
                    mView.toDau();
                    break;
                case R.string.check_hot_industry:
                    mView.toHotIndustry();
                    break;
            }
        }
    }

    @OnApiFailed({DataNotifyEvent.ApiEventType.API_HOME_PAGE_HOT_HANGYE})
    void getHotHangyeFailed() {
    }
}
