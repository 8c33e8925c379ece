/*
 * Wraps the two photo-pick entry points of EditProductFragment in runtime permission checks, with
 * one permission set for API 33 and up and another for older levels. Each check calls the
 * fragment's method straight away when every permission is held; otherwise it asks the system
 * using its own request code. onRequestPermissionsResult maps that code back and calls the same
 * method only when all results are grants.
 */
package com.brisatia.ui.edit_product;

import androidx.fragment.app.FragmentActivity;

import permissions.dispatcher.PermissionUtils;

final class EditProductFragmentPermissionsDispatcher {
  /**
   * Request codes 18 and 19 route a permission answer back to the matching pick method.
   */
  private static final int REQUEST_PICKPHOTO32 = 18;

  private static final int REQUEST_PICKPHOTO33 = 19;

  private static final String[] PERMISSION_PICKPHOTO32 = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_PICKPHOTO33 = new String[] {"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"};

  private EditProductFragmentPermissionsDispatcher() {
  }

  static void pickPhoto33WithPermissionCheck(EditProductFragment target) {
    FragmentActivity activity = target.requireActivity();
    if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_PICKPHOTO33)) {
      target.pickPhoto33();
    } else {
      target.requestPermissions(PERMISSION_PICKPHOTO33, REQUEST_PICKPHOTO33);
    }
  }

  static void pickPhoto32WithPermissionCheck(EditProductFragment target) {
    FragmentActivity activity = target.requireActivity();
    if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_PICKPHOTO32)) {
      target.pickPhoto32();
    } else {
      target.requestPermissions(PERMISSION_PICKPHOTO32, REQUEST_PICKPHOTO32);
    }
  }

  /**
   * A denial, or any other request code, does nothing, so the picker does not open.
   */
  static void onRequestPermissionsResult(EditProductFragment target, int requestCode,
      int[] grantResults) {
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
