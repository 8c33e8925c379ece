/*
 * Hosts a Flutter page, opened at the "/home" route, inside this fragment's container once a
 * stored IM id exists. setupFlutterVc runs from onCreateView, onLazyInitView and willShow, and its
 * null check lets only the first call with a non-empty id create and attach the Flutter fragment.
 * After that, willShow and willDismiss show or hide that child and start or end the network status
 * check through UserNetworkMgr. The banner and state-view callbacks from the contract do nothing
 * here.
 */
package com.brisatia.ui.main.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.response.BannerIosResponseBean;
import com.brisatia.common.data.UserImportFieldsUtils;
import com.brisatia.common.data.UserNetworkMgr;
import com.brisatia.common.utils.QMPFlutterUtil;
import com.brisatia.common.utils.SPrefUtils;

import io.flutter.embedding.android.FlutterFragment;

import java.util.List;

public class MessageFragment extends BaseFragment implements IMMessageContract.View {
    /**
     * Only stored by setPresenter and returned by getPresenter; this class calls none of its
     * methods.
     */
    private IMMessageContract.Presenter mPresenter;
    public FlutterFragment flutterFragment;

    public static MessageFragment newInstance() {
        Bundle args = new Bundle();
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @BindView(R.id.fragment_container)
    FrameLayout flutterLayout;

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View rootView = inflater.inflate(R.layout.fragment_message, container, false);
        // Binds flutterLayout through MessageFragment_ViewBinding; the returned binder is kept in
        // mUnbinder.
        mUnbinder = ButterKnife.bind(this, rootView);
        setupFlutterVc();
        return rootView;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Called again here because an empty IM id at view creation skips setup; every later call
        // tries again.
        setupFlutterVc();
    }

    void setupFlutterVc() {
        // Keeps a single Flutter fragment: once one exists, later calls return without creating
        // another.
        if (flutterFragment != null) return;
        // With no stored IM id nothing is created, so flutterFragment stays null and both willShow
        // and willDismiss skip their fragment transactions.
        if (SPrefUtils.loadImId(getContext()).isEmpty()) return;
        flutterFragment = QMPFlutterUtil.createFlutterFragment(mActivity, "/home");
        // Switches the activity theme to FlutterAppTheme before the child fragment is committed.
        mActivity.setTheme(R.style.FlutterAppTheme);
        // replace removes whatever already sits in fragment_container; the tag "QMP_MESSAGE_TAG"
        // names this child in the child fragment manager.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, flutterFragment, "QMP_MESSAGE_TAG").commit();
        // Keeps the keyboard hidden on entry and stops the window from resizing or panning when it
        // opens.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @Override
    public void willDismiss() {
        super.willDismiss();
        // Returning here also skips the UserNetworkMgr dismiss call whenever no Flutter fragment
        // was created.
        if (flutterFragment == null) return;
        getChildFragmentManager().beginTransaction().hide(flutterFragment).commit();
        UserNetworkMgr.getInstance().dismiss(getContext());
    }

    @Override
    public void willShow() {
        super.willShow();
        // Gives setup another try each time the page is shown, which covers an IM id saved after
        // the fragment was created.
        setupFlutterVc();
        // no Flutter page is created while the IM id is still empty
        if (flutterFragment != null) {
            getChildFragmentManager().beginTransaction().show(flutterFragment).commit();
        }
        // Both callbacks are empty, so this screen ignores the result of the check.
        UserNetworkMgr.getInstance().checkNetworkStatusView(mActivity, true, false, false, false, false, new UserImportFieldsUtils.ResponseListener() {
            @Override
            public void onSuccess(Object s) {
            }

            @Override
            public void onFailed(String error) {
            }
        });
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setPresenter(IMMessageContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showBanner(List<BannerIosResponseBean.ListBean> bannerBeans) {

    }

    @Override
    public void updateStateView(List<android.view.View> toAdds) {

    }
}
