/*
 * Deprecated map overlay with three buttons: locate, nearby and QR reader. Locate is enabled only
 * while LocationDataProvider has a user position, and that check runs again on every user position
 * event. The first of those events also requests a position once. Nearby and reader are shown only
 * when there is no active reservation and the matching remote config flag is on. Taps either post
 * an EventRequestPosition on the bus or navigate within the panel nav host.
 */
package app.map;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import app.Events;
import app.R;
import app.databinding.MapWidgetSearchNavigationBinding;
import app.global.LocationDataProvider;
import app.handler.PermissionHandler;
import app.handler.ReservationHandler;
import app.permissions.Permission;
import app.tracking.AnalyticsWrapper;
import app.tracking.TrackingManager;

import com.sysarel.businesscomponents.configuration.CustomerConfiguration;
import com.sysarel.customcomponents.extension.ViewKt;

import javax.inject.Inject;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class MapWidgetSearchNavigation extends Hilt_MapWidgetSearchNavigation {

    protected @Inject EventBus bus;
    protected @Inject LocationDataProvider locationProvider;
    protected @Inject TrackingManager trackingManager;
    protected @Inject AnalyticsWrapper analytics;
    protected @Inject CustomerConfiguration remoteConfig;

    private MapWidgetSearchNavigationBinding binding;

    /**
     * Set on the first user position event, so locate() runs only once per instance.
     */
    private boolean didReceiveUserPositionUpdate = false;


    public MapWidgetSearchNavigation(Context context) {
        this(context, null);
    }

    public MapWidgetSearchNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The disabled state halves the alpha and removes the click listener, so taps do nothing. The
     * null check is needed because this can run before binding exists.
     */
    private void setNavButtonLocateEnabled(boolean enabled) {
        if (binding == null) return;
        if (enabled) {
            binding.navButtonLocate.setAlpha(1f);
            binding.navButtonLocate.setOnClickListener(v -> {
                analytics.trackLocateButton();
                trackingManager.trackUiRelocateButton();
                locate();
            });
        }
        else {
            binding.navButtonLocate.setAlpha(0.5f);
            binding.navButtonLocate.setOnClickListener(null);
        }
    }

    /**
     * Public overrides of the visibility that onFinishInflate computes; calls made before
     * inflation are ignored.
     */
    public void setNavButtonNearbyEnabled(boolean enabled) {
        if (binding == null) return;

        int visibility = enabled ? VISIBLE : GONE;
        binding.navButtonNearby.setVisibility(visibility);
    }
    public void setNavButtonReaderEnabled(boolean enabled) {
        if (binding == null) return;

        int visibility = enabled ? VISIBLE : GONE;
        binding.navButtonReader.setVisibility(visibility);
    }

    /**
     * Posts a request carrying the provider; the bus delivers it to the subscribers of
     * EventRequestPosition.
     */
    private void locate() {
        bus.post(new Events.EventRequestPosition(locationProvider, true));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        binding = MapWidgetSearchNavigationBinding.bind(this);

        int color = getContext().getResources().getColor(R.color.background_primary);
        // Tints the button background with the primary background colour, drawn over its existing
        // pixels.
        binding.navButtonBackground.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

        // Sets the initial state; onUserPositionUpdate keeps it current afterwards.
        setNavButtonLocateEnabled(this.locationProvider.getUserPosition() != null);

        binding.navButtonNearby.setOnClickListener(
                view -> Navigation.findNavController(ViewKt.getActivity(this), R.id.nav_host_fragment_panel)
                        .navigate(R.id.action_basePanelFragment_to_nearbyFragment));
        binding.navButtonReader.setOnClickListener(view -> {
            // The flag is checked again at tap time. A reader button made visible through
            // setNavButtonReaderEnabled therefore does nothing while the flag is off.
            if (remoteConfig.getRemoteConfig().getQrScanner().getEnabled()) {
                openQrCodeReader();
            }
        });

        // Both buttons are hidden whenever a reservation is active, whatever the config says.
        final boolean showNearbyButton = !ReservationHandler.INSTANCE.hasActiveReservation() && remoteConfig.getRemoteConfig().getMap().getNearbyList();
        binding.navButtonNearby.setVisibility(showNearbyButton ? VISIBLE : GONE);
        final boolean showQrButton = !ReservationHandler.INSTANCE.hasActiveReservation() && remoteConfig.getRemoteConfig().getQrScanner().getEnabled();
        binding.navButtonReader.setVisibility(showQrButton ? VISIBLE : GONE);
    }

    private void openQrCodeReader() {
        // The activity is taken now, because the permission callback later needs it for
        // preferences and navigation.
        final Activity activity = ViewKt.getActivity(this);
        PermissionHandler.INSTANCE.requestPermission(Permission.Camera.INSTANCE, () -> {
            // Open intro fragment if it is the first time, else open reader
            final SharedPreferences preferences = activity.getSharedPreferences("spotcar_shared_prefs", 0);
            // Mode 0 is Context.MODE_PRIVATE. The flag is written after either branch, so only the
            // first tap that gets the permission sees the intro.
            if (preferences.getBoolean("qr.intro.shown", false)) {
                Navigation.findNavController(activity, R.id.nav_host_fragment_panel)
                        .navigate(R.id.action_basePanelFragment_to_qrReaderFragment);
            } else {
                Navigation.findNavController(activity, R.id.nav_host_fragment_panel)
                        .navigate(R.id.action_basePanelFragment_to_qrIntroFragment);
            }
            // Always set flag to true
            final SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("qr.intro.shown", true);
            editor.apply();
            // The callback is a Kotlin function type, so it must return Unit.
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered only while attached, so position events never reach a detached view.
        bus.register(this);
    }
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        bus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserPositionUpdate(@Nullable Events.Companion.EventUserPositionUpdate event) {

        // Also called in onFinishInflate().
        setNavButtonLocateEnabled(this.locationProvider.getUserPosition() != null);

        // The first event posts a request even if the position is still null. Later events only
        // refresh the locate button.
        if (!didReceiveUserPositionUpdate) {
            didReceiveUserPositionUpdate = true;

            // Center on the user once, on the first position update.
            locate();
        }
    }
}
