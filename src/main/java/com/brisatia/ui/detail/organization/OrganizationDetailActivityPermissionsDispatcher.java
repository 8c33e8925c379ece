/*
 * Routes the cut action through runtime permission checks for the organisation detail activity.
 * Each WithPermissionCheck method either calls the activity's pick method at once or asks the
 * system for its permission set under its own request code. onRequestPermissionsResult then
 * matches that code back to the set and calls either the pick method or the denial callback.
 */
package com.brisatia.ui.detail.organization;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class OrganizationDetailActivityPermissionsDispatcher {
  /**
   * Request codes tie a system result back to the set that was asked for: 20 for the pre-33
   * storage set, 21 for the media-image set.
   */
  private static final int REQUEST_PICKPHOTO32 = 20;

  private static final int REQUEST_PICKPHOTO33 = 21;

  private static final String[] PERMISSION_PICKPHOTO32 = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_PICKPHOTO33 = new String[] {"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"};

  private OrganizationDetailActivityPermissionsDispatcher() {
  }

  static void pickPhoto33WithPermissionCheck(OrganizationDetailActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_PICKPHOTO33)) {
      target.pickPhoto33();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_PICKPHOTO33, REQUEST_PICKPHOTO33);
    }
  }

  static void pickPhoto32WithPermissionCheck(OrganizationDetailActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_PICKPHOTO32)) {
      target.pickPhoto32();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_PICKPHOTO32, REQUEST_PICKPHOTO32);
    }
  }

  static void onRequestPermissionsResult(OrganizationDetailActivity target, int requestCode,
      int[] grantResults) {
    // verifyPermissions needs every entry granted. Unknown request codes are ignored, and both
    // paths report a denial to the activity.
    switch (requestCode) {
      case REQUEST_PICKPHOTO32:
      // Example: grantResults {GRANTED, DENIED} for code 20 fails verification, so the activity
      // only shows its denial toast and no photo is picked.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.pickPhoto32();
      } else {
        target.onCutPermissionDenied();
      }
      break;
      case REQUEST_PICKPHOTO33:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.pickPhoto33();
      } else {
        target.onCutPermissionDenied();
      }
      break;
      default:
      break;
    }
  }
}
