/*
 * Shows a centered, title-less dialog with an info text, a bottom button and a close view, sized
 * from the screen width. newInstance keeps one shared instance in a static field and replaces its
 * arguments on each call; onActivityCreated then copies the texts into the views. show does
 * nothing while a show is pending or while the shared instance is already added or visible.
 * dismiss and onDestroyView clear the shared field, so the next newInstance builds a new fragment.
 */
package com.brisatia.ui.register;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brisatia.R;

import java.util.Objects;

public class RegisterDialogFragment extends DialogFragment {

    @BindView(R.id.register_dialog_info)
    TextView infoView;
    @BindView(R.id.register_dialog_update)
    TextView bottomView;

    private static final String REGISTER_DIALOG_CONTENT_TEXT = "register_dialog_content_text";
    private static final String REGISTER_DIALOG_BOTTOM_TEXT = "register_dialog_bottom_text";

    private String contentText;
    private String bottomText;

    private Unbinder mUnbinder;
    private OnBottomClick mRegisterBottomClick;
    private OnDismissClick mRegisterDismissClick;
    /**
     * Set when show passes its checks and cleared in onDestroyView, so repeated show calls before
     * the dialog is torn down do nothing.
     */
    private boolean mShowPending;
    /**
     * Shared instance returned by newInstance; it is null until the first call, and again after
     * dismiss or after this instance's onDestroyView.
     */
    private static RegisterDialogFragment fragment;

    public RegisterDialogFragment setBottomClick(OnBottomClick registerBottomClick) {
        mRegisterBottomClick = registerBottomClick;
        return this;
    }

    public RegisterDialogFragment setRegisterDismissClick(OnDismissClick registerDismissClick) {
        mRegisterDismissClick = registerDismissClick;
        return this;
    }

    public static RegisterDialogFragment newInstance(String contentText, String bottomText) {
        Bundle bundle = new Bundle();
        // A call while an instance is held returns that same fragment with new arguments instead
        // of creating another.
        if(fragment == null){
            fragment = new RegisterDialogFragment();
        }
        bundle.putString(REGISTER_DIALOG_CONTENT_TEXT, contentText);
        bundle.putString(REGISTER_DIALOG_BOTTOM_TEXT, bottomText);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.UpdateAppDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams;
            window.setGravity(Gravity.CENTER);
            layoutParams = window.getAttributes();
            assert getContext() != null;
            // 68% of the screen width; for example, 1080 px gives 734.
            layoutParams.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.68F);
            // Fixed 1.7 ratio: a window 734 px wide gives (int) 1247.8 = 1247 px high.
            layoutParams.height = (int) (layoutParams.width * 1.7F);
            window.setAttributes(layoutParams);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.register_dialog, container);
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Texts are applied after onCreateView has bound infoView and bottomView.
        initData();
    }

    private void initData() {
        contentText = (String) Objects.requireNonNull(getArguments()).getSerializable(REGISTER_DIALOG_CONTENT_TEXT);
        bottomText = (String) Objects.requireNonNull(getArguments()).getSerializable(REGISTER_DIALOG_BOTTOM_TEXT);
        bottomView.setText(bottomText);
        infoView.setText(contentText);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void dismiss() {
        if (null != mRegisterDismissClick) {
            mRegisterDismissClick.onDismissClick();
        }
        super.dismiss();
        // Clears the shared reference after dismissing, so a later newInstance creates a fresh
        // fragment.
        fragment = null;
    }

    @OnClick(R.id.register_dialog_update)
    void onUpdateClick() {
        if (null != mRegisterBottomClick) {
            mRegisterBottomClick.onBottomClick();
        }
        dismiss();
    }

    @OnClick(R.id.register_dialog_close)
    void onCloseClick() {
        dismiss();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        if (manager.isDestroyed()) {
            return;
        }
        // The added and visible checks read the static fragment rather than this, so they test
        // whichever instance newInstance last returned.
        if(mShowPending || fragment.isAdded() || fragment.isVisible()) {
            return;
        }
        mShowPending = true;
        super.show(manager, tag);
    }

    @Override
    public void onDestroyView() {
        mUnbinder.unbind();
        super.onDestroyView();
        mShowPending = false;
        // Clears the shared field only if it still points at this instance, leaving a newer one
        // from newInstance in place.
        if (fragment == this) {
            fragment = null;
        }
    }
}
