/*
 * Hosts the image edit screen: the header title comes from the intent, the right header text
 * becomes an upload action, and an EditImageFragment built from the intent extras fills the
 * content frame and receives a new presenter. An upload click starts photo picking at once when
 * the fragment reports the needed permissions, and otherwise first shows a dialog explaining why
 * camera and gallery access is needed.
 */
package com.brisatia.ui.edit_image;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.components.dialog.CommonDialog;
import com.brisatia.common.data.DataRepository;

public class EditImageActivity extends BaseAppCompatActivity {

    private EditImageFragment mFragment;

    @BindView(R.id.include_header_title)
    TextView titleView;

    @BindView(R.id.include_header_right_text)
    TextView rightTv;

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_image);

        ButterKnife.bind(this);
        setImmerseLayout();

        titleView.setText(getIntent().getStringExtra("edit_image_title"));

        rightTv.setText("上传");
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setTextColor(ContextCompat.getColor(this, R.color.text_color));

        // A fragment left in the fragment manager after recreation is reused instead of adding a
        // second one.
        mFragment = (EditImageFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = EditImageFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, mFragment);
        }

        new EditImagePresenterImpl(DataRepository.getInstance(), mFragment);
    }

    @OnClick(R.id.include_header_right_text)
    void onRightClick() {
        if (mFragment.hasPhotoPermission()) {
            mFragment.pickPhoto();
        } else {
            // The dialog callback calls pickPhoto, which goes through the permission dispatcher
            // and requests any permission still missing.
            CommonDialog.showTowBtn(mFragment.getContext(), "需要授权",
                    "需要获取相册、相机权限，以便获取需要上传的图片",
                    (dialog, action) -> mFragment.pickPhoto());
        }
    }

}
