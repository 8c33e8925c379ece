/*
 * Gates photo picking behind runtime permissions. Each WithPermissionCheck method calls the
 * matching fragment method at once when every permission in its set is held, and otherwise asks
 * the fragment to request them under its own code. The fragment forwards the answer to
 * onRequestPermissionsResult, which resumes picking only when all were granted.
 */
package com.brisatia.ui.edit_image;

import androidx.fragment.app.FragmentActivity;

import permissions.dispatcher.PermissionUtils;

final class EditImageFragmentPermissionsDispatcher {
    /**
     * Separate request codes let each permission answer be routed back to the method that asked.
     */
    private static final int REQUEST_PICKPHOTO32 = 16;

    private static final int REQUEST_PICKPHOTO33 = 17;

    private static final String[] PERMISSION_PICKPHOTO32 = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final String[] PERMISSION_PICKPHOTO33 = new String[]{"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"};

    private EditImageFragmentPermissionsDispatcher() {
    }

    static void pickPhoto33WithPermissionCheck(EditImageFragment target) {
        // requireActivity throws when the fragment is not attached, so these checks need an
        // attached fragment.
        FragmentActivity activity = target.requireActivity();
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_PICKPHOTO33)) {
            target.pickPhoto33();
        } else {
            target.requestPermissions(PERMISSION_PICKPHOTO33, REQUEST_PICKPHOTO33);
        }
    }

    static void pickPhoto32WithPermissionCheck(EditImageFragment target) {
        FragmentActivity activity = target.requireActivity();
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_PICKPHOTO32)) {
            target.pickPhoto32();
        } else {
            target.requestPermissions(PERMISSION_PICKPHOTO32, REQUEST_PICKPHOTO32);
        }
    }

    static void onRequestPermissionsResult(EditImageFragment target, int requestCode,
                                           int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PICKPHOTO33:
                // If any permission was denied nothing happens, so the user has to tap upload
                // again.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.pickPhoto33();
                }
                break;
            case REQUEST_PICKPHOTO32:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.pickPhoto32();
                }
                break;
            default:
                break;
        }
    }

}
