/*
 * Holds typed references to the search navigation widget's background view and its three image
 * buttons, all taken from one inflated layout. Callers either inflate the layout with one of the
 * two inflate methods, which end in bind, or call bind on a view they already have. bind looks up
 * each child by id and builds the instance only when every one is found; otherwise it throws,
 * naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.R;
import app.map.MapWidgetSearchNavigation;

/**
 * Typed references to the views of R.layout.map_widget_search_navigation, whose root is the widget.
 */
public final class MapWidgetSearchNavigationBinding implements ViewBinding {
  @NonNull
  private final MapWidgetSearchNavigation rootView;

  @NonNull
  public final View navButtonBackground;

  @NonNull
  public final ImageView navButtonLocate;

  @NonNull
  public final ImageView navButtonNearby;

  @NonNull
  public final ImageView navButtonReader;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private MapWidgetSearchNavigationBinding(@NonNull MapWidgetSearchNavigation rootView, @NonNull View navButtonBackground, @NonNull ImageView navButtonLocate, @NonNull ImageView navButtonNearby, @NonNull ImageView navButtonReader) {
    this.rootView = rootView;
    this.navButtonBackground = navButtonBackground;
    this.navButtonLocate = navButtonLocate;
    this.navButtonNearby = navButtonNearby;
    this.navButtonReader = navButtonReader;
  }

  @Override
  @NonNull
  public MapWidgetSearchNavigation getRoot() {
    return rootView;
  }

  @NonNull
  public static MapWidgetSearchNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapWidgetSearchNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater even when not attaching, so the root gets layout params
    // that suit that parent; attaching is left to the explicit addView call below.
    View root = inflater.inflate(R.layout.map_widget_search_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapWidgetSearchNavigationBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the id that was not found. For example, if navButtonNearby is absent, navButtonReader
    // is never looked up and the message names navButtonNearby's resource.
    missingId: {
      id = R.id.navButtonBackground;
      View navButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (navButtonBackground == null) {
        break missingId;
      }

      id = R.id.navButtonLocate;
      ImageView navButtonLocate = ViewBindings.findChildViewById(rootView, id);
      if (navButtonLocate == null) {
        break missingId;
      }

      id = R.id.navButtonNearby;
      ImageView navButtonNearby = ViewBindings.findChildViewById(rootView, id);
      if (navButtonNearby == null) {
        break missingId;
      }

      id = R.id.navButtonReader;
      ImageView navButtonReader = ViewBindings.findChildViewById(rootView, id);
      if (navButtonReader == null) {
        break missingId;
      }

      // The cast requires the given root to be the widget itself; any other view type fails here
      // with a ClassCastException.
      return new MapWidgetSearchNavigationBinding((MapWidgetSearchNavigation) rootView, navButtonBackground, navButtonLocate, navButtonNearby, navButtonReader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
