/*
 * Binds one carousel item layout, a LinearLayout holding a caption TextView and an icon ImageView,
 * to typed fields. inflate and bind produce an instance only when both views are found, so the
 * fields are set once and never null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.R;

/**
 * Typed references to the views of R.layout.map_widget_location_carousel_item.
 */
public final class MapWidgetLocationCarouselItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final ImageView icon;

  private MapWidgetLocationCarouselItemBinding(@NonNull LinearLayout rootView, @NonNull TextView caption, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.caption = caption;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapWidgetLocationCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapWidgetLocationCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_widget_location_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapWidgetLocationCarouselItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The caption is checked first, so if both views are absent the exception names caption, not
      // icon.
      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root must be the LinearLayout that holds both views for this cast to pass.
      return new MapWidgetLocationCarouselItemBinding((LinearLayout) rootView, caption, icon);
    }
    // id still holds whichever lookup failed, which keeps the message precise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
