/*
 * Shows the voice message screen. Views are bound in onCreateView. The back action saves a logo
 * image bundled in resources to the gallery through FilesUtils and then closes the host activity.
 * The presenter field is filled only through setPresenter, and getPresenter hands that field to
 * the base class.
 */
package com.brisatia.ui.voice.voice_message;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.utils.FilesUtils;

public class VoiceMessageFragment extends BaseFragment implements VoiceMessageContract.View {

    @BindView(R.id.voice_message_logo)
    ImageView logoView;

    private VoiceMessageContract.Presenter mPresenter;

    /**
     * The arguments are an empty Bundle, and no presenter is created here, so mPresenter stays
     * null until setPresenter is called.
     */
    public static VoiceMessageFragment newInstance() {
        Bundle args = new Bundle();
        VoiceMessageFragment mFragment = new VoiceMessageFragment();
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_voice_message, container, false);
        // Keeps the Unbinder from ButterKnife in the inherited mUnbinder field so the bindings can
        // be released later.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView and initData run only after the bound views exist; both have empty bodies.
        initView();
        initData();
    }

    private void initView() {

    }

    private void initData() {

    }

    @OnClick(R.id.voice_back)
    void onBackClick() {
        // The logo bitmap is decoded from resources on every tap and passed with the host activity
        // to FilesUtils. finish runs only after saveImageToGallery returns, so the screen closes
        // after the save call completes.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.voice_logo);
        FilesUtils.saveImageToGallery(mActivity, bitmap);
        mActivity.finish();
    }

    @Override
    public void setPresenter(VoiceMessageContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
