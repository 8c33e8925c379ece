/*
 * Checks and requests the photo permission set that matches the platform level. It then calls the
 * fragment's pick method either at once, when the permissions are already granted, or after the
 * system reply. Each set has its own request code, which onRequestPermissionsResult uses to resume
 * the right path.
 */
package com.brisatia.ui.claim_register;

import androidx.annotation.NonNull;

import permissions.dispatcher.PermissionUtils;

final class ClaimRegisterFragmentPermissionsDispatcher {
    /**
     * The two request codes tell the permission replies apart in onRequestPermissionsResult.
     */
    private static final int REQUEST_PICKPHOTO32 = 8;

    private static final int REQUEST_PICKPHOTO33 = 9;

    private static final String[] PERMISSION_PICKPHOTO32 = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final String[] PERMISSION_PICKPHOTO33 = new String[] {"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"};

    private ClaimRegisterFragmentPermissionsDispatcher() {
    }

    static void pickPhoto33WithPermissionCheck(@NonNull ClaimRegisterFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_PICKPHOTO33)) {
            target.pickPhoto33();
        } else {
            // The outcome arrives later through the fragment's onRequestPermissionsResult, which
            // forwards it here.
            target.requestPermissions(PERMISSION_PICKPHOTO33, REQUEST_PICKPHOTO33);
        }
    }

    static void pickPhoto32WithPermissionCheck(@NonNull ClaimRegisterFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_PICKPHOTO32)) {
            target.pickPhoto32();
        } else {
            target.requestPermissions(PERMISSION_PICKPHOTO32, REQUEST_PICKPHOTO32);
        }
    }

    static void onRequestPermissionsResult(@NonNull ClaimRegisterFragment target, int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PICKPHOTO33:
            // verifyPermissions requires every entry to be granted; if any single permission is
            // denied, the pick stops silently with no message.
            if (PermissionUtils.verifyPermissions(grantResults))  {
                target.pickPhoto33();
            }
            break;
            case REQUEST_PICKPHOTO32:
            if (PermissionUtils.verifyPermissions(grantResults))  {
                target.pickPhoto32();
            }
            break;
            // Codes that belong to other requests fall through here unhandled.
            default:
            // NOP
            break;
        }
    }
}
