/*
 * Shows the confirmation content of the publish-success screen. The amount stored in the
 * fragment's arguments is formatted into a string resource and shown in payTv, and tapping the
 * bottom view finishes the host activity. The presenter arrives through setPresenter and is handed
 * to the base class through getPresenter.
 */
package com.brisatia.ui.service_publish_success;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;

public class ServiceSuccessFragment extends BaseFragment implements ServiceSuccessContract.View {
    private ServiceSuccessContract.Presenter mPresenter;

    @BindView(R.id.service_success_pay)
    TextView payTv;

    /**
     * Keeps the amount in the arguments Bundle rather than a field, so it survives the system
     * recreating the fragment.
     */
    public static ServiceSuccessFragment newInstance(String money) {
        Bundle args = new Bundle();
        args.putString("service_publish_success_money", money);
        ServiceSuccessFragment fragment = new ServiceSuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_service_success, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs here, after onCreateView has bound the views, because it writes to payTv.
        initView();
    }

    private void initView() {
        // The money string from the arguments fills the format pattern of
        // R.string.service_success_pay.
        payTv.setText(String.format(getString(R.string.service_success_pay),getArguments().getString("service_publish_success_money")));
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.service_success_bottom})
    void onBottomClick() {
        // mActivity is the host, so this closes the whole success screen, not just the fragment.
        mActivity.finish();
    }

    @Override
    public void setPresenter(ServiceSuccessContract.Presenter presenter) {
        this.mPresenter = presenter;
    }
}
