/*
 * Shows the signed-in user's past reservations as a scrolling list inside a panel, newest first,
 * under a title row. On each resume, loadHistory swaps in a fresh LiveData from the fleet API,
 * observes it and fires a history request. Each delivered list loses the user's current
 * reservation and goes to updateList, which rebuilds the Adapter's Model list. The Adapter picks a
 * title or reservation holder from each Model's view type, and HolderReservation fills in the
 * plate, cost, distance, times and addresses. Each Model also keeps its row's expanded flag, which
 * a tap flips, so a recycled view is restored on its next bind.
 */
package app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.communication.requests.ReservationRequest;
import app.databinding.FragmentReservationHistoryBinding;
import app.databinding.FragmentReservationHistoryItemReservationBinding;
import app.model.UserAccount;
import app.tracking.TraceableScreen;
import app.util.Util;

import com.sysarel.businesscomponents.configuration.CustomerConfiguration;
import com.sysarel.businesscomponents.util.FleetFormat;
import com.sysarel.fleetapi.api.FleetAPI;
import com.sysarel.fleetapi.model.Reservation;
import com.sysarel.fleetapi.model.Resource;
import com.sysarel.lib_logger.WunderLogger;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@AndroidEntryPoint
public class ReservationHistoryFragment extends Hilt_ReservationHistoryFragment {
    /**
     * The bus and fleet API are set by this class's own injector; the analytics, tracking, config,
     * logger and user-data fields used below are inherited and filled through the base panel
     * injector.
     */
    @Inject protected EventBus bus;
    @Inject protected FleetAPI fleetAPI;

    /**
     * Created in onViewCreated, and it must exist before updateList runs, since updateList writes
     * into its items list directly.
     */
    private Adapter adapter;

    /**
     * Kept so the next load can detach this fragment's observers from the old LiveData before
     * observing the new one; otherwise the old source could still push lists into the adapter.
     */
    private LiveData<Resource<List<Reservation>>> history;

    private FragmentReservationHistoryBinding binding;

    /**
     * Passing the layout id lets the fragment inflate the layout itself; onViewCreated only binds
     * to the view that was inflated.
     */
    public ReservationHistoryFragment() {
        super(R.layout.fragment_reservation_history);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tracked once per fragment creation, while the history reloads on every resume.
        this.analytics.trackScreen("Reservation History");
        this.trackingManager.trackUiScreen(TraceableScreen.ScreenIdentifier.RESERVATION_HISTORY);
    }

    @Override
    public Integer getStatusBarColor() {
        // requireContext throws if the fragment is not attached to a context.
        return requireContext().getColor(R.color.background_secondary);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.binding = FragmentReservationHistoryBinding.bind(view);

        this.adapter = new ReservationHistoryFragment.Adapter(this.remoteConfig, this.log);
        this.binding.recyclerView.setAdapter(this.adapter);
        // Vertical and not reversed, so position 0, the title, sits at the top with the newest
        // reservation right under it.
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        this.binding.recyclerView.setHasFixedSize(false);

        // closePanels is inherited from the base panel fragment.
        this.binding.reservationHistoryButtonClose.setOnClickListener(v -> this.closePanels());
    }

    @Override
    public void onResume() {
        super.onResume();

        loadHistory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.bus.unregister(this);
    }

