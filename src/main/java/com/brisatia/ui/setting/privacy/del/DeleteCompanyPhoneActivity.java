/*
 * A form for asking that a company contact be deleted, using either a phone number or an email.
 * The user enters a company name, chooses phone or email with a radio group, requests a
 * verification code, types it in with optional remarks, and submits through the presenter. Both
 * modes share one contact input and one code input; the text typed in each mode is kept in
 * separate fields and restored when the user switches back. Each mode has its own 60-second resend
 * countdown, driven by a Runnable posted to the application's main handler.
 */
package com.brisatia.ui.setting.privacy.del;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.application.BaseApplication;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.bean.request.DeleteCompanyRequestBean;
import com.brisatia.common.utils.RegexUtils;
import com.brisatia.ui.phone_country.ChooseCountryCodeActivity;
import com.brisatia.ui.phone_country.CountryCodeBean;

public class DeleteCompanyPhoneActivity extends BaseAppCompatActivity implements DeleteCompanyPhoneContract.V {

    public static void toMe(Context context) {
        context.startActivity(new Intent(context, DeleteCompanyPhoneActivity.class));
    }

    @BindView(R.id.include_header_title)
    TextView title;

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @BindView(R.id.choose_phone_input_dcp)
    AppCompatTextView choose_phone_input_dcp;

    @BindView(R.id.radio_group_dcp)
    RadioGroup radio_group_dcp;

    @BindView(R.id.phone_rb_dcp)
    RadioButton phone_rb_dcp;

    @BindView(R.id.phone_input_dcp)
    AppCompatEditText phone_input_dcp;

    @BindView(R.id.send_code_dcp)
    AppCompatTextView send_code_dcp;

    @BindView(R.id.code_input_dcp)
    AppCompatEditText code_input_dcp;

    @BindView(R.id.name_input_dcp)
    AppCompatEditText name_input_dcp;

    @BindView(R.id.remarks_input_dcp)
    AppCompatEditText remarks_input_dcp;

    @BindView(R.id.submit_dcp)
    AppCompatTextView submit_dcp;

    /**
     * Per-mode copies of the shared inputs: phone and email come from the text watcher, and the
     * codes are saved on a mode switch.
     */
    String email;
    String phone;
    String phoneCode;
    String emailCode;

    /**
     * Set in onDestroy so that a pending tick does not post itself again.
     */
    boolean isFinish = false;
    final int max = 60;
    final String startStr = "获取验证码";
    String showPhoneTimeDown = startStr;
    String showEmailTimeDown = startStr;
    /**
     * A counter equal to max means idle. A send success lowers it to 59, which marks it as
     * running, and ticks lower it further until it wraps back to max.
     */
    int phoneTime = max;
    int emailTime = max;
    /**
     * For example, a counter at 1 ticks down to 0; this method first builds "0S", then resets the
     * counter to 60 and the label to the idle text, so "0S" is never shown.
     */
    private void initSendStr() {
        showPhoneTimeDown = phoneTime == max ? startStr : phoneTime + "S";
        showEmailTimeDown = emailTime == max ? startStr : emailTime + "S";
        if (phoneTime == 0) {
            phoneTime = max;
            showPhoneTimeDown = startStr;
        }
        if (emailTime == 0) {
            emailTime = max;
            showEmailTimeDown = startStr;
        }
        // Only the checked mode's label is drawn; the other label is kept for showPhone or
        // showEmail when the mode changes.
        resetSend(phone_rb_dcp.isChecked() ? showPhoneTimeDown : showEmailTimeDown);
    }

    // ticks the running countdowns once a second until both are back at max
    Runnable timer = new Runnable() {
        @Override
        public void run() {
            // Idle counters stay at max, and only running ones count down.
            phoneTime = phoneTime == max ? max : phoneTime - 1;
            emailTime = emailTime == max ? max : emailTime - 1;
            initSendStr();
            // Stops posting itself once both counters are idle or the activity is destroyed.
            if (!(emailTime == max && phoneTime == max) && !isFinish) {
                BaseApplication.getApplication().mainHandler.postDelayed(this, 1000);
            }
        }
    };

    DeleteCompanyPhonePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_company_phone);
        setImmerseLayout();
        ButterKnife.bind(this);
        initView();
        // The presenter's constructor fills the presenter field through setPresenter, before
        // onResume uses it.
        new DeleteCompanyPhonePresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.start();
        presenter.startReceiveDataEvent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isFinish = true;
        presenter.stop();
        presenter.stopReceiveDataEvent();
    }
    CountryCodeBean countryCodeBean;

    private void initView() {
        title.setText("联系方式删除");
        // The default country is dial code 86. Its pattern is matched against the dial code plus
        // the typed number, so it allows a leading 86 before 1 and ten more digits.
        countryCodeBean = new CountryCodeBean();
        countryCodeBean.setPhoneCode("86");
        countryCodeBean.setCheckKey("^(86){0,1}1\\d{10}$");
        initCountryCode();
        phone_input_dcp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The radio listener runs after the check has changed, so when showPhone or
                // showEmail refills the input, the text is written back into the matching mode's
                // field.
                if (phone_rb_dcp.isChecked()) {
                    phone = s.toString();
                } else {
                    email = s.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        radio_group_dcp.setOnCheckedChangeListener((radioGroup, checkId) -> {
            if (checkId == R.id.phone_rb_dcp) {
                // When switching to phone, the code box still holds the email code, so it is saved
                // before the phone fields are loaded; the else branch does the same in reverse.
                emailCode = code_input_dcp.getText().toString();
                showPhone();
            } else {
                phoneCode = code_input_dcp.getText().toString();
                showEmail();
            }
        });
        choose_phone_input_dcp.setOnClickListener(view -> {
            // The chosen country comes back in onActivityResult.
            ChooseCountryCodeActivity.toMeForResultA(this, REQUEST_COUNTRY_CODE);
        });
        showPhone();
        send_code_dcp.setOnClickListener(view -> {
            // The button accepts a tap only when it shows the idle label; while it shows a
            // countdown such as "42S", taps are ignored.
            if (!TextUtils.equals(startStr, send_code_dcp.getText())) {
                return;
            }
            if (phone_rb_dcp.isChecked()) {
                if (!isPhone()) {
                    Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The code request uses the full number with the dial code in front.
                presenter.sendPhoneCode(getNumber());
            } else {
                if (!isEmail()) {
                    Toast.makeText(this, "请输入正确的邮箱", Toast.LENGTH_SHORT).show();
                    return;
                }
                presenter.sendEmailCode(email);
            }

        });
        // Checks run in order (company name, then contact, then code), and the first failure shows
        // a toast and stops. Remarks are optional.
        submit_dcp.setOnClickListener(view -> {
            DeleteCompanyRequestBean bean = new DeleteCompanyRequestBean();
            bean.setCompany(name_input_dcp.getText().toString().trim());
            if (TextUtils.isEmpty(bean.getCompany())) {
                Toast.makeText(this, "请输入企业名称", Toast.LENGTH_SHORT).show();
                return;
            }
            if (phone_rb_dcp.isChecked()) {
                if (!isPhone()) {
                    Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                bean.typeIsPhone();
                // The content is the number as typed, without the dial code, unlike the number
                // used for the code request.
                bean.setContent(phone);
            } else {
                if (!isEmail()) {
                    Toast.makeText(this, "请输入正确的邮箱", Toast.LENGTH_SHORT).show();
                    return;
                }
                bean.typeIsEmail();
                bean.setContent(email);
            }
            bean.setCode(code_input_dcp.getText().toString().trim());
            if (TextUtils.isEmpty(bean.getCode())) {
                Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                return;
            }
            bean.setRemark(remarks_input_dcp.getText().toString().trim());
            presenter.submit(bean);
        });
    }

    private void initCountryCode() {
        choose_phone_input_dcp.setText("+" + countryCodeBean.getPhoneCode());
    }

    private void showPhone() {
        choose_phone_input_dcp.setVisibility(View.VISIBLE);
        phone_input_dcp.setBackgroundResource(R.drawable.choose_right_delete_company_phone);
        phone_input_dcp.setText(phone);
        phone_input_dcp.setHint("请输入手机号");
        code_input_dcp.setText(phoneCode);
        resetSend(showPhoneTimeDown);
    }
    private void showEmail() {
        choose_phone_input_dcp.setVisibility(View.GONE);
        phone_input_dcp.setBackgroundResource(R.drawable.input_delete_company_phone);
        phone_input_dcp.setText(email);
        phone_input_dcp.setHint("请输入邮箱");
        code_input_dcp.setText(emailCode);
        resetSend(showEmailTimeDown);
    }
    private void resetSend(String text) {
        send_code_dcp.setText(text);
        // Blue means the button can be tapped, and gray means a countdown is running.
        send_code_dcp.setTextColor(ContextCompat.getColor(this, TextUtils.equals(startStr, text) ? R.color.blue_theme : R.color.gray_666666));
    }

    @Override
    public void setPresenter(DeleteCompanyPhoneContract.P p) {
        // The cast requires the concrete presenter class.
        this.presenter = (DeleteCompanyPhonePresenter) p;
    }

    @Override
    public void sendPhoneCodeSuccess() {
        Toast.makeText(this, "发送成功，请注意查收短信", Toast.LENGTH_SHORT).show();
        // Moving the counter off max is what marks it as running; startRun then schedules the
        // ticks.
        phoneTime--;
        startRun();
    }

    @Override
    public void sendEmailCodeSuccess() {
        Toast.makeText(this, "发送成功，请注意邮箱查收", Toast.LENGTH_SHORT).show();
        emailTime--;
        startRun();
    }

    @Override
    public void submitSuccess() {
        Toast.makeText(this, "提交成功，我们会尽快处理", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Does nothing when both counters are idle or the activity is gone. Removing callbacks before
     * posting keeps a single timer chain even when both phone and email codes were sent.
     */
    private void startRun() {
        if (emailTime == max && phoneTime == max) {
            return;
        }
        if (isFinish) {
            return;
        }
        initSendStr();
        BaseApplication.getApplication().mainHandler.removeCallbacks(timer);
        BaseApplication.getApplication().mainHandler.postDelayed(timer, 1000);
    }

    private boolean isPhone() {
        // Uses the selected country's pattern on the dial code plus the trimmed input.
        return RegexUtils.isMatch(countryCodeBean.getCheckKey(), getNumber());
    }

    private boolean isEmail() {
        // The email check only requires non-blank input.
        return phone_input_dcp.getText().toString().trim().length() > 0;
    }

    private String getNumber() {
        return  countryCodeBean.getPhoneCode() + phone_input_dcp.getText().toString().trim();
    }

    @Override
    public Context getContext() {
        return this;
    }

    public static final int REQUEST_COUNTRY_CODE = 111;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_COUNTRY_CODE && resultCode == RESULT_OK) {
            // The chosen country replaces both the dial code and the validation pattern.
            countryCodeBean = (CountryCodeBean) data.getSerializableExtra("data");
            initCountryCode();
        }
    }
}
