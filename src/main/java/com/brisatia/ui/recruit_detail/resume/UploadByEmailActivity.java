/*
 * Screen that sends the user's resume to an email address. The header's right text acts as the
 * send button: it trims the address, rejects an empty one and hands the rest to the presenter,
 * whose success callback shows a toast and closes the screen. The presenter is created in onCreate
 * after view binding, starts receiving data events in onResume and stops in onDestroy.
 */
package com.brisatia.ui.recruit_detail.resume;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.components.view.CustomTextView;

public class UploadByEmailActivity extends BaseAppCompatActivity implements UploadByEmailContract.V {

    UploadByEmailContract.P presenter;
    @BindView(R.id.include_header_title)
    CustomTextView include_header_title;
    @BindView(R.id.et_email_upload_by_email)
    AppCompatEditText et_email_upload_by_email;
    @BindView(R.id.customer_upload_by_email)
    AppCompatTextView customer_upload_by_email;
    @BindView(R.id.include_header_right_text)
    TextView include_header_right_text;

    /**
     * Launches this screen with no extras; everything it needs comes from user input.
     */
    public static void toMe(Context context){
        context.startActivity(new Intent(context, UploadByEmailActivity.class));
    }

    @OnClick(R.id.include_header_back)
    void back(){
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_by_email);
        ButterKnife.bind(this);
        setImmerseLayout();
        // The presenter constructor calls setPresenter back on this activity, so the field is
        // assigned twice with the same object.
        presenter = new UploadByEmailPresenter(this);
        initView();
    }

    private void initView() {
        include_header_title.setText("邮件上传");
        //右边文字
        include_header_right_text.setText("发送邮件");
        include_header_right_text.setVisibility(View.VISIBLE);
        include_header_right_text.setTextColor(ContextCompat.getColor(this, R.color.blue_theme));
        // An empty or whitespace-only address stops here with a toast and never reaches the
        // presenter; for example "  " trims to "".
        include_header_right_text.setOnClickListener(v -> {
            String email = et_email_upload_by_email.getText().toString().trim();
            if (TextUtils.isEmpty(email)) {
                Toast.makeText(this, include_header_right_text.getHint().toString(), Toast.LENGTH_SHORT).show();
                return;
            }
            presenter.sendEmail(email);
        });
        // setFlags replaces the paint's existing flags with the underline flag rather than adding
        // it to them.
        customer_upload_by_email.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Posting defers focus and the keyboard until the field is attached to the window, which
        // requesting focus directly inside onCreate may not achieve.
        et_email_upload_by_email.post(() -> {
            et_email_upload_by_email.requestFocus();
            showInput();
        });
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
        presenter.stop();
        presenter.stopReceiveDataEvent();
    }

    @Override
    public void setPresenter(UploadByEmailContract.P presenter) {
        this.presenter = presenter;
    }

    @Override
    public void sendSuccess() {
        Toast.makeText(this, "发送成功！", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
