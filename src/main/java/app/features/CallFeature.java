/*
 * Places a phone call to the support hotline through the fragment flow of BaseFeature.
 * callServiceHotline first derives availability from the remote support config. It then calls at
 * once when an earlier call already enabled the feature, or it adds the fragment so that
 * onEnableFeature asks for the CALL_PHONE permission. A grant leads to internalCallServiceHotline,
 * which starts the call and marks the feature enabled; a denial shows a dialog with the hotline
 * number and leaves it disabled. Both paths finish the setup and remove the fragment.
 */
package app.features;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import app.ActivityAccessor;
import app.R;
import app.dto.LocationDTO;
import app.global.CurrentUserViewModel;
import app.global.LocationDataProvider;
import app.global.TextProvider;
import app.handler.support.SupportPromptHandler;
import app.injection.ApplicationModule;
import app.model.UserAccount;
import app.util.Util;

import com.sysarel.businesscomponents.configuration.CustomerConfiguration;

import javax.inject.Inject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@Deprecated
@RuntimePermissions
public class CallFeature extends BaseFeature {

    @Inject protected Context context;
    @Inject protected LocationDataProvider locationDataProvider;
    @Inject protected CustomerConfiguration remoteConfig;
    @Inject protected CurrentUserViewModel currentUserViewModel;
    @Inject protected TextProvider textProvider;
    @Inject protected ActivityAccessor activityAccessor;

    public CallFeature() {
        ApplicationModule.getAggregatorEntryPoint().inject(this);
        isEnabled = false;
    }

    public void callServiceHotline() {
        // Recomputed on each call: the feature is available only if the remote support alert
        // actions contain the hotline action code; when it is false, enableFeature does nothing.
        isAvailable = remoteConfig.getRemoteConfig().getSupport().getAlertActions().contains(SupportPromptHandler.SupportAction.HOTLINE.getCode());

        // Once a call has gone through, isEnabled is true, so later calls skip the fragment and
        // the permission step.
        if (isEnabled) {
            internalCallServiceHotline();
        } else {
            enableFeature(activityAccessor.getCurrentActivity());
        }
    }

    @Override
    protected void onEnableFeature() {
        // The PermissionsDispatcher helper checks CALL_PHONE, asks for it if needed, and calls
        // internalCallServiceHotline or onDenied.
        CallFeaturePermissionsDispatcher.internalCallServiceHotlineWithPermissionCheck(this);
    }

    @NeedsPermission(Manifest.permission.CALL_PHONE)
    protected void internalCallServiceHotline() {
        Intent intent = new Intent(Intent.ACTION_CALL);
        // The injected context need not be an Activity, and starting an activity from a
        // non-Activity context requires this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        UserAccount currentUser = currentUserViewModel.getCurrentUser();
        Uri dataUri = Util.getSupportPhoneNumberUri(
                remoteConfig.getRemoteConfig().getSupport().getServiceHotlineNumber(), currentUser, locationDataProvider.getUserLocation(currentUser)
        );
        intent.setData(dataUri);

        context.startActivity(intent);
        finishFeatureSetup(true);
    }

    @OnPermissionDenied(Manifest.permission.CALL_PHONE)
    protected void onDenied() {
        final UserAccount currentUser = currentUserViewModel.getCurrentUser();
        LocationDTO userLocation = locationDataProvider.getUserLocation(currentUser);
        new AlertDialog.Builder(activityAccessor.getCurrentActivity())
                .setMessage(
                        textProvider.get(R.string.support_call_permission_not_granted)
                                .setServiceHotline(Util.getSupportPhoneNumber(
                                        remoteConfig.getRemoteConfig().getSupport().getServiceHotlineNumber(), currentUser, userLocation
                                )).toString()
                )
                .setCancelable(true)
                .setNeutralButton(R.string.support_alert_button_confirm, (dialog, which) -> dialog.cancel())
                .show();
        // Passing false keeps isEnabled false, so the next callServiceHotline goes through the
        // permission request again.
        finishFeatureSetup(false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the result so the helper can call the granted or the denied method.
        CallFeaturePermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
