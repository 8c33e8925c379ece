/*
 * Gates the activity's onCutImage32 action behind storage read and write permissions.
 * onCutImage32WithPermissionCheck runs the action at once when both permissions are already held,
 * and otherwise asks the system for them. The system's answer is later passed to
 * onRequestPermissionsResult, which runs the action or calls onCutPermissionDenied. The shared
 * request code ties the request to its answer.
 */
package com.brisatia.ui.detail.person;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class PersonDetailActivityPermissionsDispatcher {
    /**
     * onRequestPermissionsResult acts only on this code and ignores every other request code.
     */
    private static final int REQUEST_ONCUTIMAGE32 = 22;

    private static final String[] PERMISSION_ONCUTIMAGE32 = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private PersonDetailActivityPermissionsDispatcher() {
    }

    static void onCutImage32WithPermissionCheck(PersonDetailActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ONCUTIMAGE32)) {
            target.onCutImage32();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_ONCUTIMAGE32, REQUEST_ONCUTIMAGE32);
        }
    }

    static void onRequestPermissionsResult(PersonDetailActivity target, int requestCode,
                                           int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ONCUTIMAGE32:
                // The action runs only if every requested permission was granted; a partial grant
                // counts as a denial.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onCutImage32();
                } else {
                    target.onCutPermissionDenied();
                }
                break;
            default:
                break;
        }
    }
}
