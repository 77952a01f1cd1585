/*
 * Gives typed access to the map_fragment layout: a FrameLayout root with a MapView, an
 * OffsetAnimationView container, a plain touch-detection View and an included carousel layout.
 * bind resolves each child by ID in a fixed order and wraps the included layout in
 * MapWidgetLocationCarouselBinding. If any ID cannot be found, bind throws and names the first
 * missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;
import app.view.OffsetAnimationView;

import com.google.android.gms.maps.MapView;

public final class MapFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding for the included layout at location_picker rather than a single view; its
   * children are reached through this object.
   */
  @NonNull
  public final MapWidgetLocationCarouselBinding locationPicker;

  @NonNull
  public final OffsetAnimationView locationPickerContainer;

  @NonNull
  public final MapView map;

  /**
   * Typed only as View, so bind checks only that a view with this ID exists, whatever its class.
   */
  @NonNull
  public final View touchDetectionView;

  private MapFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull MapWidgetLocationCarouselBinding locationPicker,
      @NonNull OffsetAnimationView locationPickerContainer, @NonNull MapView map,
      @NonNull View touchDetectionView) {
    this.rootView = rootView;
    this.locationPicker = locationPicker;
    this.locationPickerContainer = locationPickerContainer;
    this.map = map;
    this.touchDetectionView = touchDetectionView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.location_picker;
      // Taken as a plain View and checked for null before it is passed on, so
      // MapWidgetLocationCarouselBinding.bind never receives null.
      View locationPicker = ViewBindings.findChildViewById(rootView, id);
      if (locationPicker == null) {
        break missingId;
      }
      // The included layout is bound before the later lookups, so this runs even if
      // location_picker_container or map turns out to be missing.
      MapWidgetLocationCarouselBinding binding_locationPicker = MapWidgetLocationCarouselBinding.bind(locationPicker);

      id = R.id.location_picker_container;
      OffsetAnimationView locationPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationPickerContainer == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.touch_detection_view;
      View touchDetectionView = ViewBindings.findChildViewById(rootView, id);
      if (touchDetectionView == null) {
        break missingId;
      }

      return new MapFragmentBinding((FrameLayout) rootView, binding_locationPicker,
          locationPickerContainer, map, touchDetectionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
