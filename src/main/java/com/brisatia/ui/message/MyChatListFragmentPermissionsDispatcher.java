/*
 * Runs the chat fragment's photo, camera and voice actions only once the runtime permissions they
 * need are held. Each WithPermissionCheck method calls the fragment action at once when every
 * permission in its set is granted. Otherwise it has the fragment request them under a request
 * code. onRequestPermissionsResult, which the fragment must forward to, matches that code and runs
 * the action if the grant results pass. The voice action needs its file path and length later, so
 * it alone is parked in a static pending request until the result arrives.
 */
package com.brisatia.ui.message;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class MyChatListFragmentPermissionsDispatcher {

    /**
     * Request codes 21 to 24 map each permission prompt back to its action in
     * onRequestPermissionsResult, so they must stay distinct from any other request codes the
     * fragment uses.
     */
    private static final int REQUEST_PICKPHOTO32 = 21;

    private static final int REQUEST_PICKPHOTO33 = 22;

    private static final int REQUEST_SENDVOICEMESSAGE = 23;

    private static final int REQUEST_TAKEPHOTO = 24;

    private static final String[] PERMISSION_PICKPHOTO32 = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final String[] PERMISSION_PICKPHOTO33 = new String[] {"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"};

    /**
     * Chosen once, when the class loads: on API 33 and above only audio recording is asked for,
     * and below it the storage permissions are added.
     */
    private static final String[] PERMISSION_SENDVOICEMESSAGE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[] {"android.permission.RECORD_AUDIO"}
            : new String[] {"android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final String[] PERMISSION_TAKEPHOTO = new String[] {"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"};

    /**
     * Holds the arguments of a voice send that is waiting for a permission reply; a newer request
     * replaces it, and every voice result clears it.
     */
    private static GrantableRequest PENDING_SENDVOICEMESSAGE;

    private MyChatListFragmentPermissionsDispatcher() {
    }

    static void sendVoiceMessageWithPermissionCheck(@NonNull MyChatListFragment target, @NonNull String filePath, int length) {
        FragmentActivity activity = target.requireActivity();
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_SENDVOICEMESSAGE)) {
            target.sendVoiceMessage(filePath, length);
        } else {
            PENDING_SENDVOICEMESSAGE = new MyChatListFragmentSendVoiceMessagePermissionRequest(target, filePath, length);
            target.requestPermissions(PERMISSION_SENDVOICEMESSAGE, REQUEST_SENDVOICEMESSAGE);
        }
    }

    static void pickPhoto33WithPermissionCheck(@NonNull MyChatListFragment target) {
        FragmentActivity activity = target.requireActivity();
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_PICKPHOTO33)) {
            target.pickPhoto33();
        } else {
            target.requestPermissions(PERMISSION_PICKPHOTO33, REQUEST_PICKPHOTO33);
        }
    }

    static void pickPhoto32WithPermissionCheck(@NonNull MyChatListFragment target) {
        FragmentActivity activity = target.requireActivity();
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_PICKPHOTO32)) {
            target.pickPhoto32();
        } else {
            target.requestPermissions(PERMISSION_PICKPHOTO32, REQUEST_PICKPHOTO32);
        }
    }

    static void takePhotoWithPermissionCheck(@NonNull MyChatListFragment target) {
        FragmentActivity activity = target.requireActivity();
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_TAKEPHOTO)) {
            target.takePhoto();
        } else {
            target.requestPermissions(PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
        }
    }

    static void onRequestPermissionsResult(@NonNull MyChatListFragment target, int requestCode,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PICKPHOTO32:
                // Photo and camera actions take no arguments, so they are called straight from the
                // result with no pending state.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.pickPhoto32();
                }
                break;
            case REQUEST_PICKPHOTO33:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.pickPhoto33();
                }
                break;
            case REQUEST_SENDVOICEMESSAGE:
                // The pending send runs only when verifyPermissions accepts the grant results; on
                // denial nothing runs, and the pending request is dropped all the same.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_SENDVOICEMESSAGE != null) {
                        PENDING_SENDVOICEMESSAGE.grant();
                    }
                }
                PENDING_SENDVOICEMESSAGE = null;
                break;
            case REQUEST_TAKEPHOTO:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.takePhoto();
                }
                break;
            default:
                break;
        }
    }

    private static final class MyChatListFragmentSendVoiceMessagePermissionRequest implements GrantableRequest {

        /**
         * A weak reference lets the fragment be collected while the request waits in the static
         * field; grant and proceed then do nothing.
         */
        private final WeakReference<MyChatListFragment> weakTarget;

        private final String filePath;

        private final int length;

        private MyChatListFragmentSendVoiceMessagePermissionRequest(@NonNull MyChatListFragment target, String filePath, int length) {
            this.weakTarget = new WeakReference<>(target);
            this.filePath = filePath;
            this.length = length;
        }

        @Override
        public void proceed() {
            MyChatListFragment target = weakTarget.get();
            if (target == null) return;
            // Asks for the same permissions again under the voice request code, so the answer
            // comes back through onRequestPermissionsResult.
            target.requestPermissions(PERMISSION_SENDVOICEMESSAGE, REQUEST_SENDVOICEMESSAGE);
        }

        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            MyChatListFragment target = weakTarget.get();
            if (target == null) return;
            target.sendVoiceMessage(filePath, length);
        }
    }
}
