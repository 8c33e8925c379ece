/*
 * Runs the export only once both contact permissions are held. onExportWithPermissionCheck either
 * calls onExport at once or stores a pending request and asks the system;
 * onRequestPermissionsResult, forwarded from the fragment, completes that request when the grant
 * results are all granted. The pending request lives in a static field and is cleared after each
 * result for this request code, whatever the outcome.
 */
package com.brisatia.ui.cardexport;

import android.Manifest;

import com.afollestad.materialdialogs.MaterialDialog;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class CardExportFragmentPermissionsDispatcher {
    private static final int REQUEST_ONEXPORT = 5;

    private static final String[] PERMISSION_ONEXPORT = new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};

    /**
     * Holds at most one waiting export; a second check before the result arrives overwrites it.
     */
    private static GrantableRequest PENDING_ONEXPORT;

    private CardExportFragmentPermissionsDispatcher() {
    }

    static void onExportWithPermissionCheck(CardExportFragment target, MaterialDialog dialog) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_ONEXPORT)) {
            target.onExport(dialog);
        } else {
            // The request holds the fragment weakly but the dialog strongly, so onExport can still
            // dismiss the dialog later.
            PENDING_ONEXPORT = new CardExportFragmentOnExportPermissionRequest(target,dialog);
            target.requestPermissions(PERMISSION_ONEXPORT, REQUEST_ONEXPORT);
        }
    }

    static void onRequestPermissionsResult(CardExportFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ONEXPORT:
                // A denial just drops the pending request without retrying.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_ONEXPORT != null) {
                        PENDING_ONEXPORT.grant();
                    }
                }
                PENDING_ONEXPORT = null;
                break;
            default:
                break;
        }
    }

    /**
     * proceed reissues the system request, cancel does nothing, and grant runs onExport; proceed
     * and grant both return early if the fragment has been collected.
     */
    private static final class CardExportFragmentOnExportPermissionRequest implements GrantableRequest {
        private final MaterialDialog dialog;

        private final WeakReference<CardExportFragment> weakTarget;

        private CardExportFragmentOnExportPermissionRequest(CardExportFragment target, MaterialDialog dialog) {
            this.weakTarget = new WeakReference<>(target);
            this.dialog = dialog;
        }

        @Override
        public void proceed() {
            CardExportFragment target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.requestPermissions(PERMISSION_ONEXPORT, REQUEST_ONEXPORT);
        }

        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            CardExportFragment target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.onExport(dialog);

        }
    }
}
