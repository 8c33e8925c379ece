/*
 * Runs one of two photo-picking methods on BusinessDetailActivity only once its set of permissions
 * is granted. Each WithPermissionCheck method calls the target directly when every permission is
 * already held; otherwise it requests them under its own request code. The activity has to pass
 * its permission results to onRequestPermissionsResult. That method maps the code back and calls
 * the same pick method only if verifyPermissions accepts the grant results. A denial or an unknown
 * code does nothing.
 */
package com.brisatia.ui.detail_secondary.business;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class BusinessDetailActivityPermissionsDispatcher {
  private static final int REQUEST_PICKPHOTO32 = 1;

  private static final int REQUEST_PICKPHOTO33 = 2;

  /**
   * Three permissions for pickPhoto32. The pickPhoto33 set replaces both storage permissions with
   * READ_MEDIA_IMAGES.
   */
  private static final String[] PERMISSION_PICKPHOTO32 = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_PICKPHOTO33 = new String[]{"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"};

  private BusinessDetailActivityPermissionsDispatcher() {
  }

  static void pickPhoto32WithPermissionCheck(@NonNull BusinessDetailActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_PICKPHOTO32)) {
      target.pickPhoto32();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_PICKPHOTO32, REQUEST_PICKPHOTO32);
    }
  }

  static void pickPhoto33WithPermissionCheck(@NonNull BusinessDetailActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_PICKPHOTO33)) {
      target.pickPhoto33();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_PICKPHOTO33, REQUEST_PICKPHOTO33);
    }
  }

  static void onRequestPermissionsResult(@NonNull BusinessDetailActivity target, int requestCode,
      @NonNull int[] grantResults) {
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
    }
  }
}
