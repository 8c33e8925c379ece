/*
 * Gates readyImage behind the storage read and write permissions. readyImageWithPermissionCheck
 * calls it at once when both are already held. Otherwise it stores a pending request carrying the
 * share flag and asks the fragment to request the permissions. onRequestPermissionsResult,
 * forwarded from the fragment, then either grants that pending request or reports the denial.
 */
package com.brisatia.ui.demand_share;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class DemandShareFragmentPermissionsDispatcher {
  private static final int REQUEST_READYIMAGE = 14;

  private static final String[] PERMISSION_READYIMAGE = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * Only one pending request is kept, so a later request replaces an earlier one; it is cleared
   * after every result for this request code.
   */
  private static GrantableRequest PENDING_READYIMAGE;

  private DemandShareFragmentPermissionsDispatcher() {
  }

  static void readyImageWithPermissionCheck(DemandShareFragment target, boolean share) {
    FragmentActivity targetActivity = target.requireActivity();
    if (PermissionUtils.hasSelfPermissions(targetActivity, PERMISSION_READYIMAGE)) {
      target.readyImage(share);
    } else {
      PENDING_READYIMAGE = new DemandShareFragmentReadyImagePermissionRequest(target, share);
      target.requestPermissions(PERMISSION_READYIMAGE, REQUEST_READYIMAGE);
    }
  }

  static void onRequestPermissionsResult(DemandShareFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_READYIMAGE:
      // A grant runs the stored request, which calls readyImage with the share flag saved when the
      // request was made.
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

  private static final class DemandShareFragmentReadyImagePermissionRequest implements GrantableRequest {
    /**
     * The fragment is held weakly so the static pending request does not keep it alive; each
     * callback does nothing once the fragment is gone.
     */
    private final WeakReference<DemandShareFragment> weakTarget;

    private final boolean share;

    private DemandShareFragmentReadyImagePermissionRequest(DemandShareFragment target, boolean share) {
      this.weakTarget = new WeakReference<>(target);
      this.share = share;
    }

    @Override
    public void proceed() {
      DemandShareFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_READYIMAGE, REQUEST_READYIMAGE);
    }

    @Override
    public void cancel() {
      DemandShareFragment target = weakTarget.get();
      if (target == null) return;
      target.onPermissionDenied();
    }

    @Override
    public void grant() {
      DemandShareFragment target = weakTarget.get();
      if (target == null) return;
      target.readyImage(share);
    }
  }
}
