/*
 * Shows the answer editor with a choice between answering under the user's nickname or flower
 * name, and hands a non-empty answer to the presenter. The service id travels through the fragment
 * arguments from newInstance and is read back in initData. The radio group keeps mAnonymous at 0
 * or 1 as the choice changes. The hosting activity calls publish, and the presenter calls
 * showAnswerSuccess, which sets a result and closes the activity.
 */
package com.brisatia.ui.service_answer;

import android.os.Bundle;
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
import com.brisatia.common.utils.SPrefUtils;

public class ServiceAnswerFragment extends BaseFragment implements ServiceAnswerContract.View{

    @BindView(R.id.service_answer_edit)
    EditText mEditText;
    @BindView(R.id.service_answer_identity)
    RadioGroup identityGroup;
    @BindView(R.id.service_answer_identity_nick)
    RadioButton nickRb;
    @BindView(R.id.service_answer_identity_flower)
    RadioButton flowerRb;

    private ServiceAnswerContract.Presenter mPresenter;
    private String serviceId;
    /**
     * 0 means the nickname is shown and 1 means the flower name is shown. The value is sent as the
     * string "0" or "1".
     */
    private int mAnonymous = 0;


    /**
     * Keeping the id in the arguments rather than in a field lets it survive fragment recreation.
     * The key must match the one read in initData.
     */
    public static ServiceAnswerFragment newInstance(String serviceId) {
        Bundle bundle = new Bundle();
        bundle.putString("service_detail_service_id", serviceId);
        ServiceAnswerFragment fragment = new ServiceAnswerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service_answer, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView();
    }

    private void initData() {
        // Each label joins a fixed prefix with the name saved in preferences, so the user sees
        // which name each choice will display.
        nickRb.setText("实名:"+ SPrefUtils.loadUserNickName(mActivity));
        flowerRb.setText("匿名:"+SPrefUtils.loadUserFlowerName(mActivity));
        serviceId = getArguments().getString("service_detail_service_id");
    }

    private void initView() {
        // The nickname option is checked before the listener is attached, so this initial check
        // fires no callback. The default mAnonymous of 0 already matches it.
        nickRb.setChecked(true);
        identityGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.service_answer_identity_nick:
                    mAnonymous = 0;
                    break;
                case R.id.service_answer_identity_flower:
                    mAnonymous = 1;
                    break;
                default:
                    break;
            }
        });
    }


    @Override
    public void setPresenter(ServiceAnswerContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    public void publish() {
        // Only an empty string is rejected here. Text made only of spaces passes TextUtils.isEmpty
        // and is submitted as it is.
        if (TextUtils.isEmpty(mEditText.getText().toString())){
            Toast.makeText(mActivity, "请填写回答内容", Toast.LENGTH_SHORT).show();
        } else {
            // This relies on mPresenter having been set by the presenter's constructor before any
            // tap reaches publish.
            mPresenter.answerPayService(serviceId,mEditText.getText().toString(),String.valueOf(mAnonymous));
        }
    }

    @Override
    public void showAnswerSuccess() {
        Toast.makeText(mActivity, "回答成功", Toast.LENGTH_SHORT).show();
        // The calling activity receives result code 1208 through onActivityResult.
        mActivity.setResult(1208);
        mActivity.finish();
    }
}
