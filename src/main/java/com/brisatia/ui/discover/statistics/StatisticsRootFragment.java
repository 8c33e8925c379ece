/*
 * Hosts the day and week statistics pages in a ViewPager under a segmented tab bar and shares the
 * selected page to WeChat. A tab tap or a pager swipe each updates the other view and
 * currentPosition, which share and refresh use to pick the child page. share takes the page URL
 * from the bean stored through updateShareUrl, and the title and description from the selected
 * child.
 */
package com.brisatia.ui.discover.statistics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.response.GetFinancingShareUrlResponseBean;
import com.brisatia.wxapi.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.util.ArrayList;

public class StatisticsRootFragment extends BaseFragment {

    @BindView(R.id.statistics_segment_tablayout)
    SegmentTabLayout mTabLayout;
    @BindView(R.id.statistics_viewpager)
    ViewPager mViewPager;
    @BindView(R.id.statistics_root)
    LinearLayout rootView;
    @BindView(R.id.statistics_header)
    RelativeLayout headerLayout;
    /**
     * Order matters: index 0 is the day page and 1 the week page, which share relies on when it
     * picks the URL. Each title is also passed to its child as the title argument.
     */
    private String[] titles = {"今日", "本周"};
    /**
     * Filled in initView with one StatisticsFragment per title in the same order, so an index
     * means the same page in the tabs, the pager and this list.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    //当前分类位置
    private int currentPosition = 0;
    private GetFinancingShareUrlResponseBean mResponseBean;

    public static StatisticsRootFragment newInstance() {
        StatisticsRootFragment fragment = new StatisticsRootFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_root_statistics, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        for (String title : titles) {
            mFragments.add(StatisticsFragment.newInstance(title));
        }
        mTabLayout.setTabData(titles);
        mViewPager.setAdapter(new StatisticsAdapter(mFragments, getChildFragmentManager()));
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab tap moves the pager with animation, and the pager's onPageSelected then
                // reports the same position back.
                mViewPager.setCurrentItem(position, true);
                currentPosition = position;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe updates the tab bar, keeping both views and currentPosition on the same
                // page.
                currentPosition = position;
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Both start on currentPosition, which is 0 (the day page) on first creation.
        mTabLayout.setCurrentTab(currentPosition);
        mViewPager.setCurrentItem(currentPosition);
        mTabLayout.setVerticalScrollbarPosition(0);
    }

    public void share(int type) {
        // Before updateShareUrl has brought the URLs (the request pending or failed) there is
        // nothing to share.
        if (mResponseBean == null) {
            return;
        }
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        // The casts hold because initView adds only StatisticsFragment instances.
        wxMediaMessage.title = ((StatisticsFragment) mFragments.get(currentPosition)).getShareTitle();
        wxMediaMessage.description = ((StatisticsFragment) mFragments.get(currentPosition)).getShareDesc();
        WXWebpageObject webpageObject = new WXWebpageObject();
        // mResponseBean is set only through updateShareUrl. Title and description come from the
        // child's last shareinfo command, or "" if none arrived.
        webpageObject.webpageUrl = currentPosition == 0 ? mResponseBean.getDayFinancingShareUrl() : mResponseBean.getWeekFinancingShareUrl();
        wxMediaMessage.mediaObject = webpageObject;
        // type is passed unchanged to the WeChat helper.
        WeChatUtils.getWechatUtils().shareToWechat(mActivity, wxMediaMessage, type);
    }

    public void updateShareUrl(GetFinancingShareUrlResponseBean responseBean) {
        mResponseBean = responseBean;
    }

    public void refresh() {
        ((StatisticsFragment) mFragments.get(currentPosition)).refresh();
    }

    @Override
    protected BasePresenter getPresenter() {
        // This fragment has no presenter of its own; each child page has one.
        return null;
    }
}
