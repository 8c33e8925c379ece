/*
 * Shows one organisation's detail screen. onCreate resolves a ticket string from the launching
 * intent, reuses or creates the detail fragment for it, and binds a presenter backed by the shared
 * data repository to that fragment. The pop-up menu's cut item goes through a permission check:
 * from API 33 (TIRAMISU) it needs camera plus media-image access, and below that camera plus
 * external-storage access. Once access is granted, the dispatcher calls back into pickPhoto33 or
 * pickPhoto32, and both hand off to the fragment. The home item stops the fragment's thread before
 * opening the main screen.
 */
package com.brisatia.ui.detail.organization;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.components.dialog.CommonDialog;
import com.brisatia.common.data.DataRepository;
import com.brisatia.ui.detail.DetailUtils;
import com.brisatia.ui.main.MainActivity;

import permissions.dispatcher.PermissionUtils;

public class OrganizationDetailActivity extends BaseAppCompatActivity {


    private OrganizationDetailFragment mFragment;

    /**
     * Converts the detail string to a ticket through DetailUtils before launching, so this path
     * only ever sets the "ticket" extra.
     */
    public static void toMeFromDetail(Context c, String str) {
        toMeFromTicket(c, DetailUtils.getDetailUtils().getTicket(str));
    }

    public static void toMeFromTicket(Context c, String ticket) {
        Intent i = new Intent(c, OrganizationDetailActivity.class);
        i.putExtra("ticket", ticket);
        c.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organization_detail);
        ButterKnife.bind(this);
        String ticket = getIntent().getStringExtra("ticket");
        // A "detail" extra, when present, overrides the "ticket" extra and is converted the same
        // way toMeFromDetail converts its argument.
        if (getIntent().hasExtra("detail")) {
            ticket = DetailUtils.getDetailUtils().getTicket(getIntent().getStringExtra("detail"));
        }
        mFragment = (OrganizationDetailFragment) getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);
        // After recreation the fragment manager already holds the fragment in content_frame, so a
        // new one is created and added only on first launch; the presenter below is still built on
        // every onCreate.
        if (mFragment == null) {
            mFragment = OrganizationDetailFragment.newInstance(ticket);
            loadRootFragment(R.id.content_frame, mFragment);
        }
        // The presenter attaches itself to the fragment view
        new OrganizationDetailPresenterImpl(DataRepository.getInstance(), mFragment);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This forwarding is what lets a permission request issued by the dispatcher reach
        // pickPhoto32, pickPhoto33 or the denial toast.
        OrganizationDetailActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Checks the same permission sets the dispatcher requests, split at API 33, and returns true
     * only when every permission in the chosen set is held.
     */
    boolean hasPhotoPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES)) {
                return true;
            }
        } else {
            if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void setPopMenu() {
        getPopMenu();
        setPopMenuItem(R.id.menu_cut_large, view -> {
            dismissPopMenu();
            if (hasPhotoPermission()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    OrganizationDetailActivityPermissionsDispatcher.pickPhoto33WithPermissionCheck(OrganizationDetailActivity.this);
                } else {
                    OrganizationDetailActivityPermissionsDispatcher.pickPhoto32WithPermissionCheck(OrganizationDetailActivity.this);
                }
            } else {
                // Without the permissions, an explanatory two-button dialog is shown first; its
                // confirm callback runs the same dispatcher call, which then issues the system
                // request.
                CommonDialog.showTowBtn(OrganizationDetailActivity.this, "需要授权", "需要获取相册、相机权限，以便保存图片", (dialog, which) -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        OrganizationDetailActivityPermissionsDispatcher.pickPhoto33WithPermissionCheck(OrganizationDetailActivity.this);
                    } else {
                        OrganizationDetailActivityPermissionsDispatcher.pickPhoto32WithPermissionCheck(OrganizationDetailActivity.this);
                    }
                });
            }
        });
        setPopMenuItem(R.id.menu_home, view -> {
            dismissPopMenu();
            // The fragment's thread is stopped before the main screen is started.
            mFragment.stopThread();
            Intent goMain = new Intent(OrganizationDetailActivity.this, MainActivity.class);
            startActivity(goMain);
        });
    }

    /**
     * Both pick methods do the same work; they differ only in which permission set and request
     * code led here.
     */
    void pickPhoto33() {
        mFragment.onCutClick();
    }

    void pickPhoto32() {
        mFragment.onCutClick();
    }

    void onCutPermissionDenied() {
        Toast.makeText(this, "请授予存储设备读取权限,便于图片存放", Toast.LENGTH_SHORT).show();
    }
}
