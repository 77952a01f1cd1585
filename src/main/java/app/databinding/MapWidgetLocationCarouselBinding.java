/*
 * Binds the location carousel layout, whose root is a MapWidgetLocationCarousel, to its single
 * DiscreteScrollView. bind either finds that view by id and builds the binding, or throws with its
 * resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.R;
import app.map.MapWidgetLocationCarousel;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

/**
 * Typed references to the views of R.layout.map_widget_location_carousel, whose root is the carousel.
 */
public final class MapWidgetLocationCarouselBinding implements ViewBinding {
  @NonNull
  private final MapWidgetLocationCarousel rootView;

  @NonNull
  public final DiscreteScrollView picker;

  private MapWidgetLocationCarouselBinding(@NonNull MapWidgetLocationCarousel rootView, @NonNull DiscreteScrollView picker) {
    this.rootView = rootView;
    this.picker = picker;
  }

  @Override
  @NonNull
  public MapWidgetLocationCarousel getRoot() {
    return rootView;
  }

  @NonNull
  public static MapWidgetLocationCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapWidgetLocationCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_widget_location_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapWidgetLocationCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.picker;
      // The result is cast to DiscreteScrollView on assignment, so a different view class under
      // this id fails here.
      DiscreteScrollView picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      // Requires the layout's root element to be a MapWidgetLocationCarousel, or the cast throws.
      return new MapWidgetLocationCarouselBinding((MapWidgetLocationCarousel) rootView, picker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
