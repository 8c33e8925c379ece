/*
 * Gates photo picking on runtime permissions for CardDetailFragment. Each WithPermissionCheck
 * method calls the fragment's pick method if its permission set is held and otherwise requests
 * that set. onRequestPermissionsResult resumes the pick once the request is granted.
 */
package com.brisatia.ui.card_detail;

import permissions.dispatcher.PermissionUtils;

final class CardDetailFragmentPermissionsDispatcher {
  /**
   * Request codes 4 and 3 tell the two permission requests apart in onRequestPermissionsResult.
   */
  private static final int REQUEST_PICKPHOTO33 = 4;

  private static final int REQUEST_PICKPHOTO32 = 3;

  private static final String[] PERMISSION_PICKPHOTO33 = new String[]{"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"};

  /**
   * Storage read and write apply below API 33; the set for API 33 and up uses READ_MEDIA_IMAGES in
   * their place.
   */
  private static final String[] PERMISSION_PICKPHOTO32 = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private CardDetailFragmentPermissionsDispatcher() {
  }

  static void pickPhoto33WithPermissionCheck(CardDetailFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_PICKPHOTO33)) {
      target.pickPhoto33();
    } else {
      target.requestPermissions(PERMISSION_PICKPHOTO33, REQUEST_PICKPHOTO33);
    }
  }

  static void pickPhoto32WithPermissionCheck(CardDetailFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_PICKPHOTO32)) {
      target.pickPhoto32();
    } else {
      target.requestPermissions(PERMISSION_PICKPHOTO32, REQUEST_PICKPHOTO32);
    }
  }

  static void onRequestPermissionsResult(CardDetailFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_PICKPHOTO33:
      // If the grant is denied, nothing happens, and the user has to start the pick again.
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.pickPhoto33();
        }
      break;
      case REQUEST_PICKPHOTO32:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.pickPhoto32();
        }
      break;
      // Results for any other request code are ignored.
      default:
      break;
    }
  }
}
