/*
 * Binds the fragment_nearby_vehicles layout, exposing a VehiclesListView and a ComposeView under a
 * LinearLayout root. bind looks up vehicleList first and vehicleListToolbar second. If either is
 * absent, bind stops and throws naming that id. When both are missing, only vehicleList is
 * reported.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

import com.sysarel.businesscomponents.vehicle.VehiclesListView;

public final class FragmentNearbyVehiclesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VehiclesListView vehicleList;

  @NonNull
  public final ComposeView vehicleListToolbar;

  /**
   * Private, so instances come only from bind, after both lookups succeeded.
   */
  private FragmentNearbyVehiclesBinding(@NonNull LinearLayout rootView,
      @NonNull VehiclesListView vehicleList, @NonNull ComposeView vehicleListToolbar) {
    this.rootView = rootView;
    this.vehicleList = vehicleList;
    this.vehicleListToolbar = vehicleListToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearbyVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearbyVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and the attach step is done separately below; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_nearby_vehicles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearbyVehiclesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vehicleList;
      VehiclesListView vehicleList = ViewBindings.findChildViewById(rootView, id);
      if (vehicleList == null) {
        break missingId;
      }

      id = R.id.vehicleListToolbar;
      ComposeView vehicleListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vehicleListToolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view passed in is not a LinearLayout.
      return new FragmentNearbyVehiclesBinding((LinearLayout) rootView, vehicleList,
          vehicleListToolbar);
    }
    // Builds the message from the resource name of the id assigned last, which is the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
