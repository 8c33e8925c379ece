/*
 * Builds the service square page. It has two tabs backed by a ViewPager: the first shows
 * ServiceChildFragment and the second MineServiceFragment, and each gets its own presenter as it
 * is created. Tab titles come from the title array and are matched to pages by position. A back
 * control finishes the host activity, and a floating action button opens ServicePublishActivity on
 * top of it.
 */
package com.brisatia.ui.service_square;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.brisatia.common.data.DataRepository;
import com.brisatia.ui.adapter.ViewPagerFragmentAdapter;
import com.brisatia.ui.service_publish.ServicePublishActivity;
import com.brisatia.ui.service_square.child.ServiceChildFragment;
import com.brisatia.ui.service_square.child.ServiceChildPresenterImpl;
import com.brisatia.ui.service_square.mine.MineServiceFragment;
import com.brisatia.ui.service_square.mine.MineServicePresenterImpl;

import java.util.ArrayList;
import java.util.List;

public class ServiceSquareFragment extends BaseFragment implements ServiceSquareContract.View {
    private ServiceSquareContract.Presenter mPresenter;

    @BindView(R.id.slide_tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Titles pair with the fragments list by index, so their order must match the order in which
     * initView adds the fragments.
     */
    private String[] title = new String[]{"服务大厅", "我的发布"};

    public static ServiceSquareFragment newInstance() {
        Bundle args = new Bundle();
        ServiceSquareFragment fragment = new ServiceSquareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_service_square, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Called from onViewCreated, after binding, so mViewPager and mTabLayout are already set.
     */
    private void initView() {
        List<Fragment> fragments = new ArrayList<>();

        ServiceChildFragment serviceChildFragment = ServiceChildFragment.newInstance();
        // The presenter constructor calls setPresenter on the child, so this unreferenced instance
        // is still attached before the child is shown.
        new ServiceChildPresenterImpl(DataRepository.getInstance(), serviceChildFragment);
        fragments.add(serviceChildFragment);

        MineServiceFragment mineServiceFragment = MineServiceFragment.newInstance();
        new MineServicePresenterImpl(DataRepository.getInstance(), mineServiceFragment);
        fragments.add(mineServiceFragment);

        // Uses the child fragment manager because these pages are nested inside this fragment.
        mViewPager.setAdapter(new ViewPagerFragmentAdapter(getChildFragmentManager(), fragments));
        mTabLayout.setViewPager(mViewPager, title);
        // Marks tab 0 as selected so the tab strip reflects the first page from the start.
        mTabLayout.onPageSelected(0);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.service_square_back})
    void onBackClick() {
        mActivity.finish();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.fab})
    void onFABClick() {
        // Starts the publish activity without finishing this one, so pressing back returns to the
        // square.
        Intent intent = new Intent(mActivity, ServicePublishActivity.class);
        startActivity(intent);
    }

    @Override
    public void setPresenter(ServiceSquareContract.Presenter presenter) {
        this.mPresenter = presenter;
    }
}
