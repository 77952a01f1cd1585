/*
 * Shows a horizontally snapping carousel of locations and reports which one ends up centred,
 * tagged with how that selection happened. The picker list from LocationDataProvider is cached in
 * a field, reloaded on attach and on each location update event, and handed to the inner Adapter.
 * ItemTransformer scales and tints each item by its distance from the centre. One shared
 * selectionType field is written by the touch listener, the click callback and
 * selectClosestLocation, and read when a scroll ends. Whichever of these ran last decides the type
 * sent to the Listener.
 */
package app.map;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.Events;
import app.R;
import app.databinding.MapWidgetLocationCarouselBinding;
import app.databinding.MapWidgetLocationCarouselItemBinding;
import app.dto.LocationDTO;
import app.global.LocationDataProvider;
import app.util.Util;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.model.LatLng;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;
import com.yarolegovich.discretescrollview.transform.Pivot;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MapWidgetLocationCarousel extends Hilt_MapWidgetLocationCarousel {

    private MapWidgetLocationCarouselBinding binding;

    /**
     * Every call to the listener is guarded, so leaving it null only drops the notifications.
     */
    private Listener listener;
    private Adapter adapter;
    /**
     * Cached picker list. It is null until first read and is replaced whenever getLocations(true)
     * runs.
     */
    private List<LocationDTO> locations;

    /**
     * Reason attached to the next onScrollEnd report. It stays null until the first touch, click
     * or automatic selection sets it.
     */
    private SelectionType selectionType;

    @Inject protected EventBus bus;
    @Inject protected LocationDataProvider locationDataProvider;

    /**
     * Fling threshold handed to the picker's slide-on-fling setting in onFinishInflate.
     */
    public static final int SLIDE_ON_FLING_THRESHOLD = 1000;


    public MapWidgetLocationCarousel(Context context) {
        super(context);
    }

    public MapWidgetLocationCarousel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapWidgetLocationCarousel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * True only with two or more locations, since a single entry leaves nothing to choose between.
     * It reads the cached list and does not reload it.
     */
    public boolean isContainingEnoughContentToShow() {
        return getLocations(false).size() > 1;
    }

    /**
     * Scans every location for the smallest Util.latLngDistance to cameraTarget. The strict
     * comparison keeps the earliest of equal distances, so distances 120, 40, 40 select position
     * 1. With an empty list, or before binding exists, nothing scrolls.
     */
    public void selectClosestLocation(LatLng cameraTarget) {
        List<LocationDTO> locations = getLocations(false);
        Integer closestPosition = null;
        int smallestDistance = Integer.MAX_VALUE;
        for(int pos = 0, max = locations.size(); pos < max; pos ++) {
            int distance = Util.latLngDistance(locations.get(pos).getPosition(), cameraTarget);
            if (distance < smallestDistance) {
                closestPosition = pos;
                smallestDistance = distance;
            }
        }
        if (closestPosition != null && binding != null) {
            // Marked as automatic so that the onScrollEnd this scroll produces reports
            // BY_AUTO_SELECTION.
            selectionType = SelectionType.BY_AUTO_SELECTION;
            binding.picker.smoothScrollToPosition(closestPosition);
        }
    }

    /**
     * Returns the cached list, loading it from the provider first when none is cached or when
     * forceUpdate is true.
     */
    private List<LocationDTO> getLocations(boolean forceUpdate) {
        if (this.locations == null || forceUpdate) {
            this.locations = locationDataProvider.getLocationsPickerList();
        }
        return this.locations;
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The adapter and the listeners below all reach the picker through this binding, so it
        // must be set first.
        this.binding = MapWidgetLocationCarouselBinding.bind(this);

        // Starts with getLocationsList(). onAttachedToWindow later replaces it with the picker
        // list that the other methods here read.
        adapter = new MapWidgetLocationCarousel.Adapter(
                locationDataProvider.getLocationsList(),
                (index, item) -> {

                    // The tap is reported at once as BY_USER_INPUT_CLICK. The type is then
                    // switched to automatic before scrolling, so the onScrollEnd that follows
                    // reports BY_AUTO_SELECTION rather than another click. One tap can therefore
                    // reach the listener twice, with different types.
                    selectionType = SelectionType.BY_USER_INPUT_CLICK;

                    if (listener != null) listener.onLocationSelected(item, selectionType);

                    selectionType = SelectionType.BY_AUTO_SELECTION;
                    binding.picker.smoothScrollToPosition(index);
                }
        );
        binding.picker.setAdapter(adapter);
        binding.picker.setSlideOnFling(true);
        binding.picker.setSlideOnFlingThreshold(SLIDE_ON_FLING_THRESHOLD);
        binding.picker.setItemTransformer(new MapWidgetLocationCarousel.ItemTransformer(getContext()));

        // Any touch marks the next scroll end as user scrolling. Returning false leaves the event
        // to the picker, so dragging still works.
        binding.picker.setOnTouchListener((view, motionEvent) -> {
            selectionType = SelectionType.BY_USER_INPUT_SCROLL;
            return false;
        });

        binding.picker.addScrollStateChangeListener(new DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>() {
            @Override
            public void onScrollStart(@NonNull RecyclerView.ViewHolder viewHolder, int i) {}

            @Override
            public void onScrollEnd(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
                // The holder comes from this class's Adapter, so the cast to Holder succeeds. Its
                // location is the one last bound to the item that ended centred.
                if (listener != null) {
                    listener.onLocationSelected(((MapWidgetLocationCarousel.Adapter.Holder) viewHolder).location, selectionType);
                }
            }

            @Override
            public void onScroll(float v, int i, int i1,
                                 @Nullable RecyclerView.ViewHolder viewHolder, @Nullable RecyclerView.ViewHolder viewHolder1) {}
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Loads fresh picker data before registering on the bus; passing null is accepted because
        // the handler ignores its argument. This needs the adapter from onFinishInflate, so the
        // view must be inflated before it is attached.
        onUpdateLocationData(null /* nullable */);
        bus.register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering on detach stops location events from reaching a view that is off screen.
        bus.unregister(this);
        super.onDetachedFromWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateLocationData(@Nullable Events.Companion.EventLocationUpdate event) {
        // Forces a reload from the provider and rebinds every item, whatever the event carries.
        adapter.setLocations(getLocations(true));
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }



    public enum SelectionType { BY_USER_INPUT_SCROLL, BY_USER_INPUT_CLICK, BY_AUTO_SELECTION }

    public interface Listener {
        public void onLocationSelected(LocationDTO location, SelectionType selectionType);
    }



    /**
     * Sizes and tints each item by its offset from the centre, where position 0 is the centred
     * item and ±1 a neighbour.
     */
    protected static class ItemTransformer implements DiscreteScrollItemTransformer {

        private final Pivot pivotX = Pivot.X.CENTER.create();
        private final Pivot pivotY = Pivot.Y.CENTER.create();
        private final Context context;


        public ItemTransformer(Context context) {
            this.context = context;
        }

        @Override
        public void transformItem(View item, float position) {
            // Pivoting at the item's centre makes scaling shrink it evenly rather than toward a
            // corner.
            pivotX.setOn(item);
            pivotY.setOn(item);

            // Position 0 gives simplePosition 1 and scale 1.0, ±0.5 gives 0.5 and 0.925, and ±1
            // gives 0 and 0.85. At the centre the icon filter is transparent and the caption takes
            // the primary colour; toward ±1 both move to light grey through Util.lerpColors.
            float simplePosition = 1f - Math.abs(position);
            float scale = 0.85f + 0.15f * simplePosition;
            item.setScaleX(scale);
            item.setScaleY(scale);

            ((ImageView) item.findViewById(R.id.icon)).setColorFilter(
                    Util.lerpColors(Color.LTGRAY, Color.TRANSPARENT, simplePosition),
                    PorterDuff.Mode.SRC_ATOP);

            ((TextView) item.findViewById(R.id.caption)).setTextColor(
                    Util.lerpColors(Color.LTGRAY, context.getResources().getColor(R.color.primary),
                            simplePosition));
        }
    }

    /**
     * Binds LocationDTOs to carousel items and forwards each tap, with its adapter position, to an
     * AdapterListener.
     */
    protected static class Adapter extends RecyclerView.Adapter<Adapter.Holder> {

        private List<LocationDTO> locations;
        private final Adapter.AdapterListener listener;

        /**
         * Captured in onCreateViewHolder and used by onBindViewHolder, which RecyclerView calls
         * only on holders it has already created.
         */
        private Context context;


        public Adapter(List<LocationDTO> locations, Adapter.AdapterListener listener) {
            this.locations = locations;
            this.listener = listener;
        }

        /**
         * Swaps in the new list reference and redraws every item.
         */
        public void setLocations(List<LocationDTO> locations) {
            this.locations = locations;
            notifyDataSetChanged();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            this.context = parent.getContext();
            View view = LayoutInflater.from(context).inflate(R.layout.map_widget_location_carousel_item, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            final LocationDTO item = locations.get(position);
            holder.setLocation(item);
            // The click closure captures the position and item bound here; onViewRecycled removes
            // it again.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) listener.onClickItem(position, item);
            });
            // Every caption gets the same accessibility description from resources.
            holder.getCaption().setContentDescription(context.getResources().getString(R.string.landingPageMapViewLocationsCaption));
        }

        @Override
        public void onViewRecycled(Holder holder) {
            super.onViewRecycled(holder);
            // Removes the click handler and cancels the Glide request, so a recycled view keeps
            // neither a stale image nor an old tap target.
            holder.clear();
        }

        @Override
        public int getItemCount() {
            return locations.size();
        }

        protected static class Holder extends RecyclerView.ViewHolder {

            private MapWidgetLocationCarouselItemBinding binding;

            /**
             * Read by the carousel's onScrollEnd to learn which location ended centred.
             */
            private LocationDTO location;

            public Holder(View itemView) {
                super(itemView);
                this.binding = MapWidgetLocationCarouselItemBinding.bind(itemView);
            }

            public void setLocation(LocationDTO location) {
                this.location = location;
                binding.caption.setText(location.getCity());
                // Glide loads the image asynchronously into the icon; clear() cancels the load
                // when the holder is recycled.
                Glide
                        .with(itemView.getContext())
                        .load(location.getImageURL())
                        .into(binding.icon);
            }

            public void clear() {
                itemView.setOnClickListener(null);
                Glide
                        .with(itemView.getContext())
                        .clear(binding.icon);
            }

            public TextView getCaption() {
                return binding.caption;
            }
        }



        public interface AdapterListener {
            public void onClickItem(int index, LocationDTO location);
        }
    }
}
