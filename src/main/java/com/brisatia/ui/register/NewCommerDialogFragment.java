/*
 * Shows a centered, untitled dialog inflated from newcommer_dialog whose only bound control is a
 * close button. Touches outside do not cancel it. Closing through the button goes through the
 * overridden dismiss, which first calls the optional OnDismissClick listener. The ButterKnife
 * binding made in onCreateView is released in onDestroyView.
 */
package com.brisatia.ui.register;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brisatia.R;

/**
 * 新用户福利提示的 dialogfragment，只有关闭按钮
 */
public class NewCommerDialogFragment extends DialogFragment {

    private Unbinder mUnbinder;
    private OnDismissClick mRegisterDismissClick;

    public static NewCommerDialogFragment newInstance() {
        return new NewCommerDialogFragment();
    }

    /**
     * Returns this so the listener can be chained onto newInstance before show; a null listener
     * just disables the callback.
     */
    public NewCommerDialogFragment setRegisterDismissClick(OnDismissClick registerDismissClick) {
        mRegisterDismissClick = registerDismissClick;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the UpdateAppDialog theme without a title bar; the style must be set here in
        // onCreate, before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.UpdateAppDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // 与注册提示框同样大小：屏宽的 68%，高为宽的 1.7 倍
            layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.68F);
            // On a 1080-pixel-wide screen: width 1080 × 0.68 = 734 after truncation, height 734 ×
            // 1.7 = 1247.
            layoutParams.height = (int) (layoutParams.width * 1.7F);
            window.setAttributes(layoutParams);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.newcommer_dialog, container);
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void dismiss() {
        if (null != mRegisterDismissClick) {
            // 只在主动关闭时通知，关闭前执行
            mRegisterDismissClick.onDismissClick();
        }
        super.dismiss();
    }

    @OnClick(R.id.register_dialog_close)
    void onCloseClick() {
        dismiss();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Returns silently instead of committing to a destroyed manager, which the fragment
        // transaction would reject.
        if (manager.isDestroyed()) {
            return;
        }
        super.show(manager, tag);
    }

    @Override
    public void onDestroyView() {
        // Clears the view bindings before the view hierarchy is torn down; mUnbinder is set in
        // onCreateView, so this relies on that having run.
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
