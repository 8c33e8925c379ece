/*
 * Checks and requests the camera and image permissions for the project detail cut action, using
 * one of two permission sets, each with its own request code. Each WithPermissionCheck method runs
 * the matching pickPhoto method at once when every permission in its set is held, and otherwise
 * asks the system for them. onRequestPermissionsResult, fed from the activity, then runs that same
 * method once the user grants all of them.
 */
package com.brisatia.ui.detail.project;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ProjectDetailActivityPermissionsDispatcher
{
    /**
     * Distinct request codes 25 and 26 let the result callback tell which permission set was asked
     * for.
     */
    private static final int REQUEST_PICKPHOTO32 = 25;
    private static final String[] PERMISSION_PICKPHOTO32 = new String[] { "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE" };
    private static final int REQUEST_PICKPHOTO33 = 26;
    private static final String[] PERMISSION_PICKPHOTO33 = new String[] { "android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES" };
    /**
     * Private constructor; only the static methods are meant to be used.
     */
    private ProjectDetailActivityPermissionsDispatcher() { }

    static void pickPhoto33WithPermissionCheck(ProjectDetailActivity target)
    {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_PICKPHOTO33))
        {
            target.pickPhoto33();
        }
        else
        {
            ActivityCompat.requestPermissions(target, PERMISSION_PICKPHOTO33, REQUEST_PICKPHOTO33);
        }
    }

    static void pickPhoto32WithPermissionCheck(ProjectDetailActivity target)
    {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_PICKPHOTO32))
        {
            target.pickPhoto32();
        }
        else
        {
            ActivityCompat.requestPermissions(target, PERMISSION_PICKPHOTO32, REQUEST_PICKPHOTO32);
        }
    }

    static void onRequestPermissionsResult(ProjectDetailActivity target, int requestCode, int[] grantResults)
    {
        switch(requestCode)
        {
            case REQUEST_PICKPHOTO32:
                // verifyPermissions requires every entry to be granted; if any permission is
                // denied, nothing runs and no message is shown.
                if (PermissionUtils.verifyPermissions(grantResults))
                {
                    target.pickPhoto32();
                }

                break;
            case REQUEST_PICKPHOTO33:
                if (PermissionUtils.verifyPermissions(grantResults))
                {
                    target.pickPhoto33();
                }

                break;
            // Codes from other permission requests made by the activity fall through here without
            // effect.
            default:
                break;
        }
    }
}
