/*
 * Asks for the INTERNET permission when the base class enables the feature, and records the
 * answer. A grant finishes setup as enabled. A denial, including one marked never ask again,
 * finishes it as disabled, and each of these paths removes the fragment.
 */
package app.features;

import android.Manifest;

import androidx.annotation.NonNull;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@Deprecated
@RuntimePermissions
public class ConnectionCheckFeature extends BaseFeature {

    @Override
    protected void onEnableFeature() {
        ConnectionCheckFeaturePermissionsDispatcher.startInternetConnectionWithPermissionCheck(this);
    }

    @NeedsPermission(Manifest.permission.INTERNET)
    protected void startInternetConnection() {
        finishFeatureSetup(true);
    }

    @OnPermissionDenied(Manifest.permission.INTERNET)
    protected void onDenied() {
        finishFeatureSetup(false);
    }

    @OnNeverAskAgain(Manifest.permission.INTERNET)
    protected void onDeniedPermanently() {
        finishFeatureSetup(false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // super runs first, then the helper routes the result to one of the three handlers above.
        ConnectionCheckFeaturePermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
