/*
 * Shows one modal dialog that asks for a nickname and a title, builds a request from those two
 * values plus fixed values for the other fields, and sends it through
 * UserImportFieldsUtils.update3YaoSuData. A single shared instance from getInstance and a static
 * dialog field let the request callbacks close whichever dialog is current. Call showCreateCard
 * before dismiss, because dismiss acts on the dialog that showCreateCard built.
 */
package com.brisatia.ui.main.message;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.brisatia.R;
import com.brisatia.common.bean.request.UserUpdate3YaoSuRequestBean;
import com.brisatia.common.data.UserImportFieldsUtils;

/**
 * 3要素创建Dialog
 */
public class Create3YaoSuDialog {
    private static Create3YaoSuDialog instance;

    /**
     * Static, so it outlives the call that built it; the submit callbacks reach it through
     * getInstance().dismiss().
     */
    static AlertDialog imRegisterDialog;
    private Context ctx;

    public static Create3YaoSuDialog getInstance() {
        if (instance == null) {
            instance = new Create3YaoSuDialog();
        }
        return instance;
    }

    public void dismiss() {
        imRegisterDialog.dismiss();
    }

    public boolean showCreateCard(Context context) {
        ctx = context;
        // While the dialog is still visible, a second call returns false and builds nothing, so at
        // most one copy shows at a time; once it is hidden, a new dialog replaces the old
        // reference.
        if (imRegisterDialog != null && imRegisterDialog.isShowing()) return false;

        View contentView = LayoutInflater.from(context).inflate(R.layout.create_3yaosu_dialog, null);
        // setCancelable(false) means the back key and outside taps leave it open; only the request
        // callbacks close it.
        imRegisterDialog = new AlertDialog.Builder(context, R.style.custom_dialog2).setView(contentView).setCancelable(false).create();

        Button button = contentView.findViewById(R.id.submit_3yaosu_btn);
        EditText nicknameText = contentView.findViewById(R.id.nicknameEditText);
        EditText titleText = contentView.findViewById(R.id.titleEditText);

        // Checks run in order: an empty nickname stops the submit before the title is checked, and
        // each check shows its own toast and sends nothing; text of only spaces is not empty and
        // passes.
        button.setOnClickListener(view -> {
            if (nicknameText.getText().toString().isEmpty()) {
                Toast.makeText(context, "请输入昵称", Toast.LENGTH_SHORT).show();
                return;
            }
            if (titleText.getText().toString().isEmpty()) {
                Toast.makeText(context, "请输入头衔", Toast.LENGTH_SHORT).show();
                return;
            }
            UserUpdate3YaoSuRequestBean requestBean = new UserUpdate3YaoSuRequestBean();
            requestBean.setNickname(nicknameText.getText().toString());
            requestBean.setIdentityTitle(titleText.getText().toString());
            // Company, position and desc all get one fixed text and the avatar a fixed image
            // address, because the dialog has no inputs for them.
            requestBean.setCompany("暂未填写");
            requestBean.setPosition("暂未填写");
            requestBean.setDesc("暂未填写");
            requestBean.setAvatar("https://cdn.example/app/register_avatar/avatar_scenery_3.png");
            UserImportFieldsUtils.getInstance().update3YaoSuData(context,requestBean, new UserImportFieldsUtils.ResponseListener<String>() {
                @Override
                public void onSuccess(String s) {
                    Toast.makeText(context, "提交成功", Toast.LENGTH_LONG).show();
                    Create3YaoSuDialog.getInstance().dismiss();
                }

                @Override
                public void onFailed(String error) {
                    // Failure shows the error message and closes the dialog.
                    Toast.makeText(context, error, Toast.LENGTH_LONG).show();
                    Create3YaoSuDialog.getInstance().dismiss();
                }
            });
        });

        imRegisterDialog.show();
        // Centres the window after show(); only the position changes, not the content.
        imRegisterDialog.getWindow().setGravity(Gravity.CENTER);
        // true tells the caller that a new dialog was built and shown.
        return true;
    }
}
