/*
 * Runs the phone-binding form: a number under a selectable country prefix, an SMS code with a
 * 60-second resend countdown, a role picked from a radio group, and company and position fields.
 * Every edit or role change re-runs updateBottomStatus. It enables submit only when the code
 * passes its check, a role is chosen and the prefixed number matches the country's pattern.
 * Submitting asks the presenter to bind the number. On success the fragment sends role, position
 * and company, and either outcome of that call opens the main screen on a cleared task.
 */
package com.brisatia.ui.bind_phone;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.LastInputEditText;
import com.brisatia.common.interfaces.SingleClickListener;
import com.brisatia.common.utils.RegexUtils;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.main.MainActivity;
import com.brisatia.ui.phone_country.ChooseCountryCodeActivity;
import com.brisatia.ui.phone_country.CountryCodeBean;

public class BindPhoneFragment extends BaseFragment implements BindPhoneContract.View {

    /**
     * Request code for the country picker; onActivityResult acts only on a result that carries
     * this value.
     */
    public static final int REQUEST_COUNTRY_CODE = 111;

    @BindView(R.id.bind_phone_number)
    LastInputEditText numberView;

    @BindView(R.id.bind_phone_clear)
    ImageView clearView;

    @BindView(R.id.bind_phone_code)
    LastInputEditText codeView;

    @BindView(R.id.bind_phone_code_clear)
    ImageView codeClearIv;

    @BindView(R.id.bind_phone_time)
    TextView timeView;

    @BindView(R.id.bind_phone_company)
    LastInputEditText company;

    @BindView(R.id.bind_phone_zhiwei)
    LastInputEditText position;

    @BindView(R.id.bind_phone_submit)
    TextView submit;

    @BindView(R.id.bind_phone_role)
    LinearLayout role;

    @BindView(R.id.bind_phone_role_text)
    TextView roleView;

    @BindView(R.id.bind_phone_role_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.bind_phone_role_invest)
    RadioButton investView;
    @BindView(R.id.bind_phone_role_cyz)
    RadioButton cyzView;
    @BindView(R.id.bind_phone_role_fa)
    RadioButton faView;
    @BindView(R.id.bind_phone_role_other)
    RadioButton otherView;

    @BindView(R.id.phone_bind_phone)
    TextView phone_bind_phone;

    @BindString(R.string.login)
    String loginString;
    @BindString(R.string.bind_phone_recapture)
    String recaptureString;

    /**
     * True from a successful code send until the countdown finishes or is stopped; while it is
     * set, onTimerClick refuses a new send.
     */
    private boolean timeRunning = false;

    /**
     * Role code sent with the extra info. initView sets 0, meaning none chosen, and the radio
     * group sets 1 to 4, so the -1 start value is replaced before any use.
     */
    private int roleType = -1;

    /**
     * Selected country: its phone code prefixes the number and its check pattern validates it. It
     * starts as 86 with a pattern of an optional 86, then 1 and ten digits.
     */
    CountryCodeBean countryCodeBean;


    /**
     * Counts 60 seconds in 1-second ticks, and each tick shows the whole seconds left, truncated.
     * For example, 45500 ms shows the resend text followed by (45).
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            timeView.setText(recaptureString + "(" + millisUntilFinished / 1000 + ")");
        }

        @Override
        public void onFinish() {
            // Clearing the flag lets the next click on the time label request a new code.
            timeRunning = false;
            timeView.setText(recaptureString);
        }
    };

    /**
     * Arrives through setPresenter; initData uses it during onViewCreated, so it must be set
     * before the view exists.
     */
    private BindPhoneContract.Presenter mPresenter;


    public static BindPhoneFragment newInstance() {
        Bundle args = new Bundle();
        BindPhoneFragment fragment = new BindPhoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_bind_phone, container, false);

        mUnbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
        initData();
    }

    private void initData() {
        // The stored user UUID and union id go to the presenter before the user can trigger any
        // send or bind request.
        String user_id = SPrefUtils.loadUserUUid(mActivity);
        String unionId = SPrefUtils.loadWechatUnionId(mActivity);
        mPresenter.setUserId(user_id, unionId);
    }

    @Override
    public void onDestroyView() {
        // The timer is cancelled first so that no later tick writes to timeView after the view is
        // torn down.
        stopCountDownTimer();
        super.onDestroyView();
    }

    @OnClick(R.id.bind_phone_clear)
    void onClearClick() {
        numberView.setText("");
    }
    @OnClick(R.id.bind_phone_code_clear)
    void onCodeClearClick() {
        codeView.setText("");
    }

    /**
     * Refuses a number that fails the country pattern, and refuses a request while the countdown
     * runs. The countdown itself starts only in sendVerifyCodeSuccess, not here.
     */
    private void onTimerClick() {
        if (!isPhone()) {
            Toast.makeText(mActivity, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (timeRunning) {
            Toast.makeText(mActivity, "请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        // Focus and keyboard move to the code field so the code can be typed as soon as it
        // arrives.
        codeView.requestFocus();
        showInput(codeView);
        sendVerifyCode();
    }

    @OnClick(R.id.bind_phone_submit)
    void onSubmitClick() {
        // Sends the prefixed number, for example 86 plus 13012345678 gives 8613012345678, along
        // with the code as typed and not trimmed.
        mPresenter.bindPhone(getNumber(), codeView.getText().toString());
    }

    @OnClick(R.id.choose_bind_phone)
    void chooseCode() {
        ChooseCountryCodeActivity.toMeForResult(this, REQUEST_COUNTRY_CODE);
    }

    private void startCountDownTimer() {
        timeRunning = true;
        countDownTimer.start();
    }

    /**
     * Resets the label and the flag even when no countdown is running, so it serves both a failed
     * send and view teardown.
     */
    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        timeView.setText(recaptureString);
        timeRunning = false;
    }

    private void sendVerifyCode() {
        mPresenter.sendVerifyCode(getNumber());
    }

    private void initView() {
        submit.setText("确定");

        // The role row is shown and roleType is set to 0, so submit stays disabled until a role is
        // picked.
        role.setVisibility(View.VISIBLE);
        roleType = 0;

        // Maps the checked button id to role codes 1 to 4, restores the role label colour and
        // re-checks submit. An unknown id leaves roleType unchanged.
        mRadioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            roleView.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
            switch (i) {
                case R.id.bind_phone_role_invest:
                    roleType = 1;
                    break;
                case R.id.bind_phone_role_cyz:
                    roleType = 2;
                    break;
                case R.id.bind_phone_role_fa:
                    roleType = 3;
                    break;
                case R.id.bind_phone_role_other:
                    roleType = 4;
                    break;
                default:
                    break;
            }
            updateBottomStatus();
        });
        timeView.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                onTimerClick();
            }
        });

        // Default country used until the picker returns another one.
        countryCodeBean = new CountryCodeBean();
        countryCodeBean.setPhoneCode("86");
        countryCodeBean.setCheckKey("^(86){0,1}1\\d{10}$");
        initCountryCode();

    }

    private void initCountryCode() {
        // Shows the prefix as a plus sign and the code, e.g. +86, then re-checks submit because
        // the pattern used by isPhone may have changed.
        phone_bind_phone.setText("+" + countryCodeBean.getPhoneCode());
        updateBottomStatus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the picker replaces the country; any other result keeps the
        // current prefix and pattern.
        if (requestCode == REQUEST_COUNTRY_CODE && resultCode == mActivity.RESULT_OK) {
            countryCodeBean = (CountryCodeBean) data.getSerializableExtra("data");
            initCountryCode();
        }
    }

    @Override
    public void setPresenter(BindPhoneContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @OnTextChanged(R.id.bind_phone_number)
    void onNumberChange(Editable editable) {
        // The clear icon shows only while the field has text, and every edit also re-checks
        // submit.
        clearView.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
        updateBottomStatus();
    }
    @OnTextChanged(R.id.bind_phone_code)
    void onCodeChange(Editable editable) {
        codeClearIv.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
        updateBottomStatus();
    }

    @Override
    public void bindPhoneSuccess() {
        // Submit is set to full opacity, then the second request sends the chosen role along with
        // position and company as typed.
        submit.setAlpha(1.0f);
        mPresenter.addSimpleInfo(roleType, position.getText().toString(), company.getText().toString());
    }

    @Override
    public void sendVerifyCodeSuccess(String userInvite) {
        Toast.makeText(mActivity, "发送成功，请注意查收短信", Toast.LENGTH_SHORT).show();
        startCountDownTimer();
    }

    @Override
    public void sendVerifyCodeFailed() {
        stopCountDownTimer();
        Toast.makeText(mActivity, "验证码获取失败, 请稍后重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAddSimpleInfoFailed() {
        // A failed role-info request still continues to the main screen, just as success does.
        toMain();
    }

    @Override
    public void toMain() {
        Intent intent = new Intent(mActivity, MainActivity.class);
        // NEW_TASK with CLEAR_TASK empties the task, so Back from the main screen does not return
        // here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        mActivity.finish();
    }

    @Override
    public void addSimpleInfoSuccess() {
        toMain();
    }

    private void updateBottomStatus() {
        // All three conditions must hold; for example, a valid code and number with roleType 0
        // keep submit disabled.
        boolean phone = RegexUtils.isCodeExact(codeView.getText()) && roleType != 0 && isPhone();
        submit.setEnabled(phone);
    }

    private boolean isPhone() {
        // Matches the whole prefixed number: with code 86 the input 13012345678 becomes
        // 8613012345678, which fits ^(86){0,1}1\d{10}$.
        return RegexUtils.isMatch(countryCodeBean.getCheckKey(), getNumber());
    }

    private String getNumber() {
        // Only the typed part is trimmed, and the country code is prepended with no separator.
        return countryCodeBean.getPhoneCode() + numberView.getText().toString().trim();
    }
}
