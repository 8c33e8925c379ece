/*
 * Collects a sign-up form and submits it through a presenter. newInstance attaches the launching
 * arguments and creates a VoiceSignPresenterImpl, which registers itself through setPresenter.
 * onViewCreated reads the type and related id from those arguments. Text changes in five fields
 * decide whether the submit view is enabled, and tapping it sends all seven field values to
 * signUp. On success the fragment posts a sign-success event, opens VoiceMessageActivity and
 * finishes its host.
 */
package com.brisatia.ui.voice.voice_sign;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.LastInputEditText;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataRepository;
import com.brisatia.ui.voice.voice_message.VoiceMessageActivity;

public class VoiceSignFragment extends BaseFragment implements VoiceSignContract.View {

    @BindView(R.id.voice_sign_bottom)
    TextView bottomView;
    @BindView(R.id.sign_name)
    LastInputEditText signName;
    @BindView(R.id.sign_company)
    LastInputEditText signCompany;
    @BindView(R.id.sign_phone)
    LastInputEditText signPhone;
    @BindView(R.id.sign_person_profile)
    LastInputEditText personProfile;
    @BindView(R.id.sign_position)
    LastInputEditText sigPosition;
    @BindView(R.id.sign_project_profile)
    LastInputEditText projectProfile;
    @BindView(R.id.sign_reason)
    LastInputEditText signReason;

    private VoiceSignContract.Presenter mPresenter;
    /**
     * Snapshots of the five required fields, refreshed on every watched text change and again on
     * submit.
     */
    private CharSequence name, company, position, phone, reason;
    /**
     * Related id and type are read from the arguments in onViewCreated and sent unchanged with
     * each signUp call.
     */
    private String releateId;
    private String type;

    public static VoiceSignFragment newInstance(Bundle bundle) {
        VoiceSignFragment mFragment = new VoiceSignFragment();
        mFragment.setArguments(bundle);
        // The presenter's constructor calls setPresenter on this fragment, so mPresenter is set
        // before newInstance returns; that field is the only reference to the presenter.
        new VoiceSignPresenterImpl(DataRepository.getInstance(), mFragment);
        return mFragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_voice_sign, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showInput(signName);
        // Uses the Bundle set in newInstance; getString gives null when a key is absent, and that
        // null is then sent as the type or id.
        type = getArguments().getString("voice_sign_sign_type");
        releateId = getArguments().getString("voice_sign_id");
    }

    /**
     * One handler serves all five listed ids and ignores the Editable it receives. The two profile
     * fields are not listed, so editing them never changes the submit state.
     */
    @OnTextChanged(value = {R.id.sign_name, R.id.sign_company, R.id.sign_phone, R.id.sign_position, R.id.sign_reason},
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterNameChange(Editable string) {
        updateBottomView();
    }

    @OnClick(R.id.voice_sign_bottom)
    void onBottomClick() {
        // Values are read again at click time instead of relying on the snapshots from the last
        // text change.
        name = signName.getText();
        company = signCompany.getText();
        position = sigPosition.getText();
        phone = signPhone.getText();
        reason = signReason.getText();

        // The two profile texts go straight from their edit texts and may be empty, because they
        // are not part of the enable check.
        mPresenter.signUp(
                type,
                releateId,
                name, company, position, phone,
                reason,
                personProfile.getText(),
                projectProfile.getText());
    }

    /**
     * 更新底部视图状态
     */
    private void updateBottomView() {
        name = signName.getText();
        company = signCompany.getText();
        position = sigPosition.getText();
        phone = signPhone.getText();
        reason = signReason.getText();

        // Enabled only when all five required fields are non-empty. For example, name, company,
        // position and phone filled but reason empty leaves it disabled. TextUtils.isEmpty treats
        // null and zero-length text alike, while text of spaces only counts as filled.
        bottomView.setEnabled(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(company) && !TextUtils.isEmpty(position) && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(reason));
    }

    @Override
    public void setPresenter(VoiceSignContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateSignSuccess() {
        // The event is posted on the app-wide bus before navigating, so subscribers hear of the
        // sign-up while this screen is closing.
        AppEventBus.getInstance().post("KEY_SIGN_SUCCESS");
        startActivity(new Intent(mActivity, VoiceMessageActivity.class));
        // Finishing the host takes the form off the back stack, so pressing back from the message
        // screen does not return to it.
        mActivity.finish();
    }
}
