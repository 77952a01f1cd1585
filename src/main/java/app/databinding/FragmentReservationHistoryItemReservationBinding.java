/*
 * Binds one reservation history item layout to ten typed views: a container, an expansion icon and
 * eight TextViews, under a LinearLayout root. The three static methods form one path: the
 * single-argument inflate calls the three-argument one, which calls bind. bind resolves the ten
 * ids in turn and fails fast on the first one absent. After construction the fields are final, so
 * the binding keeps pointing at the same views for as long as it lives.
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

public final class FragmentReservationHistoryItemReservationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerExpanded;

  @NonNull
  public final ImageView iconExpansion;

  @NonNull
  public final TextView labelAddressEnd;

  @NonNull
  public final TextView labelAddressStart;

  @NonNull
  public final TextView labelCost;

  @NonNull
  public final TextView labelDate;

  @NonNull
  public final TextView labelDistance;

  @NonNull
  public final TextView labelDuration;

  @NonNull
  public final TextView labelTime;

  @NonNull
  public final TextView labelVehicle;

  private FragmentReservationHistoryItemReservationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerExpanded, @NonNull ImageView iconExpansion,
      @NonNull TextView labelAddressEnd, @NonNull TextView labelAddressStart,
      @NonNull TextView labelCost, @NonNull TextView labelDate, @NonNull TextView labelDistance,
      @NonNull TextView labelDuration, @NonNull TextView labelTime,
      @NonNull TextView labelVehicle) {
    this.rootView = rootView;
    this.containerExpanded = containerExpanded;
    this.iconExpansion = iconExpansion;
    this.labelAddressEnd = labelAddressEnd;
    this.labelAddressStart = labelAddressStart;
    this.labelCost = labelCost;
    this.labelDate = labelDate;
    this.labelDistance = labelDistance;
    this.labelDuration = labelDuration;
    this.labelTime = labelTime;
    this.labelVehicle = labelVehicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on every call; it is the view bind was given, not a copy.
    return rootView;
  }

  @NonNull
  public static FragmentReservationHistoryItemReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationHistoryItemReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; attaching, when asked for, happens
    // through the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_reservation_history_item_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the fresh root, so lookups search only this item's own views.
    return bind(root);
  }

  @NonNull
  public static FragmentReservationHistoryItemReservationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ten lookups in fixed order: container, icon, end and start addresses, cost, date,
      // distance, duration, time, vehicle. When several ids are absent, only the earliest in this
      // list is reported. For example, missing labelDate and labelVehicle gives a message naming
      // labelDate. Reordering these blocks changes which name a broken layout reports.
      id = R.id.containerExpanded;
      LinearLayout containerExpanded = ViewBindings.findChildViewById(rootView, id);
      if (containerExpanded == null) {
        break missingId;
      }

      id = R.id.iconExpansion;
      ImageView iconExpansion = ViewBindings.findChildViewById(rootView, id);
      if (iconExpansion == null) {
        break missingId;
      }

      id = R.id.labelAddressEnd;
      TextView labelAddressEnd = ViewBindings.findChildViewById(rootView, id);
      if (labelAddressEnd == null) {
        break missingId;
      }

      id = R.id.labelAddressStart;
      TextView labelAddressStart = ViewBindings.findChildViewById(rootView, id);
      if (labelAddressStart == null) {
        break missingId;
      }

      id = R.id.labelCost;
      TextView labelCost = ViewBindings.findChildViewById(rootView, id);
      if (labelCost == null) {
        break missingId;
      }

      id = R.id.labelDate;
      TextView labelDate = ViewBindings.findChildViewById(rootView, id);
      if (labelDate == null) {
        break missingId;
      }

      id = R.id.labelDistance;
      TextView labelDistance = ViewBindings.findChildViewById(rootView, id);
      if (labelDistance == null) {
        break missingId;
      }

      id = R.id.labelDuration;
      TextView labelDuration = ViewBindings.findChildViewById(rootView, id);
      if (labelDuration == null) {
        break missingId;
      }

      id = R.id.labelTime;
      TextView labelTime = ViewBindings.findChildViewById(rootView, id);
      if (labelTime == null) {
        break missingId;
      }

      id = R.id.labelVehicle;
      TextView labelVehicle = ViewBindings.findChildViewById(rootView, id);
      if (labelVehicle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views, so each argument is non-null.
      return new FragmentReservationHistoryItemReservationBinding((LinearLayout) rootView,
          containerExpanded, iconExpansion, labelAddressEnd, labelAddressStart, labelCost, labelDate,
          labelDistance, labelDuration, labelTime, labelVehicle);
    }
    // id is definitely assigned here, since every path into the block assigns it before its first
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
