/*
 * Drives the phone-number login form. Each edit toggles that field's clear icon and rechecks both
 * fields, enabling the login button only when the number matches the selected country's pattern
 * and RegexUtils accepts the code. The get-code button sends the country-prefixed number through
 * the presenter, whose callbacks start or stop a 60-second resend countdown guarded by
 * timeRunning. Login first requires the agreement checkbox, then passes number and code to the
 * presenter; on success MainActivity replaces the task. setPresenter must run before the view is
 * created, because onViewCreated already calls the presenter.
 */
package com.brisatia.ui.phone_login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.brisatia.R;
import com.brisatia.common.application.BaseApplication;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.utils.PrivateUtils;
import com.brisatia.common.utils.RegexUtils;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.main.MainActivity;
import com.brisatia.ui.phone_country.ChooseCountryCodeActivity;
import com.brisatia.ui.phone_country.CountryCodeBean;

public class PhoneLoginFragment extends BaseFragment implements PhoneLoginContract.View {
    @BindView(R.id.phone_login_phone)
    EditText phoneEdit;
    @BindView(R.id.phone_login_verify_code)
    EditText codeEdit;
    @BindView(R.id.phone_login_clear)
    ImageView phoneClearIv;
    @BindView(R.id.phone_login_code_clear)
    ImageView codeClearIv;
    @BindView(R.id.phone_login_get_code)
    TextView timeTv;
    @BindView(R.id.phone_login_login)
    TextView phoneLoginTv;
    @BindView(R.id.phone_login_privacy)
    TextView privacyTv;

    @BindView(R.id.phone_login_code)
    TextView phone_login_code;
    @BindView(R.id.phone_login_check)
    CheckBox phone_login_check;

    @BindString(R.string.bind_phone_recapture)
    String recaptureString;
    CountryCodeBean countryCodeBean;

    /**
     * True from a confirmed code send until the countdown finishes or stopCountDownTimer runs;
     * onTimeClick refuses to resend while it is set.
     */
    private boolean timeRunning = false;
    private PhoneLoginContract.Presenter mPresenter;

    public static final int REQUEST_COUNTRY_CODE = 111;

