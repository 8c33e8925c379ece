/*
 * Hosts the BP selection screen: it sets up the shared header, attaches a single
 * BpSelectedFragment to content_frame and connects a BpSelectedPresenterImpl to it through the
 * DataRepository singleton. The right-hand header text opens BpLocalFileActivity. It does so only
 * through BpSelectedActivityPermissionsDispatcher, which checks storage permissions first and
 * receives the permission result back from this activity.
 */
package com.brisatia.ui.bp_select;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;
import com.brisatia.ui.local_file.BpLocalFileActivity;

public class BpSelectedActivity extends BaseAppCompatActivity {
    @BindView(R.id.include_header_title)
    TextView titleView;
    @BindView(R.id.include_header_right_text)
    TextView rightTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bp_selected);
        ButterKnife.bind(this);

        setImmerseLayout();

        titleView.setText("我的BP");
        rightTv.setText("上传");
        rightTv.setTextColor(ContextCompat.getColor(this, R.color.text_color));
        rightTv.setVisibility(View.VISIBLE);

        // On recreation the fragment manager restores the existing fragment. A new one is created
        // and added only when none is found, so two fragments never stack in content_frame.
        BpSelectedFragment fragment = (BpSelectedFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = BpSelectedFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, fragment);
        }

        // The presenter registers itself with the fragment in its constructor, so no reference is
        // kept here. Each time the activity is created, a fresh presenter is attached to the found
        // or new fragment.
        new BpSelectedPresenterImpl(DataRepository.getInstance(), fragment);
    }

    /**
     * Package-private so the permissions dispatcher can call it once storage access is granted.
     */
    void toLocalFile() {
        startActivity(new Intent(this, BpLocalFileActivity.class));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding, a grant made in the system dialog would never continue on to
        // toLocalFile.
        BpSelectedActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnClick(R.id.include_header_right_text)
    void onRightClick() {
        BpSelectedActivityPermissionsDispatcher.toLocalFileWithPermissionCheck(this);
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }
}
