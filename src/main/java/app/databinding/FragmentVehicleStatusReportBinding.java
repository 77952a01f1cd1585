/*
 * Binds the vehicle status report layout: a close image, a send FleetButton and a LinearLayout of
 * items, under a LinearLayout root. inflate builds the tree and bind wires the three views into an
 * immutable binding. bind throws, naming the first id that is absent, if any of the three cannot
 * be found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

import com.sysarel.customcomponents.button.FleetButton;

public final class FragmentVehicleStatusReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vehicleStatusReportButtonClose;

  @NonNull
  public final FleetButton vehicleStatusReportButtonSend;

  @NonNull
  public final LinearLayout vehicleStatusReportItems;

  private FragmentVehicleStatusReportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView vehicleStatusReportButtonClose,
      @NonNull FleetButton vehicleStatusReportButtonSend,
      @NonNull LinearLayout vehicleStatusReportItems) {
    this.rootView = rootView;
    this.vehicleStatusReportButtonClose = vehicleStatusReportButtonClose;
    this.vehicleStatusReportButtonSend = vehicleStatusReportButtonSend;
    this.vehicleStatusReportItems = vehicleStatusReportItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleStatusReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleStatusReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vehicle_status_report, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent would fail on this call, so callers attaching must
      // pass a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleStatusReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each search, so at any break it names the view that just came
      // back null. If the send button is missing, the message names vehicleStatusReportButtonSend,
      // and vehicleStatusReportItems is not searched.
      id = R.id.vehicleStatusReportButtonClose;
      ImageView vehicleStatusReportButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (vehicleStatusReportButtonClose == null) {
        break missingId;
      }

      id = R.id.vehicleStatusReportButtonSend;
      FleetButton vehicleStatusReportButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (vehicleStatusReportButtonSend == null) {
        break missingId;
      }

      id = R.id.vehicleStatusReportItems;
      LinearLayout vehicleStatusReportItems = ViewBindings.findChildViewById(rootView, id);
      if (vehicleStatusReportItems == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new FragmentVehicleStatusReportBinding((LinearLayout) rootView,
          vehicleStatusReportButtonClose, vehicleStatusReportButtonSend, vehicleStatusReportItems);
    }
    // Builds the error text from the resource name instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
