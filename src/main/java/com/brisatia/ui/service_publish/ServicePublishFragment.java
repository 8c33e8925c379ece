/*
 * Shows the form where the user picks a price and an identity (real name or anonymous) and types
 * the request text. The host activity calls publish, which checks the text and passes the values
 * to the presenter. Radio-group listeners keep the money and anonymous fields in step with the
 * checked buttons. Each resume asks the presenter to query order status, and a success report
 * opens the success screen with the price and closes the host activity.
 */
package com.brisatia.ui.service_publish;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.utils.RegexUtils;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.service_publish_success.ServiceSuccessActivity;

public class ServicePublishFragment extends BaseFragment implements ServicePublishContract.View {
    @BindView(R.id.service_publish_edit)
    EditText mEditText;
    @BindView(R.id.service_publish_money)
    RadioGroup moneyGroup;
    @BindView(R.id.service_publish_money_50)
    RadioButton fiftyRb;
    @BindView(R.id.service_publish_money_100)
    RadioButton hundredRb;
    @BindView(R.id.service_publish_money_150)
    RadioButton hundredFifyRb;
    @BindView(R.id.service_publish_money_200)
    RadioButton twoHundredRb;
    @BindView(R.id.service_publish_identity)
    RadioGroup identityGroup;
    @BindView(R.id.service_publish_identity_nick)
    RadioButton nickRb;
    @BindView(R.id.service_publish_identity_flower)
    RadioButton flowerRb;
    private ServicePublishContract.Presenter mPresenter;
    /**
     * The default matches the first money button, which initView checks. showOrderSuccess drops
     * the last two characters for display, so "2000" is shown as "20".
     */
    private String money = "2000";
    /**
     * 0 means real name and 1 means anonymous; the value is sent as "0" or "1".
     */
    private int anonymous = 0;

    public static ServicePublishFragment newInstance() {
        Bundle args = new Bundle();
        ServicePublishFragment fragment = new ServicePublishFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service_publish, container, false);
        // The returned handle is kept in mUnbinder so these bindings can be cleared later.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both init steps use the bound views, so they must run after onCreateView has bound them.
        initData();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is set while the activity's onCreate runs, which is before any resume. The
        // query does nothing until the presenter holds an order number.
        mPresenter.orderStatusQuery();
    }

    private void initData() {
        // 设置选择身份显示
        nickRb.setText("实名:" + SPrefUtils.loadUserNickName(mActivity));
        flowerRb.setText("匿名:" + SPrefUtils.loadUserFlowerName(mActivity));
    }

    /**
     * 初始化 View
     */
    private void initView() {
        // 设置初始金额显示
        fiftyRb.setChecked(true);
        // fiftyRb is checked before this listener is attached, so the initial state never reaches
        // it and the field defaults cover that case. Ids not listed leave money unchanged.
        moneyGroup.setOnCheckedChangeListener((radioGroup, state) -> {
            switch (state) {
                case R.id.service_publish_money_50:
                    money = "2000";
                    break;
                case R.id.service_publish_money_100:
                    money = "5000";
                    break;
                case R.id.service_publish_money_150:
                    money = "10000";
                    break;
                case R.id.service_publish_money_200:
                    money = "20000";
                    break;
            }
        });
        // 设置初始身份显示
        nickRb.setChecked(true);
        // As with money, nickRb is checked before the listener exists, so anonymous keeps its
        // default of 0.
        identityGroup.setOnCheckedChangeListener((radioGroup, state) -> {
            switch (state) {
                // 0 实名 1 匿名
                case R.id.service_publish_identity_nick:
                    anonymous = 0;
                    break;
                case R.id.service_publish_identity_flower:
                    anonymous = 1;
                    break;
            }
        });
        initEditView();
    }

    private void initEditView() {
        // setFilters replaces every filter the layout may have set, leaving only the emoji filter.
        mEditText.setFilters(new InputFilter[]{RegexUtils.getEmojiFilter(mActivity)});
    }

    @Override
    public void setPresenter(ServicePublishContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    public void publish() {
        // Only zero-length text is rejected; text made only of spaces passes through to the
        // presenter.
        if (TextUtils.isEmpty(mEditText.getText().toString())) {
            Toast.makeText(mActivity, "请输入需求内容", Toast.LENGTH_SHORT).show();
        } else {
            mPresenter.publishService(money, mEditText.getText().toString(), String.valueOf(anonymous));
        }
    }

    @Override
    public void showOrderFailed() {
        Toast.makeText(mActivity, "发布失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showOrderSuccess() {
        Toast.makeText(mActivity, "发布成功", Toast.LENGTH_SHORT).show();

        Intent intent = new Intent(mActivity, ServiceSuccessActivity.class);
        // For example "5000" becomes "50". All four money values have at least two characters, so
        // the substring bounds hold.
        intent.putExtra("service_publish_success_money", money.substring(0, money.length() - 2));

        startActivity(intent);
        // Finishing the host activity keeps the back key from returning to the form after
        // publishing.
        mActivity.finish();
    }
}
