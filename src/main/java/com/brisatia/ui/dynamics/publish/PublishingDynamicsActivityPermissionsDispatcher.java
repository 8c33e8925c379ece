/*
 * Puts the activity's two photo-picking paths behind runtime permission checks. The "32" path
 * needs camera plus external storage read and write, and the "33" path needs camera plus media
 * images. Each WithPermissionCheck call either runs the activity method at once when every
 * permission is held, or stores a pending request in a static slot and asks the system. The
 * activity must forward its permission result to onRequestPermissionsResult. That method matches
 * the request code, runs the stored request only when all results are granted, and clears the slot
 * either way.
 */
package com.brisatia.ui.dynamics.publish;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class PublishingDynamicsActivityPermissionsDispatcher {

    /**
     * The onRequestPermissionsResult switch uses this code to route the system's answer, so it
     * must differ from the code on the next line.
     */
    private static final int REQUEST_PICKPHOTO32 = 27;

    private static final int REQUEST_PICKPHOTO33 = 28;

    /**
     * Only one request can wait per path: a second call before the result arrives overwrites the
     * first, and only the newer size is picked.
     */
    private static GrantableRequest PENDING_PICKPHOTO32;

    private static GrantableRequest PENDING_PICKPHOTO33;

    private static final String[] PERMISSION_PICKPHOTO32 = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final String[] PERMISSION_PICKPHOTO33 = new String[] {"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"};

    private PublishingDynamicsActivityPermissionsDispatcher() {
    }

    /**
     * For example, with both permissions held and size 3, pickPhoto33(3) runs at once; otherwise
     * the size waits in the pending request.
     */
    static void pickPhoto33WithPermissionCheck(PublishingDynamicsActivity target, int size) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_PICKPHOTO33)) {
            target.pickPhoto33(size);
        } else {
            // The request is stored before the prompt is shown, so the result callback can find it
            // and call it.
            PENDING_PICKPHOTO33 = new PublishingDynamicsActivityPickPhoto33PermissionRequest(target, size);
            ActivityCompat.requestPermissions(target, PERMISSION_PICKPHOTO33, REQUEST_PICKPHOTO33);
        }
    }

    static void pickPhoto32WithPermissionCheck(PublishingDynamicsActivity target, int size) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_PICKPHOTO32)) {
            target.pickPhoto32(size);
        } else {
            PENDING_PICKPHOTO32 = new PublishingDynamicsActivityPickPhoto32PermissionRequest(target, size);
            ActivityCompat.requestPermissions(target, PERMISSION_PICKPHOTO32, REQUEST_PICKPHOTO32);
        }
    }

    /**
     * Request codes not owned here fall through to default and change nothing.
     */
    static void onRequestPermissionsResult(PublishingDynamicsActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PICKPHOTO32:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    // The null check covers a result that arrives without a stored request, which
                    // can happen when the static slot was already cleared.
                    if (PENDING_PICKPHOTO32 != null) PENDING_PICKPHOTO32.grant();
                }
                // The slot is cleared after a denial too, so a later result cannot replay an old
                // request.
                PENDING_PICKPHOTO32 = null;
                break;
            case REQUEST_PICKPHOTO33:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_PICKPHOTO33 != null) PENDING_PICKPHOTO33.grant();
                }
                PENDING_PICKPHOTO33 = null;
                break;
            default:
                break;
        }
    }

    private static final class PublishingDynamicsActivityPickPhoto33PermissionRequest implements GrantableRequest {

        /**
         * The activity is held weakly, so a request left waiting in the static slot does not keep
         * a finished activity in memory.
         */
        private final WeakReference<PublishingDynamicsActivity> weakTarget;

        private final int size;

        private PublishingDynamicsActivityPickPhoto33PermissionRequest(PublishingDynamicsActivity target, int size) {
            this.weakTarget = new WeakReference<>(target);
            this.size = size;
        }

        @Override
        public void proceed() {
            // proceed asks again with the same permissions and request code, so the answer returns
            // through the same switch case.
            PublishingDynamicsActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_PICKPHOTO33, REQUEST_PICKPHOTO33);
        }

        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            // If the activity has been collected, the grant is dropped without picking anything.
            PublishingDynamicsActivity target = weakTarget.get();
            if (target == null) return;
            target.pickPhoto33(size);
        }
    }

    /**
     * Same as the 33 request above, but it uses the camera and storage permission set and calls
     * pickPhoto32.
     */
    private static final class PublishingDynamicsActivityPickPhoto32PermissionRequest implements GrantableRequest {

        private final WeakReference<PublishingDynamicsActivity> weakTarget;

        private final int size;

        private PublishingDynamicsActivityPickPhoto32PermissionRequest(PublishingDynamicsActivity target, int size) {
            this.weakTarget = new WeakReference<>(target);
            this.size = size;
        }

        @Override
        public void proceed() {
            PublishingDynamicsActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_PICKPHOTO32, REQUEST_PICKPHOTO32);
        }

        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            PublishingDynamicsActivity target = weakTarget.get();
            if (target == null) return;
            target.pickPhoto32(size);
        }
    }
}
