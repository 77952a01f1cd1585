/*
 * Binds the point-of-interest detail layout to six typed views: three TextViews, two ImageViews
 * and a FleetButton, under a LinearLayout root. Creation runs one way: inflate builds the view
 * tree, bind finds each child by id, and the private constructor stores them. No field is
 * reassigned afterwards, so a binding always refers to the one tree it was made from.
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

import com.sysarel.customcomponents.button.FleetButton;

public final class FragmentPointOfInterestDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pointOfInterestDetailAddress;

  @NonNull
  public final ImageView pointOfInterestDetailButtonBack;

  @NonNull
  public final TextView pointOfInterestDetailDescription;

  @NonNull
  public final ImageView pointOfInterestDetailImage;

  @NonNull
  public final FleetButton pointOfInterestDetailOpenMap;

  @NonNull
  public final TextView pointOfInterestDetailTitle;

  private FragmentPointOfInterestDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pointOfInterestDetailAddress,
      @NonNull ImageView pointOfInterestDetailButtonBack,
      @NonNull TextView pointOfInterestDetailDescription,
      @NonNull ImageView pointOfInterestDetailImage,
      @NonNull FleetButton pointOfInterestDetailOpenMap,
      @NonNull TextView pointOfInterestDetailTitle) {
    this.rootView = rootView;
    this.pointOfInterestDetailAddress = pointOfInterestDetailAddress;
    this.pointOfInterestDetailButtonBack = pointOfInterestDetailButtonBack;
    this.pointOfInterestDetailDescription = pointOfInterestDetailDescription;
    this.pointOfInterestDetailImage = pointOfInterestDetailImage;
    this.pointOfInterestDetailOpenMap = pointOfInterestDetailOpenMap;
    this.pointOfInterestDetailTitle = pointOfInterestDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointOfInterestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointOfInterestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_point_of_interest_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointOfInterestDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The six lookups run in a fixed order, from the address label to the title. bind stops at
      // the first null, so the title is never looked up when, say, the image is missing. Each
      // result is cast to its declared type as it is assigned, so a view of another class under
      // that id throws ClassCastException.
      id = R.id.pointOfInterestDetailAddress;
      TextView pointOfInterestDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (pointOfInterestDetailAddress == null) {
        break missingId;
      }

      id = R.id.pointOfInterestDetailButtonBack;
      ImageView pointOfInterestDetailButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (pointOfInterestDetailButtonBack == null) {
        break missingId;
      }

      id = R.id.pointOfInterestDetailDescription;
      TextView pointOfInterestDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (pointOfInterestDetailDescription == null) {
        break missingId;
      }

      id = R.id.pointOfInterestDetailImage;
      ImageView pointOfInterestDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (pointOfInterestDetailImage == null) {
        break missingId;
      }

      id = R.id.pointOfInterestDetailOpenMap;
      FleetButton pointOfInterestDetailOpenMap = ViewBindings.findChildViewById(rootView, id);
      if (pointOfInterestDetailOpenMap == null) {
        break missingId;
      }

      id = R.id.pointOfInterestDetailTitle;
      TextView pointOfInterestDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (pointOfInterestDetailTitle == null) {
        break missingId;
      }

      // All six views have been found by this point, so the constructor never receives null.
      return new FragmentPointOfInterestDetailBinding((LinearLayout) rootView,
          pointOfInterestDetailAddress, pointOfInterestDetailButtonBack,
          pointOfInterestDetailDescription, pointOfInterestDetailImage, pointOfInterestDetailOpenMap,
          pointOfInterestDetailTitle);
    }
    // Reached only through a break, with id holding the first id that was not found. The lookup
    // failure is reported as a NullPointerException whose message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
