/*
 * Gates the local file screen behind the read and write external storage permissions. It calls
 * toLocalFile at once when both are held. Otherwise it requests them under request code 0, and
 * when the activity forwards the result it calls toLocalFile only if verifyPermissions accepts the
 * grant results.
 */
package com.brisatia.ui.bp_select;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class BpSelectedActivityPermissionsDispatcher {
    /**
     * onRequestPermissionsResult routes by this value, so it must differ from any other request
     * code the activity uses.
     */
    private static final int REQUEST_TOLOCALFILE = 0;

    private static final String[] PERMISSION_TOLOCALFILE = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private BpSelectedActivityPermissionsDispatcher() {
    }

    static void toLocalFileWithPermissionCheck(BpSelectedActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOLOCALFILE)) {
            target.toLocalFile();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_TOLOCALFILE, REQUEST_TOLOCALFILE);
        }
    }

    static void onRequestPermissionsResult(BpSelectedActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_TOLOCALFILE:
                // A denial falls through with no message and no retry.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.toLocalFile();
                }
                break;
            default:
                break;
        }
    }
}