    /**
     * Counts 60 seconds in one-second ticks; a tick with 59,400 ms left shows recaptureString
     * followed by (59), since the integer division truncates.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        public void onTick(long millisUntilFinished) {
            // unbind() sets timeTv to null when the views are released, and a tick can still
            // arrive afterwards, so this returns early.
            if (timeTv == null) {
                return;
            }
            timeTv.setText(recaptureString + "(" + millisUntilFinished / 1000 + ")");
        }

        public void onFinish() {
            // The flag is cleared before the view check, so a resend is allowed again even when
            // the view is already gone.
            timeRunning = false;
            if (timeTv == null) {
                return;
            }
            timeTv.setText(recaptureString);
        }
    };

    public PhoneLoginFragment() {
    }

    public static PhoneLoginFragment newInstance() {
        Bundle args = new Bundle();
        PhoneLoginFragment fragment = new PhoneLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_phone_login, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();

        // Defaults to the +86 prefix; getNumber puts 86 before the typed digits, so 13800000000
        // becomes 8613800000000, which this pattern accepts: the optional 86 group takes the
        // prefix, then 1 and ten more digits.
        countryCodeBean = new CountryCodeBean();
        countryCodeBean.setPhoneCode("86");
        countryCodeBean.setCheckKey("^(86){0,1}1\\d{10}$");

        initCountryCode();
        mPresenter.addUeLogForLoginPageShow();

        // The install report goes out only while SPrefUtils reports a first install, and
        // saveFirstInstall is written right after the request is issued, not after it succeeds.
        if(SPrefUtils.isFirstInstall(BaseApplication.getApplication())){
            mPresenter.reportInstallDevice();
            SPrefUtils.saveFirstInstall(BaseApplication.getApplication());
        }
    }

    private void initView(){
        PrivateUtils.initPrivate(privacyTv, getContext());
        phone_login_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                if(isCheck){
                    mPresenter.addUeLogForLoginPageSendAllowPrivate();
                }
            }
        });
    }

    @OnClick(R.id.phone_login_clear)
    void onPhoneClearClick() {
        phoneEdit.setText("");
    }

    @OnClick(R.id.phone_login_code_clear)
    void onCodeClearClick() {
        codeEdit.setText("");
    }

    @OnClick(R.id.choose_country_code)
    void onChangeCountry(){
        ChooseCountryCodeActivity.toMeForResult(this, REQUEST_COUNTRY_CODE);
    }

    @OnClick(R.id.phone_login_get_code)
    void onTimeClick() {
        // Checks run in order: a number failing the country pattern is rejected first, then a
        // resend while the countdown is running.
        if (!isPhone()) {
            Toast.makeText(mActivity, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return;
        }

        if (timeRunning) {
            Toast.makeText(mActivity, "请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }

        // Sends the prefixed number from getNumber; the countdown starts later, in
        // sendVerifyCodeSuccess, not here.
        mPresenter.sendVerifyCode(getNumber());
        codeEdit.requestFocus();

        mPresenter.addUeLogForLoginPageSendVerifyCode();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 2) {
            mPresenter.sendVerifyCode(getNumber());
            codeEdit.requestFocus();
        }else if(requestCode == REQUEST_COUNTRY_CODE && resultCode == Activity.RESULT_OK){
            // The picker returns a CountryCodeBean under the data extra; it replaces the default,
            // changing both the shown prefix and the pattern used for validation.
            countryCodeBean = (CountryCodeBean) data.getSerializableExtra("data");
            initCountryCode();
        }
    }

    private void initCountryCode(){
        phone_login_code.setText("+"+countryCodeBean.getPhoneCode());
    }

    @OnTextChanged(R.id.phone_login_phone)
    void onNumberChange(Editable editable) {
        if (editable.length() > 0) {
            phoneClearIv.setVisibility(View.VISIBLE);
        } else {
            phoneClearIv.setVisibility(View.GONE);
        }
        // Re-evaluated on every edit so the login button tracks both fields.
        updateBottomStatus();
    }

    @OnTextChanged(R.id.phone_login_verify_code)
    void onCodeChange(Editable editable) {
        if (editable.length() > 0) {
            codeClearIv.setVisibility(View.VISIBLE);
        } else {
            codeClearIv.setVisibility(View.GONE);
        }
        updateBottomStatus();
    }

    @OnClick(R.id.phone_login_login)
    void onLoginClick() {
        // Stops when PrivateUtils.checkAgreement returns false for the checkbox; agreement is
        // recorded before the login request is sent.
        if(!PrivateUtils.checkAgreement(phone_login_check)){
            return;
        }
        PrivateUtils.agreePrivateAlready(getContext());
        mPresenter.phoneLogin(getNumber(), codeEdit.getText().toString());
    }

    @Override
    public void setPresenter(PhoneLoginContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void sendVerifyCodeSuccess(String message) {
        Toast.makeText(mActivity, "发送成功，请注意查收短信", Toast.LENGTH_SHORT).show();
        // The countdown starts only once the send is confirmed, so a failed request leaves the
        // button usable at once.
        startCountDownTimer();
    }

    @Override
    public void sendVerifyCodeFailed() {
        stopCountDownTimer();
        Toast.makeText(mActivity, "验证码获取失败, 请稍后重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void phoneLoginSuccess() {
        stopCountDownTimer();
        Toast.makeText(mActivity, "登录成功", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(mActivity, MainActivity.class);
        // NEW_TASK with CLEAR_TASK makes MainActivity the root of a fresh task, removing this
        // login screen from the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

        // reportUserDevice is sent while SPrefUtils.isLoginFirst is true, and saveIsLoginFirst
        // then stores a value for later checks.
        if(SPrefUtils.isLoginFirst(BaseApplication.getApplication())){
            mPresenter.reportUserDevice();
            SPrefUtils.saveIsLoginFirst(BaseApplication.getApplication(), true);
        }
    }

    @Override
    public void phoneLoginFailed(String errorMsg) {
        stopCountDownTimer();
        Toast.makeText(mActivity, errorMsg, Toast.LENGTH_SHORT).show();
    }

    private void startCountDownTimer() {
        timeRunning = true;
        countDownTimer.start();
    }

    /**
     * Cancels any countdown, restores the plain label and clears timeRunning, so a new code can be
     * requested immediately.
     */
    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        timeTv.setText(recaptureString);
        timeRunning = false;
    }

    private void updateBottomStatus() {
        // RegexUtils.isCodeExact judges the trimmed code; the button is enabled only when that
        // check and isPhone both succeed.
        boolean check = RegexUtils.isCodeExact(codeEdit.getText().toString().trim()) && isPhone();
        phoneLoginTv.setEnabled(check);
    }

    private boolean isPhone(){
        // Matches the full prefixed number, not only the typed part, against the current country's
        // pattern.
        return RegexUtils.isMatch(countryCodeBean.getCheckKey(), getNumber());
    }

    private String getNumber(){
        // Only the typed part is trimmed; the prefix is joined without a plus sign or separator.
        return countryCodeBean.getPhoneCode()+phoneEdit.getText().toString().trim();
    }
}
