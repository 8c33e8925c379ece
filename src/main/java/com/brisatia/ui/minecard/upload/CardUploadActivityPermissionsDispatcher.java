/*
 * Checks and requests the two permission sets used to pick photos, then calls back into the
 * activity. Each WithPermissionCheck method runs pickPhoto33 or pickPhoto32 at once when every
 * permission in its array is held, and otherwise asks the system using its own request code.
 * onRequestPermissionsResult maps that code back and calls the same method only when every result
 * is granted, so a denial ends without further action.
 */
package com.brisatia.ui.minecard.upload;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class CardUploadActivityPermissionsDispatcher {
  /**
   * Request codes 7 and 6 tell the two sets apart when results return, so they must stay distinct.
   */
  private static final int REQUEST_PICKPHOTO33 = 7;

  private static final String[] PERMISSION_PICKPHOTO33 = new String[] {"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"};

  private static final int REQUEST_PICKPHOTO32 = 6;

  private static final String[] PERMISSION_PICKPHOTO32 = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private CardUploadActivityPermissionsDispatcher() {
  }

  static void pickPhoto33WithPermissionCheck(@NonNull CardUploadActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_PICKPHOTO33)) {
      target.pickPhoto33();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_PICKPHOTO33, REQUEST_PICKPHOTO33);
    }
  }

  static void pickPhoto32WithPermissionCheck(@NonNull CardUploadActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_PICKPHOTO32)) {
      target.pickPhoto32();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_PICKPHOTO32, REQUEST_PICKPHOTO32);
    }
  }

  static void onRequestPermissionsResult(@NonNull CardUploadActivity target, int requestCode,
      @NonNull int[] grantResults) {
    // Unknown codes reach default and are ignored, which lets the activity share
    // onRequestPermissionsResult with other requests.
    switch (requestCode) {
      case REQUEST_PICKPHOTO33:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.pickPhoto33();
        }
        break;
      case REQUEST_PICKPHOTO32:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.pickPhoto32();
        }
        break;
      default:
        break;
    }
  }
}
