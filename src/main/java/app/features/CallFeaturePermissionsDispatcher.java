/*
 * Runs CallFeature's hotline call only once the CALL_PHONE permission is held. The check method
 * calls straight through if the permission is already granted and otherwise asks the system. Given
 * the fragment's result, onRequestPermissionsResult then runs the call on a grant or onDenied on a
 * refusal.
 */
package app.features;

import androidx.annotation.NonNull;

import permissions.dispatcher.PermissionUtils;

final class CallFeaturePermissionsDispatcher {
  private static final int REQUEST_INTERNALCALLSERVICEHOTLINE = 0;

  private static final String[] PERMISSION_INTERNALCALLSERVICEHOTLINE = new String[] {"android.permission.CALL_PHONE"};

  private CallFeaturePermissionsDispatcher() {
  }

  static void internalCallServiceHotlineWithPermissionCheck(@NonNull CallFeature target) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_INTERNALCALLSERVICEHOTLINE)) {
      target.internalCallServiceHotline();
    } else {
      target.requestPermissions(PERMISSION_INTERNALCALLSERVICEHOTLINE, REQUEST_INTERNALCALLSERVICEHOTLINE);
    }
  }

  static void onRequestPermissionsResult(@NonNull CallFeature target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      // Request code 0 is this class's only code, so any other code falls through and is ignored.
      case REQUEST_INTERNALCALLSERVICEHOTLINE:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.internalCallServiceHotline();
      } else {
        target.onDenied();
      }
      break;
      default:
      break;
    }
  }
}
