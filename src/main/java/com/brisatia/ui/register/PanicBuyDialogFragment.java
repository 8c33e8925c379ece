/*
 * Shows a centered, title-less dialog holding an image loaded from a URL, with a bottom button and
 * a close view. newInstance packs the URL, the button text and the image's width and height as
 * strings into the arguments. onViewCreated reads them back, and onStart then sizes the window
 * from them. Clicking the button runs the bottom callback and then dismisses. Both the button and
 * the close view go through dismiss, which runs the dismiss callback first.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.brisatia.R;
import com.brisatia.common.application.BaseApplication;
import com.brisatia.common.utils.DensityUtils;

import java.util.Objects;

/**
 * 广告的dialogfragment
 */
public class PanicBuyDialogFragment extends DialogFragment {

    @BindView(R.id.register_dialog_image)
    ImageView mImageView;
    @BindView(R.id.register_dialog_update)
    TextView bottomView;

    private static final String PANIC_DIALOG_BOTTOM_TEXT = "panic_dialog_bottom_text";
    private static final String PANIC_DIALOG_IMG_URL = "panic_dialog_img_url";
    private static final String PANIC_DIALOG_WIDTH = "panic_dialog_width";
    private static final String PANIC_DIALOG_HEIGHT = "panic_dialog_height";

    private String bottomText;
    private String imgUrl;
    /**
     * Image width and height are kept as strings from the arguments; onStart parses them with
     * Float.valueOf, so both must be numeric text.
     */
    private String width;
    private String height;

    private Unbinder mUnbinder;
    private OnBottomClick mRegisterBottomClick;
    private OnDismissClick mRegisterDismissClick;

    /**
     * Both setters return this, so they can be chained after newInstance.
     */
    public PanicBuyDialogFragment setBottomClick(OnBottomClick registerBottomClick) {
        mRegisterBottomClick = registerBottomClick;
        return this;
    }

    public PanicBuyDialogFragment setRegisterDismissClick(OnDismissClick registerDismissClick) {
        mRegisterDismissClick = registerDismissClick;
        return this;
    }

    public static PanicBuyDialogFragment newInstance(String imgUrl, String bottomText, String width, String height) {
        Bundle bundle = new Bundle();
        PanicBuyDialogFragment fragment = new PanicBuyDialogFragment();
        bundle.putString(PANIC_DIALOG_IMG_URL, imgUrl);
        bundle.putString(PANIC_DIALOG_BOTTOM_TEXT, bottomText);
        bundle.putString(PANIC_DIALOG_WIDTH, width);
        bundle.putString(PANIC_DIALOG_HEIGHT, height);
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
        // Taps outside the dialog leave it open.
        getDialog().setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams;
            window.setGravity(Gravity.CENTER);
            layoutParams = window.getAttributes();
            assert getContext() != null;
            // Window width is 68% of the screen width; for example, 1080 px gives (int) 734.4 =
            // 734.
            layoutParams.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.68F);
            // Height keeps the image's aspect ratio at the window width and adds room below it.
            // With width "600", height "400" and a 734 px window, 734 × 400 / 600 = 489.3; the
            // value DensityUtils.dip2px returns for 85 is then added, and the sum is truncated
            // once.
            layoutParams.height = (int) (layoutParams.width * Float.valueOf(height) / Float.valueOf(width) + DensityUtils.dip2px(getContext(), 85F));
            window.setAttributes(layoutParams);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.panic_buy_dialog, container);
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    private void initData() {
        imgUrl = (String) Objects.requireNonNull(getArguments()).getSerializable(PANIC_DIALOG_IMG_URL);
        bottomText = (String) Objects.requireNonNull(getArguments()).getSerializable(PANIC_DIALOG_BOTTOM_TEXT);
        bottomView.setText(bottomText);
        // Width and height are set here in onViewCreated, which runs before onStart reads them.
        width = getArguments().getString(PANIC_DIALOG_WIDTH);
        height = getArguments().getString(PANIC_DIALOG_HEIGHT);
        // Loads with the application context rather than the fragment, and without the default
        // animation.
        Glide.with(BaseApplication.getApplication()).load(imgUrl).dontAnimate().into(mImageView);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void dismiss() {
        // The dismiss callback runs before the superclass dismiss, whether the dismissal comes
        // from the button or from the close view.
        if (null != mRegisterDismissClick) {
            mRegisterDismissClick.onDismissClick();
        }
        super.dismiss();
    }

    @OnClick(R.id.register_dialog_update)
    void onUpdateClick() {
        if (null != mRegisterBottomClick) {
            mRegisterBottomClick.onBottomClick();
        }
        // Bottom callback first, then dismiss, so a listener set through both setters sees
        // onBottomClick followed by onDismissClick.
        dismiss();
    }

    @OnClick(R.id.register_dialog_close)
    void onCloseClick() {
        dismiss();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Showing on a destroyed FragmentManager is skipped silently instead of calling the
        // superclass.
        if (manager.isDestroyed()) {
            return;
        }
        super.show(manager, tag);
    }

    @Override
    public void onDestroyView() {
        // Clears the bound views and click listeners before the superclass tears down the view.
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
