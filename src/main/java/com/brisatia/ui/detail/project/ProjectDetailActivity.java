/*
 * Hosts a project detail screen identified by a ticket string. It embeds ProjectDetailFragment and
 * wires it to a ProjectDetailPresenterImpl built over the shared DataRepository. Callers start it
 * through the static helpers, which pass the ticket as an intent extra; a "detail" extra, when
 * present, is turned into a ticket and takes precedence. The popup menu offers a cut action gated
 * by camera and image permissions, plus a home action. Permission requests go through
 * ProjectDetailActivityPermissionsDispatcher, which calls back into the package-private pickPhoto
 * methods once access is held.
 */
package com.brisatia.ui.detail.project;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.components.dialog.CommonDialog;
import com.brisatia.common.data.DataRepository;
import com.brisatia.ui.detail.DetailUtils;
import com.brisatia.ui.main.MainActivity;

import permissions.dispatcher.PermissionUtils;

public class ProjectDetailActivity extends BaseAppCompatActivity
{
    /**
     * Resolves the ticket from a detail string through DetailUtils, then starts the screen exactly
     * as toMeFromTicket does.
     */
    public static void toMeFromDetail(Context context, String detail)
    {
        toMeFromTicket(context, DetailUtils.getDetailUtils().getTicket(detail));
    }

    public static void toMeFromTicket(Context context, String ticket)
    {
        // The extra key "ticket" must match the key read in onCreate, or the fragment is created
        // with a null ticket.
        Intent intent = new Intent(context, ProjectDetailActivity.class);
        intent.putExtra("ticket", ticket);
        context.startActivity(intent);
    }
    /**
     * Fragment shown in content_frame; menu actions and permission callbacks call into it, so it
     * must be set in onCreate before they can run.
     */
    private ProjectDetailFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_detail);
        ButterKnife.bind(this);
        setImmerseLayout();
        String ticket = getIntent().getStringExtra("ticket");
        // A "detail" extra overrides the "ticket" extra, so an intent carrying both opens the
        // ticket derived from the detail string.
        if (getIntent().hasExtra("detail"))
        {
            ticket = DetailUtils.getDetailUtils().getTicket(getIntent().getStringExtra("detail"));
        }
        // After a configuration change the fragment manager restores the existing fragment, and
        // looking it up first keeps a second copy from being added; in that case the ticket read
        // above is not passed to it again.
        mFragment = (ProjectDetailFragment) getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);
        if (mFragment == null)
        {
            mFragment = ProjectDetailFragment.newInstanceWithTicket(ticket);
            loadRootFragment(R.id.content_frame, mFragment);
        }
        // A new presenter is built on every onCreate, including after recreation, binding the
        // fragment to the repository singleton; the instance is not kept in a field here.
        new ProjectDetailPresenterImpl(DataRepository.getInstance(),mFragment);
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions,
                grantResults);
        // Forwards the result so the dispatcher can match request code 25 or 26 and resume the
        // photo action when the permissions are granted.
        ProjectDetailActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Called by the dispatcher for the pre-API 33 permission set; both variants end in the
     * fragment's cut handler.
     */
    void pickPhoto32()
    {
        mFragment.onCutClick();
    }

    void pickPhoto33()
    {
        mFragment.onCutClick();
    }

    /**
     * Checks the same permission groups the dispatcher requests: CAMERA plus READ_MEDIA_IMAGES on
     * API 33 (TIRAMISU) and above, and CAMERA plus read and write external storage below it.
     */
    boolean hasPhotoPermission()
    {
        boolean hasPermission = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        {
            hasPermission = PermissionUtils.hasSelfPermissions(this, "android.permission.CAMERA",
                    "android.permission.READ_MEDIA_IMAGES");
        } else
        {
            hasPermission = PermissionUtils.hasSelfPermissions(this, "android.permission.CAMERA",
                    "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        }
        return hasPermission;
    }

    @Override
    protected void setPopMenu()
    {
        getPopMenu();
        setPopMenuItem(R.id.menu_cut_large, view -> {
            dismissPopMenu();
            // When the permissions are already held, the dispatcher call runs pickPhoto straight
            // away. Otherwise a two-button dialog is shown first, and only its confirm button
            // triggers the dispatcher, which then asks the system for the permissions.
            if (hasPhotoPermission())
            {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                {
                    ProjectDetailActivityPermissionsDispatcher.pickPhoto33WithPermissionCheck(this);
                } else
                {
                    ProjectDetailActivityPermissionsDispatcher.pickPhoto32WithPermissionCheck(this);
                }
            } else
            {
                CommonDialog.showTowBtn(this, "需要授权", "需要获取相册、相机权限，以便保存图片", (dialog, which) -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    {
                        ProjectDetailActivityPermissionsDispatcher.pickPhoto33WithPermissionCheck(this);
                    } else
                    {
                        ProjectDetailActivityPermissionsDispatcher.pickPhoto32WithPermissionCheck(this);
                    }
                });
            }
        });
        setPopMenuItem(R.id.menu_home, view -> {
            dismissPopMenu();
            // The fragment's thread is stopped before MainActivity is opened; this activity is not
            // finished here.
            mFragment.stopThread();
            Intent intent = new Intent(ProjectDetailActivity.this, MainActivity.class);
            startActivity(intent);
        });
    }
}
