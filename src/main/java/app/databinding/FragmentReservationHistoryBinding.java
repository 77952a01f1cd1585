/*
 * Gives typed access to the fragment_reservation_history layout, whose LinearLayout root holds a
 * RecyclerView and a close ImageView. inflate builds the layout and passes its root to bind. bind
 * looks up both children by ID and either builds the binding or throws, naming the first missing
 * ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class FragmentReservationHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView reservationHistoryButtonClose;

  private FragmentReservationHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView reservationHistoryButtonClose) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.reservationHistoryButtonClose = reservationHistoryButtonClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the returned root is always the
    // inflated layout and never parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reservation_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationHistoryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // recycler_view is checked first, so when both views are missing the exception names it
      // rather than the close button.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reservation_history_button_close;
      ImageView reservationHistoryButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (reservationHistoryButtonClose == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentReservationHistoryBinding((LinearLayout) rootView, recyclerView,
          reservationHistoryButtonClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
