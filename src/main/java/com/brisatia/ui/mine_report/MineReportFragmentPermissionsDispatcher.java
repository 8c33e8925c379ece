/*
 * Runs the fragment's toLocalFile only once both external-storage read and write permissions are
 * held. If they are already granted, toLocalFile runs at once. Otherwise the fragment requests
 * them with request code 20, and onRequestPermissionsResult routes the answer. There, verified
 * grants lead to toLocalFile and a refusal leads to onPermissionDenied. Results with any other
 * request code are ignored.
 */
package com.brisatia.ui.mine_report;

import androidx.fragment.app.FragmentActivity;

import permissions.dispatcher.PermissionUtils;

final class MineReportFragmentPermissionsDispatcher {

    private static final int REQUEST_TOLOCALFILE = 20;

    private static final String[] PERMISSION_TOLOCALFILE = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private MineReportFragmentPermissionsDispatcher() {
    }

    static void toLocalFileWithPermissionCheck(MineReportFragment target) {
        FragmentActivity activity = target.requireActivity();
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_TOLOCALFILE)) {
            target.toLocalFile();
        } else {
            target.requestPermissions(PERMISSION_TOLOCALFILE, REQUEST_TOLOCALFILE);
        }
    }

    /**
     * The fragment must forward its permission results here, or the request started above never
     * continues.
     */
    static void onRequestPermissionsResult(MineReportFragment target, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_TOLOCALFILE) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.toLocalFile();
            } else {
                target.onPermissionDenied();
            }
        }
    }
}
