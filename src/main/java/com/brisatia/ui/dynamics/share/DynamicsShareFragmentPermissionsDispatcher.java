/*
 * Runs readyImage only once the two external storage permissions are held; the fragment uses it
 * below API 33. readyImageWithPermissionCheck calls it at once when both are granted; otherwise it
 * stores a pending request carrying the share flag and asks the system.
 * onRequestPermissionsResult, forwarded from the fragment, then grants the pending request or
 * reports the denial, and clears it either way. The pending request is static, so a newer call
 * replaces an older one.
 */
package com.brisatia.ui.dynamics.share;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class DynamicsShareFragmentPermissionsDispatcher {

  /**
   * Results under any other request code fall to the default branch and are ignored.
   */
  private static final int REQUEST_READYIMAGE = 15;

  private static final String[] PERMISSION_READYIMAGE = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static GrantableRequest PENDING_READYIMAGE;

  private DynamicsShareFragmentPermissionsDispatcher() {
  }

  static void readyImageWithPermissionCheck(DynamicsShareFragment target, boolean share) {
    FragmentActivity activity = target.requireActivity();
    if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_READYIMAGE)) {
      target.readyImage(share);
    } else {
      PENDING_READYIMAGE = new DynamicsShareFragmentReadyImagePermissionRequest(target, share);
      target.requestPermissions(PERMISSION_READYIMAGE, REQUEST_READYIMAGE);
    }
  }

  static void onRequestPermissionsResult(DynamicsShareFragment target,
      int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_READYIMAGE:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        if (PENDING_READYIMAGE != null) {
          PENDING_READYIMAGE.grant();
        }
      } else {
          target.onPermissionDenied();
      }
      PENDING_READYIMAGE = null;
        break;
      default:
        break;
    }
  }

  private static final class DynamicsShareFragmentReadyImagePermissionRequest implements GrantableRequest {

    /**
     * Weak so a waiting request does not keep a destroyed fragment alive; each callback does
     * nothing once the fragment is gone.
     */
    private final WeakReference<DynamicsShareFragment> weakTarget;

    private final boolean share;

    private DynamicsShareFragmentReadyImagePermissionRequest(DynamicsShareFragment target, boolean share) {
      this.weakTarget = new WeakReference<>(target);
      this.share = share;
    }

    @Override
    public void proceed() {
      DynamicsShareFragment target = weakTarget.get();
      if (target == null) {
        return;
      }
      target.requestPermissions(DynamicsShareFragmentPermissionsDispatcher.PERMISSION_READYIMAGE, REQUEST_READYIMAGE);
    }

    @Override
    public void cancel() {
      DynamicsShareFragment target = weakTarget.get();
      if (target == null) {
        return;
      }
      target.onPermissionDenied();
    }

    @Override
    public void grant() {
      DynamicsShareFragment target = weakTarget.get();
      if (target == null) {
        return;
      }
      target.readyImage(share);
    }
  }
}
