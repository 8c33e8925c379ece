/*
 * Shows a privacy settings screen with a switch that controls whether others may contact the user,
 * and a link to the contact-deletion form. The switch image always mirrors the flag stored in
 * SPrefUtils. Turning the switch off goes through a confirmation dialog first, while turning it on
 * goes straight to the presenter. The presenter stores itself here through setPresenter and, after
 * the server accepts the change, calls initAllowContact to redraw the switch.
 */
package com.brisatia.ui.setting.privacy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.components.dialog.OperationDialog;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.setting.privacy.del.DeleteCompanyPhoneActivity;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SettingPrivacyActivity extends BaseAppCompatActivity implements SettingPrivacyContract.V {

    public static void toMe(Context context) {
        context.startActivity(new Intent(context, SettingPrivacyActivity.class));
    }

    @BindView(R.id.include_header_title)
    TextView title;

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    SettingPrivacyContract.P presenter;

    @BindView(R.id.agree_setting_privacy)
    AppCompatImageView agree_setting_privacy;

    @OnClick(R.id.del_click)
    void delClick() {
        DeleteCompanyPhoneActivity.toMe(this);
    }

    @OnClick(R.id.agree_setting_privacy)
    void change() {
        // The stored flag is the state before the tap, so a true value means this tap would turn
        // contact off.
        if (SPrefUtils.isAllowContact(this)){
            showTips();
        } else {
            presenter.changeAllowContact();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the presenter starts and subscribes again each time the screen
        // returns to the foreground; it is stopped only in onDestroy.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_privacy);
        setImmerseLayout();
        ButterKnife.bind(this);

        title.setText("隐私设置");

        // The result is not assigned because the presenter's constructor calls setPresenter(this),
        // which fills the presenter field. This must run before onResume, which uses that field.
        new SettingPrivacyPresenter(this);
        // Draws the switch from the stored flag before any server call.
        initAllowContact();
    }

    @Override
    public void setPresenter(SettingPrivacyContract.P p) {
        this.presenter = p;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void initAllowContact() {
        agree_setting_privacy.setImageResource(SPrefUtils.isAllowContact(this) ? R.drawable.switch_on : R.drawable.switch_off);
    }

    // asks for confirmation before turning contact permission off
    private void showTips() {
        // The tag lookup stops a second confirmation dialog from stacking on top of one that is
        // already showing, for example after two quick taps.
        Fragment f = getSupportFragmentManager().findFragmentByTag("allowContact");
        if (f != null) return;
        OperationDialog addDialog = new OperationDialog();
        addDialog.setGravity(Gravity.CENTER);
        addDialog.setCanceledOnTouchOutside(false);
        // The dialog can't be dismissed by an outside touch or, going by the setter, by Back, so
        // the user must choose one of its two buttons.
        addDialog.setCantBackDismiss(true);
        addDialog.setBackgroundDrawableResource(R.drawable.bg_dialog_allocation_pd);
        addDialog.setMarginLeft(AutoSizeUtils.dp2px(this, 30));
        addDialog.setMarginRight(AutoSizeUtils.dp2px(this, 30));
        addDialog.setLayoutId(R.layout.dialog_agreement_tips);
        addDialog.setRender((renderDialog, view) -> {
            AppCompatTextView title = view.findViewById(R.id.title_dialog_show_private);
            AppCompatTextView msg = view.findViewById(R.id.msg_dialog_show_private);
            AppCompatTextView not = view.findViewById(R.id.not_dialog_show_private);
            AppCompatTextView yes = view.findViewById(R.id.yes_dialog_show_private);
            title.setText("温馨提示");
            msg.setText("关闭后需求方将联系不上您的项目，可能会失去合作机会");
            not.setText("关闭");
            yes.setText("取消");

            // The button labelled 关闭 ("close") performs the change, and the one labelled 取消
            // ("cancel") only dismisses, whatever their view ids suggest.
            not.setOnClickListener(click -> {
                renderDialog.dismiss();
                presenter.changeAllowContact();
            });
            yes.setOnClickListener(click -> {
                renderDialog.dismiss();
            });
        });
        // This tag must match the one in the lookup above for the duplicate check to work.
        addDialog.show(getSupportFragmentManager(), "allowContact");
    }

}
