/*
 * View binding for the empty benefit fragment layout: a StateView and a close ImageView under a
 * LinearLayout root. inflate creates the views and bind resolves both children by id. A child not
 * found makes bind throw NullPointerException with its resource name.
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

import com.sysarel.customcomponents.state.StateView;

/**
 * Only references are held; getRoot returns the view given to bind.
 */
public final class FragmentBenefitEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StateView emptyView;

  @NonNull
  public final ImageView subscriptionEmptyCloseButton;

  private FragmentBenefitEmptyBinding(@NonNull LinearLayout rootView, @NonNull StateView emptyView,
      @NonNull ImageView subscriptionEmptyCloseButton) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.subscriptionEmptyCloseButton = subscriptionEmptyCloseButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBenefitEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBenefitEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own root view even when it is attached to parent
    // below.
    View root = inflater.inflate(R.layout.fragment_benefit_empty, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBenefitEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks emptyView, then subscriptionEmptyCloseButton; id tracks the current lookup so a
      // break reports the missing one.
      id = R.id.emptyView;
      StateView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.subscriptionEmptyCloseButton;
      ImageView subscriptionEmptyCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionEmptyCloseButton == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout.
      return new FragmentBenefitEmptyBinding((LinearLayout) rootView, emptyView,
          subscriptionEmptyCloseButton);
    }
    // Only a break reaches this line; the id is resolved to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
