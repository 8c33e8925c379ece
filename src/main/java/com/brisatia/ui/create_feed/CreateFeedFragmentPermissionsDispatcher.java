/*
 * Gates photo picking behind runtime permissions, with one path for Android 13 and later and one
 * for older releases. Each WithPermissionCheck method calls the fragment's pick method at once
 * when every permission is already held. Otherwise it stores a pending request in a static field
 * and asks the system. The fragment forwards permission results here; the stored request runs only
 * when all were granted and is cleared either way. Pending requests hold the fragment weakly and
 * do nothing if it has been collected.
 */
package com.brisatia.ui.create_feed;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class CreateFeedFragmentPermissionsDispatcher {
    /**
     * These request codes must match the cases in onRequestPermissionsResult; results carrying any
     * other code are ignored.
     */
    private static final int REQUEST_PICKPHOTO32 = 10;

    private static final int REQUEST_PICKPHOTO33 = 11;

    private static final String[] PERMISSION_PICKPHOTO32 = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final String[] PERMISSION_PICKPHOTO33 = new String[] {"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"};

    /**
     * Each path keeps one pending request, so a new check replaces one that has not been answered
     * yet.
     */
    private static GrantableRequest PENDING_PICKPHOTO32;

    private static GrantableRequest PENDING_PICKPHOTO33;

    private CreateFeedFragmentPermissionsDispatcher() {
    }

    static void pickPhoto33WithPermissionCheck(CreateFeedFragment target, int max) {
        FragmentActivity activity = target.requireActivity();
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_PICKPHOTO33)) {
            target.pickPhoto33(max);
        } else {
            // Stores max so the picker can open with the same limit after the grant.
            PENDING_PICKPHOTO33 = new CreateFeedFragmentPickPhoto33PermissionRequest(target, max);
            target.requestPermissions(PERMISSION_PICKPHOTO33, REQUEST_PICKPHOTO33);
        }
    }

    static void pickPhoto32WithPermissionCheck(CreateFeedFragment target, int max) {
        FragmentActivity activity = target.requireActivity();
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_PICKPHOTO32)) {
            target.pickPhoto32(max);
        } else {
            PENDING_PICKPHOTO32 = new CreateFeedFragmentPickPhoto32PermissionRequest(target, max);
            target.requestPermissions(PERMISSION_PICKPHOTO32, REQUEST_PICKPHOTO32);
        }
    }

    static void onRequestPermissionsResult(CreateFeedFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PICKPHOTO32:
            // Runs the pick only when verifyPermissions accepts every grant result; on a denial
            // nothing opens.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                if (PENDING_PICKPHOTO32 != null) {
                    PENDING_PICKPHOTO32.grant();
                }
            }
            // The pending request is cleared on grant and denial alike, so a stale request can
            // never run on a later result.
            PENDING_PICKPHOTO32 = null;
            break;
            case REQUEST_PICKPHOTO33:
            if (PermissionUtils.verifyPermissions(grantResults)) {
                if (PENDING_PICKPHOTO33 != null) {
                    PENDING_PICKPHOTO33.grant();
                }
            }
            PENDING_PICKPHOTO33 = null;
            break;
            default:
            break;
        }
    }

    private static final class CreateFeedFragmentPickPhoto33PermissionRequest implements GrantableRequest {
        /**
         * The weak reference lets a pending request outlive the fragment without keeping it in
         * memory.
         */
        private final WeakReference<CreateFeedFragment> weakTarget;

        /**
         * The pick limit handed to pickPhoto33 when permission is granted.
         */
        private final int size;

        private CreateFeedFragmentPickPhoto33PermissionRequest(CreateFeedFragment target, int max) {
            this.weakTarget = new WeakReference<CreateFeedFragment>(target);
            this.size = max;
        }

        /**
         * Sends the same system request again under the same code.
         */
        @Override
        public void proceed() {
            CreateFeedFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_PICKPHOTO33, REQUEST_PICKPHOTO33);
        }

        @Override
        public void cancel() {
        }

        /**
         * Opens the picker with the stored limit if the fragment still exists.
         */
        @Override
        public void grant() {
            CreateFeedFragment target = weakTarget.get();
            if (target == null) return;
            target.pickPhoto33(this.size);
        }
    }

    private static final class CreateFeedFragmentPickPhoto32PermissionRequest implements GrantableRequest {
        private final WeakReference<CreateFeedFragment> weakTarget;

        private final int size;

        private CreateFeedFragmentPickPhoto32PermissionRequest(CreateFeedFragment target, int max) {
            this.weakTarget = new WeakReference<CreateFeedFragment>(target);
            this.size = max;
        }

        @Override
        public void proceed() {
            CreateFeedFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_PICKPHOTO32, REQUEST_PICKPHOTO32);
        }

        @Override
        public void cancel() {
        }

        /**
         * Opens the picker with the stored limit through pickPhoto32 if the fragment still exists.
         */
        @Override
        public void grant() {
            CreateFeedFragment target = weakTarget.get();
            if (target == null) return;
            target.pickPhoto32(this.size);
        }
    }
}
