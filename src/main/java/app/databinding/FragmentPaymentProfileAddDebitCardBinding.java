/*
 * Binds the add-debit-card layout with a back ImageView and a CreateDirectDebit component in a
 * LinearLayout root. It has the same shape as the credit card binding: inflate hands the new view
 * to bind. bind checks the back button id, then the component id, and builds the holder only when
 * both are found.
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

import com.sysarel.businesscomponents.payment.card.CreateDirectDebit;

public final class FragmentPaymentProfileAddDebitCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addDebitCardButtonBack;

  @NonNull
  public final CreateDirectDebit addDebitCardComponent;

  private FragmentPaymentProfileAddDebitCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addDebitCardButtonBack, @NonNull CreateDirectDebit addDebitCardComponent) {
    this.rootView = rootView;
    this.addDebitCardButtonBack = addDebitCardButtonBack;
    this.addDebitCardComponent = addDebitCardComponent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view instance bind received, not a copy or a new lookup.
    return rootView;
  }

  @NonNull
  public static FragmentPaymentProfileAddDebitCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentProfileAddDebitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind assumes the views come from this resource, so binding a view from another layout throws
    // for the first missing id.
    View root = inflater.inflate(R.layout.fragment_payment_profile_add_debit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentProfileAddDebitCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addDebitCardButtonBack;
      ImageView addDebitCardButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (addDebitCardButtonBack == null) {
        break missingId;
      }

      id = R.id.addDebitCardComponent;
      // The assignment casts to CreateDirectDebit; a view of another class with this id throws
      // ClassCastException, which is not caught here.
      CreateDirectDebit addDebitCardComponent = ViewBindings.findChildViewById(rootView, id);
      if (addDebitCardComponent == null) {
        break missingId;
      }

      return new FragmentPaymentProfileAddDebitCardBinding((LinearLayout) rootView,
          addDebitCardButtonBack, addDebitCardComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
