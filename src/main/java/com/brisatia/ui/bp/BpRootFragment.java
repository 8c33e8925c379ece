/*
 * Shows two tabs over a ViewPager, each a child fragment that receives this fragment's arguments,
 * plus a back button that finishes the activity. ButterKnife binds the views in onCreateView, and
 * the pager is filled in onViewCreated, so binding must come first. The presenter arrives through
 * setPresenter and reaches the base class through getPresenter. When a permission result with
 * REQUEST_CODE returns and both storage permissions are held, it opens the local file screen.
 */
package com.brisatia.ui.bp;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.ui.bp.child.local_bp.LocalBpFragment;
import com.brisatia.ui.bp.child.mine_bp.MineBpFragment;
import com.brisatia.ui.local_file.BpLocalFileActivity;

import java.util.ArrayList;

public class BpRootFragment extends BaseFragment implements BpRootContract.View {

    @BindView(R.id.bp_tablayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.bp_viewpager)
    ViewPager mViewPager;

    /**
     * Tab labels in the same order as the fragments added in initView; the tab layout pairs them
     * by index, so their count and order must stay in step.
     */
    private String[] title = new String[]{"我的BP", "已下载"};
    private BpRootContract.Presenter mPresenter;

    /**
     * Only permission results carrying this code are acted on; results with any other code pass
     * through with no effect here.
     */
    private static final int REQUEST_CODE = 1024;

    @OnClick(R.id.bp_back)
    void onBackClick() {
        mActivity.finish();
    }

    /**
     * Stores the caller's bundle, which may be null, as the arguments, so initView can hand the
     * same bundle to both child tabs.
     */
    public static BpRootFragment newInstance(Bundle args) {
        BpRootFragment fragment = new BpRootFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns null until setPresenter has been called.
     */
    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bp_root, container, false);
        // Keeps the Unbinder in the inherited mUnbinder field; the tab layout and pager fields are
        // assigned by this bind call, so they are unusable before it.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            // Rechecks the current grants instead of reading grantResults, so the local file
            // screen opens only if read and write storage are both held now; if either is missing,
            // nothing happens.
            if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(mActivity, BpLocalFileActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {

        ArrayList<Fragment> list = new ArrayList<>();
        // Both children get the same arguments bundle, and list order sets the page index to match
        // the titles: 0 is MineBpFragment, 1 is LocalBpFragment.
        list.add(MineBpFragment.newInstance(getArguments()));
        list.add(LocalBpFragment.newInstance(getArguments()));
        BpPagerAdapter adapter = new BpPagerAdapter(getChildFragmentManager(), list);
        // With two pages, a limit of 4 keeps both pages alive while either is shown, so switching
        // tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(adapter);
        mSlidingTabLayout.setViewPager(mViewPager, title);
        // Marks tab 0 as selected so the indicator matches the pager's initial page.
        mSlidingTabLayout.onPageSelected(0);

        // Every callback of this listener is empty, so page changes trigger no extra work here.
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

    /**
     * Called from the BpRootPresenterImpl constructor; getPresenter returns the value stored here.
     */
    @Override
    public void setPresenter(BpRootContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
