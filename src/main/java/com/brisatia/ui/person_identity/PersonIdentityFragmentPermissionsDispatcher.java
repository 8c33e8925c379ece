/*
 * Runs a photo pick behind a runtime permission check, with one permission set for API 33 and up
 * and another for earlier versions. When all permissions are already held, it calls the fragment's
 * pickPhoto33 or pickPhoto32 straight away. Otherwise it stores a pending request, holding the
 * fragment weakly together with its activity-result code, and asks for the permissions. The
 * fragment forwards onRequestPermissionsResult here: if every result is granted, the pending
 * request runs the pick, and the pending slot is cleared either way.
 */
package com.brisatia.ui.person_identity;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class PersonIdentityFragmentPermissionsDispatcher {
  /**
   * Permission request codes, separate from the fragment's activity-result codes.
   */
  private static final int REQUEST_PICKPHOTO33 = 24;
  private static final int REQUEST_PICKPHOTO32 = 23;
  private static final String[] PERMISSION_PICKPHOTO33 = new String[] {"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"};
  private static final String[] PERMISSION_PICKPHOTO32 = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
  /**
   * One pending request per permission set, shared statically; each new request replaces the one
   * stored before.
   */
  private static GrantableRequest PENDING_PICKPHOTO33;
  private static GrantableRequest PENDING_PICKPHOTO32;

  private PersonIdentityFragmentPermissionsDispatcher() {
  }

  static void pickPhoto33WithPermissionCheck(PersonIdentityFragment target, int REQUEST_CODE) {
    FragmentActivity requireActivity = target.requireActivity();
    if (PermissionUtils.hasSelfPermissions(requireActivity, PERMISSION_PICKPHOTO33)) {
      target.pickPhoto33(REQUEST_CODE);
    } else {
      PENDING_PICKPHOTO33 = new PersonIdentityFragmentPickPhoto33PermissionRequest(target, REQUEST_CODE);
      target.requestPermissions(PERMISSION_PICKPHOTO33, REQUEST_PICKPHOTO33);
    }
  }

  static void pickPhoto32WithPermissionCheck(PersonIdentityFragment target, int REQUEST_CODE) {
    FragmentActivity requireActivity = target.requireActivity();
    if (PermissionUtils.hasSelfPermissions(requireActivity, PERMISSION_PICKPHOTO32)) {
      target.pickPhoto32(REQUEST_CODE);
    } else {
      PENDING_PICKPHOTO32 = new PersonIdentityFragmentPickPhoto32PermissionRequest(target, REQUEST_CODE);
      target.requestPermissions(PERMISSION_PICKPHOTO32, REQUEST_PICKPHOTO32);
    }
  }

  static void onRequestPermissionsResult(PersonIdentityFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_PICKPHOTO33:
      // verifyPermissions needs every entry granted, so a single denial drops the pick with no
      // callback.
      if (PermissionUtils.verifyPermissions(grantResults)) {
          if (PENDING_PICKPHOTO33 != null) {
              PENDING_PICKPHOTO33.grant();
          }
      }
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

  private static final class PersonIdentityFragmentPickPhoto33PermissionRequest implements GrantableRequest {
    /**
     * Weak so a waiting request doesn't keep a destroyed fragment alive; grant and proceed return
     * silently once it has been collected.
     */
    private final WeakReference<PersonIdentityFragment> weakTarget;

    private final int requestCode;

    private PersonIdentityFragmentPickPhoto33PermissionRequest(PersonIdentityFragment target,
        int REQUEST_CODE) {
      this.weakTarget = new WeakReference<PersonIdentityFragment>(target);
      this.requestCode = REQUEST_CODE;
    }

    @Override
    public void grant() {
      PersonIdentityFragment target = weakTarget.get();
      if (target == null) return;
      target.pickPhoto33(requestCode);
    }

    /**
     * Denial needs no cleanup here, since onRequestPermissionsResult already clears the pending
     * slot.
     */
    @Override
    public void cancel() {
    }

    /**
     * Asks for the same permission set again under the same request code.
     */
    @Override
    public void proceed() {
      PersonIdentityFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_PICKPHOTO33, REQUEST_PICKPHOTO33);
    }
  }

  private static final class PersonIdentityFragmentPickPhoto32PermissionRequest implements GrantableRequest {
    private final WeakReference<PersonIdentityFragment> weakTarget;

    private final int requestCode;

    private PersonIdentityFragmentPickPhoto32PermissionRequest(PersonIdentityFragment target,
        int REQUEST_CODE) {
      this.weakTarget = new WeakReference<PersonIdentityFragment>(target);
      this.requestCode = REQUEST_CODE;
    }

    @Override
    public void grant() {
      PersonIdentityFragment target = weakTarget.get();
      if (target == null) return;
      target.pickPhoto32(requestCode);
    }

    @Override
    public void cancel() {
    }

    @Override
    public void proceed() {
      PersonIdentityFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_PICKPHOTO32, REQUEST_PICKPHOTO32);
    }
  }
}
