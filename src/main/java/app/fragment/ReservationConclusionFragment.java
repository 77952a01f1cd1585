/*
 * Shows a summary panel for one finished reservation, with a personalised title, cost, driven
 * distance and duration. onCreate records screen tracking and reads the reservation id from the
 * fragment arguments, and calls back() when the id is missing. onViewCreated binds the layout,
 * wires the close button and asks ReservationHandler for the reservation through fleetAPI. The
 * success callback converts the result to the legacy model and passes it to setupView, and the
 * failure callback may show an error banner. The injected fields and the inherited analytics,
 * trackingManager, log and remoteConfig must be set before onCreate runs, because they are used
 * straight away.
 */
package app.fragment;

import android.os.Bundle;
import android.view.View;

import app.R;
import app.banner.global.GlobalBanner;
import app.banner.global.GlobalBannerType;
import app.databinding.FragmentReservationConclusionBinding;
import app.extension.ReservationKt;
import app.global.CurrentUserViewModel;
import app.global.TextProvider;
import app.handler.ReservationHandler;
import app.model.Reservation;
import app.tracking.TraceableScreen;
import app.util.Util;

import com.sysarel.businesscomponents.util.FleetFormat;
import com.sysarel.fleetapi.api.FleetAPI;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

@AndroidEntryPoint
public class ReservationConclusionFragment extends Hilt_ReservationConclusionFragment {

    @Inject
    protected EventBus bus;
    @Inject
    protected TextProvider textProvider;
    @Inject
    protected CurrentUserViewModel currentUserViewModel;
    @Inject
    protected FleetFormat fleetFormat;
    @Inject
    protected FleetAPI fleetAPI;

    private FragmentReservationConclusionBinding binding;

    private long reservationId;

    public ReservationConclusionFragment() {
        super(R.layout.fragment_reservation_conclusion);
    }

    /**
     * The status bar takes the secondary background colour resolved from the current context.
     */
    @Override
    public Integer getStatusBarColor() {
        return getContext().getColor(app.R.color.background_secondary);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        analytics.trackScreen("Reservation - Summary");
        trackingManager.trackUiScreen(TraceableScreen.ScreenIdentifier.TRIP_CONCLUSION);

        // -1 stands for an absent argument. requireArguments throws if the fragment was created
        // without any arguments bundle.
        reservationId = requireArguments().getLong("reservationId", -1L);

        if (reservationId == -1L) {
            back();
            log.error("Could not open reservation conclusions. ReservationID was not available.");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = FragmentReservationConclusionBinding.bind(view);

        binding.labelTitle.setText(textProvider.get(R.string.reservation_summary_title)
                .setUser(currentUserViewModel.getCurrentUser()).toString());

        binding.buttonClose.setContentDescription(getString(R.string.rideSummaryButtonDismiss));
        binding.buttonClose.setOnClickListener(v -> closePanels());

        // The lookup is keyed by the current user's id together with the reservation id read in
        // onCreate. Both callbacks return Unit.INSTANCE because, from Java, they implement Kotlin
        // function types that must return a value.
        ReservationHandler.INSTANCE.getReservationById(
                currentUserViewModel.getCurrentUser().getUserId(),
                reservationId,
                fleetAPI,
                reservation -> {
                    this.setupView(ReservationKt.toLegacyReservation(reservation, log));
                    return Unit.INSTANCE;
                },
                reservationThrowable -> {
                    // Only failures that carry an underlying error get a banner and a log entry. A
                    // failure without one leaves the view unchanged.
                    if (reservationThrowable.getError() != null) {
                        GlobalBanner.INSTANCE.showGlobalBanner(
                                requireContext().getString(R.string.alert_error_title),
                                reservationThrowable.getMessage(),
                                GlobalBannerType.ERROR
                        );
                        log.error(reservationThrowable.getError());
                    }
                    return Unit.INSTANCE;
                }
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        bus.unregister(this);
    }

    /**
     * Any null dereference in the body is caught and logged, which also skips every step after the
     * one that failed. For example, if getRemoteConfig() returned null, the cost label would be
     * set but distance and duration would stay empty.
     */
    private void setupView(Reservation reservation) {
        try {
            //Price
            binding.labelCost.setText(fleetFormat.formatPrice(reservation.getCost(), reservation.getCurrencySymbol()));
            // The price row is visible only when the remote reservation config enables total cost,
            // but the label text is set either way.
            binding.reservationConclusionPriceContainer.setVisibility(remoteConfig.getRemoteConfig().getReservation().getTotalCost() ? View.VISIBLE : View.GONE);

            //Distance
            Util.setDistanceText(binding.labelDistance, reservation.getDrivenDistance());
            // Same rule for distance: the row's visibility follows the remote config flag,
            // independent of the value shown.
            binding.reservationConclusionDistanceContainer.setVisibility(remoteConfig.getRemoteConfig().getReservation().getDistance() ? View.VISIBLE : View.GONE);

            //Duration
            long duration = reservation.getSynchronizedEndTime() != null && reservation.getOpenCallSuccessfulTime() != null ? reservation.getSynchronizedEndTime().getTime() - reservation.getOpenCallSuccessfulTime().getTime() : 0;

            binding.labelDuration.setText(fleetFormat.formatDuration(duration));
        } catch (NullPointerException e) {
            log.error(e);
        }
    }
}
