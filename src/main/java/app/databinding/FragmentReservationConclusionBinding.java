/*
 * Binds the reservation conclusion layout to seven typed views: a close image, four TextViews and
 * two LinearLayout containers, under a LinearLayout root. Callers obtain an instance from inflate
 * or bind. bind succeeds only when every one of the seven ids resolves inside the root; otherwise
 * it throws with the first missing name, and no binding object exists at all.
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

public final class FragmentReservationConclusionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final TextView labelCost;

  @NonNull
  public final TextView labelDistance;

  @NonNull
  public final TextView labelDuration;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final LinearLayout reservationConclusionDistanceContainer;

  @NonNull
  public final LinearLayout reservationConclusionPriceContainer;

  private FragmentReservationConclusionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonClose, @NonNull TextView labelCost, @NonNull TextView labelDistance,
      @NonNull TextView labelDuration, @NonNull TextView labelTitle,
      @NonNull LinearLayout reservationConclusionDistanceContainer,
      @NonNull LinearLayout reservationConclusionPriceContainer) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.labelCost = labelCost;
    this.labelDistance = labelDistance;
    this.labelDuration = labelDuration;
    this.labelTitle = labelTitle;
    this.reservationConclusionDistanceContainer = reservationConclusionDistanceContainer;
    this.reservationConclusionPriceContainer = reservationConclusionPriceContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationConclusionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a view that will be placed by the caller; it neither reads layout
    // params from a container nor attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationConclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater apply the root's layout_ attributes
    // against that parent's type, without making the parent the return value.
    View root = inflater.inflate(R.layout.fragment_reservation_conclusion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationConclusionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go in the field order: close button, cost, distance, duration, title, then the two
      // containers. For example, with the cost and price container both absent, id stops at
      // R.id.labelCost, and the price container is never searched.
      id = R.id.buttonClose;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.labelCost;
      TextView labelCost = ViewBindings.findChildViewById(rootView, id);
      if (labelCost == null) {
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

      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.reservationConclusionDistanceContainer;
      LinearLayout reservationConclusionDistanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (reservationConclusionDistanceContainer == null) {
        break missingId;
      }

      id = R.id.reservationConclusionPriceContainer;
      LinearLayout reservationConclusionPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (reservationConclusionPriceContainer == null) {
        break missingId;
      }

      // Only reached after all seven non-null checks pass, and the cast requires a LinearLayout
      // root.
      return new FragmentReservationConclusionBinding((LinearLayout) rootView, buttonClose,
          labelCost, labelDistance, labelDuration, labelTitle,
          reservationConclusionDistanceContainer, reservationConclusionPriceContainer);
    }
    // The lookup failure surfaces as a NullPointerException rather than a null return, so callers
    // never have to null-check the binding itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
