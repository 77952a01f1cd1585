/*
 * Runs ConnectionCheckFeature's startInternetConnection only once the INTERNET permission is held,
 * using request code 1. The check method calls straight through when the permission is held and
 * otherwise requests it. The result handler then starts the connection on a grant, and on a
 * refusal tells a permanent refusal apart from a plain one.
 */
package app.features;

import androidx.annotation.NonNull;

import permissions.dispatcher.PermissionUtils;

final class ConnectionCheckFeaturePermissionsDispatcher {
  private static final int REQUEST_STARTINTERNETCONNECTION = 1;

  private static final String[] PERMISSION_STARTINTERNETCONNECTION = new String[] {"android.permission.INTERNET"};

  private ConnectionCheckFeaturePermissionsDispatcher() {
  }

  static void startInternetConnectionWithPermissionCheck(@NonNull ConnectionCheckFeature target) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_STARTINTERNETCONNECTION)) {
      target.startInternetConnection();
    } else {
      target.requestPermissions(PERMISSION_STARTINTERNETCONNECTION, REQUEST_STARTINTERNETCONNECTION);
    }
  }

  static void onRequestPermissionsResult(@NonNull ConnectionCheckFeature target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_STARTINTERNETCONNECTION:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.startInternetConnection();
      } else {
        // Right after a refusal, a false rationale result is read as the user having chosen not to
        // be asked again, so onDeniedPermanently runs; otherwise onDenied runs.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTINTERNETCONNECTION)) {
          target.onDeniedPermanently();
        } else {
          target.onDenied();
        }
      }
      break;
      default:
      break;
    }
  }
}
