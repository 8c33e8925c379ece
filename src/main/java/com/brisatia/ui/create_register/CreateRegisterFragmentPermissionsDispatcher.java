/*
 * Gates photo picking behind runtime permissions, with one permission set for API 33 and above and
 * another for older levels. If the set is already held, the fragment's pick method runs at once.
 * Otherwise a pending request is stored in a static field and the fragment asks for the
 * permissions. When the result arrives, the pending pick runs only if every permission was
 * granted, and then the pending request is cleared. Pending requests reference the fragment
 * weakly.
 */
package com.brisatia.ui.create_register;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class CreateRegisterFragmentPermissionsDispatcher {

    static void pickPhoto33WithPermissionCheck(CreateRegisterFragment owner, int requestCode) {
        FragmentActivity activity = owner.requireActivity();
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_PICKPHOTO33)) {
            owner.pickPhoto33(requestCode);
        } else {
            // Replaces any earlier pending request, so only the latest pick for this permission
            // set is remembered.
            PENDING_PICKPHOTO33 = new CreateRegisterFragmentPickPhoto33PermissionRequest(owner, requestCode);
            owner.requestPermissions(PERMISSION_PICKPHOTO33, REQUEST_PICKPHOTO33);
        }
    }

    static void pickPhoto32WithPermissionCheck(CreateRegisterFragment owner, int requestCode) {
        FragmentActivity activity = owner.requireActivity();
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_PICKPHOTO32)) {
            owner.pickPhoto32(requestCode);
        } else {
            PENDING_PICKPHOTO32 = new CreateRegisterFragmentPickPhoto32PermissionRequest(owner, requestCode);
            owner.requestPermissions(PERMISSION_PICKPHOTO32, REQUEST_PICKPHOTO32);
        }
    }

    /**
     * Static fields keep the pending request across the permission dialog, independent of any
     * fragment instance.
     */
    private static GrantableRequest PENDING_PICKPHOTO33;

    private static GrantableRequest PENDING_PICKPHOTO32;

    static void onRequestPermissionsResult(CreateRegisterFragment owner, int requestCode,
                                           int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PICKPHOTO33:
                // The pending pick runs only when all entries in grantResults are granted.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_PICKPHOTO33 != null) {
                        PENDING_PICKPHOTO33.grant();
                    }
                }
                // Cleared whether or not permission was granted, so a denial leaves no pick to run
                // later.
                PENDING_PICKPHOTO33 = null;
                break;
            case REQUEST_PICKPHOTO32:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_PICKPHOTO32 != null) {
                        PENDING_PICKPHOTO32.grant();
                    }
                }
                PENDING_PICKPHOTO32 = null;
                break;
            default:
                break;
        }
    }

    /**
     * Permission request codes that onRequestPermissionsResult uses to tell the two permission
     * sets apart.
     */
    private static final int REQUEST_PICKPHOTO33 = 13;

    private static final int REQUEST_PICKPHOTO32 = 12;

    /**
     * Must match the list that hasPhotoPermission checks for the same API range.
     */
    private static final String[] PERMISSION_PICKPHOTO33 = new String[] {"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"};

    private static final String[] PERMISSION_PICKPHOTO32 = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private CreateRegisterFragmentPermissionsDispatcher() { }

    private static final class CreateRegisterFragmentPickPhoto33PermissionRequest implements GrantableRequest {

        /**
         * A weak reference, so a pending request does not keep a destroyed fragment alive. Once
         * the fragment is collected, proceed and grant do nothing.
         */
        private final WeakReference<CreateRegisterFragment> weakTarget;

        private final int requestCode;

        private CreateRegisterFragmentPickPhoto33PermissionRequest(CreateRegisterFragment target, int requestCode) {
            this.weakTarget = new WeakReference<>(target);
            this.requestCode = requestCode;
        }

        @Override
        public void proceed() {
            CreateRegisterFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_PICKPHOTO33, REQUEST_PICKPHOTO33);
        }

        @Override
        public void cancel() {
            // do nothing
        }

        @Override
        public void grant() {
            CreateRegisterFragment target = weakTarget.get();
            if (target == null) return;
            target.pickPhoto33(requestCode);
        }
    }

    /**
     * Does the same as the API 33 request, but for the older permission set and pickPhoto32.
     */
    private static final class CreateRegisterFragmentPickPhoto32PermissionRequest implements GrantableRequest {

        private final WeakReference<CreateRegisterFragment> weakTarget;

        private final int requestCode;

        private CreateRegisterFragmentPickPhoto32PermissionRequest(CreateRegisterFragment target, int requestCode) {
            this.weakTarget = new WeakReference<>(target);
            this.requestCode = requestCode;
        }

        @Override
        public void proceed() {
            CreateRegisterFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_PICKPHOTO32, REQUEST_PICKPHOTO32);
        }

        @Override
        public void cancel() {
            // do nothing
        }

        @Override
        public void grant() {
            CreateRegisterFragment target = weakTarget.get();
            if (target == null) return;
            target.pickPhoto32(requestCode);
        }
    }
}
