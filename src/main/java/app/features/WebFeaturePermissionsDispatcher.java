/*
 * Runs two WebFeature actions, downloading a PDF and starting an intent, only once their
 * permissions are held: external-storage writing for the first and the camera for the second. Each
 * check method calls the action directly when the permission is present. Otherwise it stores the
 * action's arguments in a pending request and asks the system. onRequestPermissionsResult, given
 * the fragment's result, replays the pending request on a grant and clears it either way.
 */
package app.features;

import android.content.Intent;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class WebFeaturePermissionsDispatcher {
  private static final int REQUEST_INTERNALDOWNLOADPDF = 2;

  private static final String[] PERMISSION_INTERNALDOWNLOADPDF = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * Static, so only one pending download exists at a time; a second request before the result
   * arrives replaces the first one's url and disposition.
   */
  private static GrantableRequest PENDING_INTERNALDOWNLOADPDF;

  private static final int REQUEST_INTERNALSTARTINTENT = 3;

  private static final String[] PERMISSION_INTERNALSTARTINTENT = new String[] {"android.permission.CAMERA"};

  private static GrantableRequest PENDING_INTERNALSTARTINTENT;

  private WebFeaturePermissionsDispatcher() {
  }

  static void internalDownloadPdfWithPermissionCheck(@NonNull WebFeature target, String url, String contentDisposition) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_INTERNALDOWNLOADPDF)) {
      target.internalDownloadPdf(url, contentDisposition);
    } else {
      // The arguments are kept here because the permission result arrives later, without them.
      PENDING_INTERNALDOWNLOADPDF = new WebFeatureInternalDownloadPdfPermissionRequest(target, url, contentDisposition);
      target.requestPermissions(PERMISSION_INTERNALDOWNLOADPDF, REQUEST_INTERNALDOWNLOADPDF);
    }
  }

  static void internalStartIntentWithPermissionCheck(@NonNull WebFeature target, Intent intent) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_INTERNALSTARTINTENT)) {
      target.internalStartIntent(intent);
    } else {
      PENDING_INTERNALSTARTINTENT = new WebFeatureInternalStartIntentPermissionRequest(target, intent);
      target.requestPermissions(PERMISSION_INTERNALSTARTINTENT, REQUEST_INTERNALSTARTINTENT);
    }
  }

  /**
   * A denial only drops the pending request; no denial callback is made for either action.
   */
  static void onRequestPermissionsResult(@NonNull WebFeature target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_INTERNALDOWNLOADPDF:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        // The null check covers a result that arrives with no stored request, for example after
        // the field has already been cleared.
        if (PENDING_INTERNALDOWNLOADPDF != null) {
          PENDING_INTERNALDOWNLOADPDF.grant();
        }
      }
      // Cleared whether the permission was granted or not, so a later result cannot replay an old
      // download.
      PENDING_INTERNALDOWNLOADPDF = null;
      break;
      case REQUEST_INTERNALSTARTINTENT:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        if (PENDING_INTERNALSTARTINTENT != null) {
          PENDING_INTERNALSTARTINTENT.grant();
        }
      }
      PENDING_INTERNALSTARTINTENT = null;
      break;
      default:
      break;
    }
  }

  /**
   * Captures one download's url and content disposition so the download can run after the
   * permission is granted.
   */
  private static final class WebFeatureInternalDownloadPdfPermissionRequest implements GrantableRequest {
    private final WeakReference<WebFeature> weakTarget;

    private final String url;

    private final String contentDisposition;

    private WebFeatureInternalDownloadPdfPermissionRequest(@NonNull WebFeature target, String url, String contentDisposition) {
      // A weak reference does not keep the fragment alive; once the fragment has been collected,
      // proceed and grant do nothing.
      this.weakTarget = new WeakReference<WebFeature>(target);
      this.url = url;
      this.contentDisposition = contentDisposition;
    }

    @Override
    public void proceed() {
      WebFeature target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_INTERNALDOWNLOADPDF, REQUEST_INTERNALDOWNLOADPDF);
    }

    /**
     * Does nothing; the pending field is cleared only in onRequestPermissionsResult.
     */
    @Override
    public void cancel() {
    }

    @Override
    public void grant() {
      WebFeature target = weakTarget.get();
      if (target == null) return;
      target.internalDownloadPdf(url, contentDisposition);
    }
  }

  /**
   * Follows the same pattern for an intent that waits on the camera permission.
   */
  private static final class WebFeatureInternalStartIntentPermissionRequest implements GrantableRequest {
    private final WeakReference<WebFeature> weakTarget;

    private final Intent intent;

    private WebFeatureInternalStartIntentPermissionRequest(@NonNull WebFeature target, Intent intent) {
      this.weakTarget = new WeakReference<WebFeature>(target);
      this.intent = intent;
    }

    @Override
    public void proceed() {
      WebFeature target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_INTERNALSTARTINTENT, REQUEST_INTERNALSTARTINTENT);
    }

    @Override
    public void cancel() {
    }

    @Override
    public void grant() {
      WebFeature target = weakTarget.get();
      if (target == null) return;
      target.internalStartIntent(intent);
    }
  }
}