    /**
     * Rebuilds the rows from scratch: a title at position 0, then one row per reservation with the
     * latest start time first. Example: start times 100, 300, 200 give the rows title, 300, 200,
     * 100. The sort works in place, so the caller's list is reordered as well. New Models are made
     * each time, so after a reload every row is collapsed.
     */
    private void updateList(List<Reservation> reservations) {
        this.adapter.items.clear();
        this.adapter.items.add(Model.getModelTitle());
        Collections.sort(reservations, (reservation1, reservation2) -> reservation2.getStartTime().compareTo(reservation1.getStartTime()));
        for (Reservation reservation : reservations) {
            this.adapter.items.add(Model.getModelReservation(reservation));
        }
        // A full refresh is used because the whole list was replaced, not single rows.
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Does nothing while no user is signed in, so the list keeps whatever it last showed.
     * Otherwise it observes the history for this fragment's lifecycle, in place of the previous
     * load's observer, and then asks for a fresh copy. Because it runs from onResume, the request
     * is made again each time the panel comes back into view.
     */
    private void loadHistory() {
        // Checked first so that no observer is attached and no request is sent while signed out.
        UserAccount currentUser = this.userDataProvider.getCurrentUser();
        if (currentUser == null) {
            return;
        }

        if (this.history != null) {
            this.history.removeObservers(this);
        }
        this.history = fleetAPI.getReservation().getReservationHistory(this.userDataProvider.getCurrentUser().getUserId());
        // The fragment is the lifecycle owner, so LiveData delivers only while the fragment is
        // started and drops this observer when the fragment is destroyed.
        this.history.observe(this, r -> {
            List<Reservation> data = r.getData();

            // A delivery with no data leaves the rows that are shown as they are.
            if (data != null) {

                // The user's current reservation is left out of the history
                for (Reservation item : data) {
                    // Objects.equals also matches when both IDs are null, and only the first match
                    // is removed.
                    if (Objects.equals(item.getReservationId(), currentUser.getReservationId())) {
                        data.remove(item);
                        // Ends the for-each right after the removal, because advancing its
                        // iterator over the changed list could throw
                        // ConcurrentModificationException.
                        break;
                    }
                }

                updateList(data);
            }
        });

        try {
            // An IllegalStateException from the request is logged rather than thrown, so the
            // observer attached above stays in place.
            new ReservationRequest().requestReservationHistory();
        } catch (IllegalStateException illegalStateException) {
            this.log.error(illegalStateException);
        }
    }

    /**
     * Shared bind entry, so onBindViewHolder can pass a Model without knowing which holder class
     * it has.
     */
    private interface Holder {
        void setModel(Model model);
    }

    /**
     * Row for one reservation: a summary that is always visible and a containerExpanded section
     * that a tap shows or hides.
     */
    static class HolderReservation extends RecyclerView.ViewHolder implements Holder {
        private FragmentReservationHistoryItemReservationBinding itemBinding;
        private Context context;
        private CustomerConfiguration remoteConfig;
        private WunderLogger log;
        /**
         * Null until the first bind, which is why onClick checks it.
         */
        private Model model;

        HolderReservation(@NonNull View itemView, CustomerConfiguration remoteConfig, WunderLogger log) {
            super(itemView);
            // The whole row is the tap target for expanding and collapsing.
            itemView.setOnClickListener(this::onClick);
            this.remoteConfig = remoteConfig;
            this.log = log;
            this.context = itemView.getContext();

            this.itemBinding = FragmentReservationHistoryItemReservationBinding.bind(itemView);
        }

        /**
         * Times from the reservation are in seconds and are turned into milliseconds for Date.
         * Every bind sets this recycled view to the expansion state held by the model.
         */
        public void setModel(Model model) {
            this.model = model;
            // itemBinding is set in the constructor; when it is null, this method and expand and
            // collapse return without touching any view.
            if (this.itemBinding == null) {
                return;
            }
            this.itemBinding.containerExpanded.setVisibility(View.GONE);

            Reservation reservation = model.reservation;

            this.itemBinding.labelVehicle.setText(reservation.getLicencePlate());
            this.itemBinding.labelCost.setText(FleetFormat.INSTANCE.formatPrice(reservation.getCost().doubleValue(), reservation.getCurrencySymbol()));
            // Cost and distance are always filled in but are shown only when the matching remote
            // config flags are on.
            this.itemBinding.labelCost.setVisibility(this.remoteConfig.getRemoteConfig().getReservation().getTotalCost() ? View.VISIBLE : View.GONE);
            Util.setDistanceText(this.itemBinding.labelDistance, reservation.getDrivenDistance());
            this.itemBinding.labelDistance.setVisibility(this.remoteConfig.getRemoteConfig().getReservation().getDistance() ? View.VISIBLE : View.GONE);

            // Both the date label and the time label show the end time, using format strings from
            // resources.
            this.itemBinding.labelDate.setText(FleetFormat.INSTANCE.formatDate(this.context.getString(R.string.format_date), new Date(TimeUnit.SECONDS.toMillis(reservation.getEndTime().longValue()))));
            this.itemBinding.labelTime.setText(FleetFormat.INSTANCE.formatDate(this.context.getString(R.string.format_time), new Date(TimeUnit.SECONDS.toMillis(reservation.getEndTime().longValue()))));
            Date endTime = new Date(TimeUnit.SECONDS.toMillis(reservation.getEndTime().longValue()));
            Date startTime = new Date(TimeUnit.SECONDS.toMillis(reservation.getStartTime().longValue()));
            // Example: a start of 1000 s and an end of 4600 s become 1,000,000 and 4,600,000 ms,
            // giving 3,600,000 ms (one hour) for the duration formatter.
            long duration = endTime.getTime() - startTime.getTime();
            this.itemBinding.labelDuration.setText(FleetFormat.INSTANCE.formatCustomDuration(this.context.getString(R.string.format_duration), duration));
            this.itemBinding.labelAddressStart.setText(reservation.getStartAddress());
            this.itemBinding.labelAddressEnd.setText(reservation.getEndAddress());

            if (model.isExpanded) {
                expand();
            } else {
                collapse();
            }
        }

        private void onClick(View view) {
            if (this.model == null) {
                this.log.error("On click failed; model is null!");
                return;
            }

            if (this.model.isExpanded) {
                collapse();
            } else {
                expand();
            }
            // The flag is flipped after the views change, so the model records the state now on
            // screen and the next bind shows the same state.
            this.model.isExpanded = !this.model.isExpanded;
        }

        private void expand() {
            if (this.itemBinding == null) {
                return;
            }
            this.itemBinding.containerExpanded.setVisibility(View.VISIBLE);
            // The icon shows the action the next tap will take: collapse while the row is open,
            // expand while it is closed.
            this.itemBinding.iconExpansion.setImageResource(R.drawable.icon_navigation_collapse_secondary);
        }

        private void collapse() {
            if (this.itemBinding == null) {
                return;
            }
            this.itemBinding.containerExpanded.setVisibility(View.GONE);
            this.itemBinding.iconExpansion.setImageResource(R.drawable.icon_navigation_expand_secondary);
        }
    }

    /**
     * Title row: its layout holds everything it shows, so setModel has nothing to bind.
     */
    static private class HolderTitle extends RecyclerView.ViewHolder implements Holder {

        HolderTitle(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void setModel(Model model) {

        }
    }

    /**
     * Uses the raw Adapter type, so onBindViewHolder casts the holder itself.
     */
    static class Adapter extends RecyclerView.Adapter {
        /**
         * updateList replaces the whole list; once loaded, index 0 is the title.
         */
        private final List<Model> items = new ArrayList<>();
        private final CustomerConfiguration remoteConfig;
        private final WunderLogger log;

        public Adapter(CustomerConfiguration remoteConfig, WunderLogger log) {
            this.remoteConfig = remoteConfig;
            this.log = log;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Only the two Model constants are valid, and any other view type throws.
            switch (viewType) {
                case Model.VIEW_TYPE_RESERVATION: {
                    return new ReservationHistoryFragment.HolderReservation(getItemView(parent, R.layout.fragment_reservation_history_item_reservation), remoteConfig, log);
                }
                case Model.VIEW_TYPE_TITLE: {
                    return new ReservationHistoryFragment.HolderTitle(getItemView(parent, R.layout.fragment_reservation_history_item_title));
                }
                default: {
                    throw new IllegalArgumentException("Illegal viewType: " + viewType);
                }
            }
        }

        private View getItemView(ViewGroup parent, int resource) {
            // Inflated with the parent for its layout params but not attached, because
            // RecyclerView attaches the rows itself.
            return LayoutInflater.from(parent.getContext()).inflate(resource, parent, false);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Model model = this.items.get(position);
            // Both holder classes implement Holder, so the cast fits every holder that
            // onCreateViewHolder returns.
            Holder modelHolder = (Holder) holder;
            modelHolder.setModel(model);
        }

        @Override
        public int getItemViewType(int position) {
            // The type comes from the Model, so the title model maps to HolderTitle and each
            // reservation model maps to HolderReservation.
            return this.items.get(position).viewType;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }
    }

    /**
     * One list row, either the title or a reservation; reservation stays null for the title.
     */
    private static class Model {
        final static int VIEW_TYPE_TITLE = 1;
        final static int VIEW_TYPE_RESERVATION = 2;

        final int viewType;

        private Reservation reservation;

        /**
         * Per-row UI state kept here rather than in the holder, so it survives view recycling; it
         * is lost when updateList makes new models.
         */
        private boolean isExpanded = false;

        private Model(int viewType) {
            this.viewType = viewType;
        }

        static Model getModelTitle() {
            return new Model(VIEW_TYPE_TITLE);
        }

        static Model getModelReservation(Reservation reservation) {
            Model model = new Model(VIEW_TYPE_RESERVATION);
            model.reservation = reservation;
            return model;
        }
    }
}
