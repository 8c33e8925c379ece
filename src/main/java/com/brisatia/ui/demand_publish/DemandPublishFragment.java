/*
 * Shows the demand form and turns it into a publish request. Listeners on the radio groups keep
 * the chosen type and identity in two int fields. publish, called from the host activity, checks
 * the text and hands the type, text and identity flag to the presenter as strings. The presenter
 * arrives through setPresenter, and on success the fragment closes its host activity.
 */
package com.brisatia.ui.demand_publish;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.utils.SPrefUtils;

public class DemandPublishFragment extends BaseFragment implements DemandPublishContract.View {

    @BindView(R.id.demand_publish_edit)
    EditText mEditText;
    @BindView(R.id.demand_publish_type)
    RadioGroup typeGroup;
    @BindView(R.id.demand_publish_type_finance)
    RadioButton financeRb;
    @BindView(R.id.demand_publish_type_combine)
    RadioButton combineRb;
    @BindView(R.id.demand_publish_type_other)
    RadioButton otherRb;
    @BindView(R.id.demand_publish_identity)
    RadioGroup identityGroup;
    @BindView(R.id.demand_publish_identity_nick)
    RadioButton nickRb;
    @BindView(R.id.demand_publish_identity_flower)
    RadioButton flowerRb;

    private DemandPublishContract.Presenter mPresenter;
    /**
     * Demand type code: 1 for finance, 2 for combine, 3 for other.
     */
    private int type = 1;
    /**
     * 1 when the flower-name identity is chosen, 0 for the nickname.
     */
    private int mAnonymous = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_demand_publish, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both calls use the bound views, so they run here, after onCreateView has bound them.
        initData();
        initView();
    }

    public static DemandPublishFragment newInstance() {
        Bundle args = new Bundle();
        DemandPublishFragment fragment = new DemandPublishFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    private void initData() {
        nickRb.setText("实名:" + SPrefUtils.loadUserNickName(mActivity));
        flowerRb.setText("匿名:" + SPrefUtils.loadUserFlowerName(mActivity));
    }

    private void initView() {
        // Finance is checked before the listener is attached, so this does not fire it and type
        // keeps its default of 1. Because the group is hidden, the user cannot change the type.
        financeRb.setChecked(true);
        typeGroup.setVisibility(View.GONE);
        typeGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                case R.id.demand_publish_type_combine:
                    type = 2;
                    break;
                case R.id.demand_publish_type_finance:
                    type = 1;
                    break;
                case R.id.demand_publish_type_other:
                    type = 3;
                    break;
                default:
                    break;
            }
        });

        // Nick is likewise checked before the listener exists, which matches mAnonymous's default
        // of 0.
        nickRb.setChecked(true);
        identityGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                case R.id.demand_publish_identity_flower:
                    mAnonymous = 1;
                    break;
                case R.id.demand_publish_identity_nick:
                    mAnonymous = 0;
                    break;
                default:
                    break;
            }
        });

    }

    public void publish() {
        // Empty input shows a toast and sends nothing. Text made only of spaces is not empty and
        // is sent.
        if (TextUtils.isEmpty(mEditText.getText().toString())) {
            Toast.makeText(mActivity, "请输入需求内容", Toast.LENGTH_SHORT).show();
        } else {
            // This needs setPresenter to have run first. Example: the default type with the
            // nickname identity sends publishDemand("1", text, "0").
            mPresenter.publishDemand(String.valueOf(type), mEditText.getText().toString(), String.valueOf(mAnonymous));
        }
    }

    @Override
    public void setPresenter(DemandPublishContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showPublishSuccess() {
        // The presenter calls this after a successful release, and finishing the activity closes
        // the whole screen.
        mActivity.finish();
    }
}
