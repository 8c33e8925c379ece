/*
 * Shows three child pages (ReportUploadFragment, ReportCollectFragment, ReportLocalFragment) in a
 * ViewPager linked to a sliding tab strip, with a back button that closes the host activity.
 * onCreateView binds the views, then onViewCreated builds the pager and tab strip. The presenter
 * arrives through setPresenter from the activity and is only stored here.
 */
package com.brisatia.ui.mine_report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.ui.adapter.ViewPagerFragmentAdapter;
import com.brisatia.ui.mine_report.child.upload.ReportUploadFragment;
import com.brisatia.ui.report_collect.ReportCollectFragment;
import com.brisatia.ui.report_local.ReportLocalFragment;

import java.util.ArrayList;

public class MineReportFragment extends BaseFragment implements MineReportContract.View {

    @BindView(R.id.bp_instructions)
    TextView mInstructionsView;
    @BindView(R.id.bp_tablayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.bp_viewpager)
    ViewPager mViewPager;
    private MineReportContract.Presenter mPresenter;
    /**
     * Tab labels are matched by index to the pages added in initView, so their order and count
     * must stay in step with that list.
     */
    private String[] title = {"我上传的", "已收藏", "已下载"};

    @OnClick(R.id.bp_back)
    void onBackClick() {
        // mActivity comes from BaseFragment. Finishing the host activity leaves the whole screen,
        // not just this fragment.
        mActivity.finish();
    }

    public static MineReportFragment newInstance() {
        Bundle args = new Bundle();
        MineReportFragment fragment = new MineReportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_report, container, false);
        // ButterKnife.bind fills the @BindView fields and the back-click handler from the inflated
        // view. They are usable only after this returns, which is why initView runs in
        // onViewCreated.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(ReportUploadFragment.newInstance());
        list.add(ReportCollectFragment.newInstance());
        list.add(ReportLocalFragment.newInstance());
        // Using the child fragment manager ties the pages' lifecycle to this fragment rather than
        // to the activity.
        ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(getChildFragmentManager(), list);
        mViewPager.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every other page alive. Switching tabs then does
        // not destroy and rebuild a page's view and lose its loaded list.
        mViewPager.setOffscreenPageLimit(3);
        // setViewPager needs the adapter already set and checks the titles against its page count,
        // so the three titles must line up with the three pages.
        mTabLayout.setViewPager(mViewPager, title);
        // Marks the first tab as selected to match the pager's starting page.
        mTabLayout.onPageSelected(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initData() {
        mInstructionsView.setText("");

    }


    @Override
    public void setPresenter(MineReportContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
