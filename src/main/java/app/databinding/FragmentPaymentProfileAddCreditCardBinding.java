/*
 * Binds the add-credit-card layout, exposing a back ImageView and a CreateCreditCard component
 * under a LinearLayout root. inflate builds the tree from the layout resource and passes it to
 * bind. bind resolves both ids in order and throws with the resource name of the first one it
 * cannot find.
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

import com.sysarel.businesscomponents.payment.card.CreateCreditCard;

public final class FragmentPaymentProfileAddCreditCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addCreditCardButtonBack;

  /**
   * Typed as CreateCreditCard; in bind the lookup's generic result is cast to it on assignment, so
   * the layout must declare this id on that class.
   */
  @NonNull
  public final CreateCreditCard addCreditCardComponent;

  private FragmentPaymentProfileAddCreditCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addCreditCardButtonBack,
      @NonNull CreateCreditCard addCreditCardComponent) {
    this.rootView = rootView;
    this.addCreditCardButtonBack = addCreditCardButtonBack;
    this.addCreditCardComponent = addCreditCardComponent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentProfileAddCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: root layout attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentProfileAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_profile_add_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentProfileAddCreditCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both ids are missing, only addCreditCardButtonBack is reported, since it is checked
      // first.
      id = R.id.addCreditCardButtonBack;
      ImageView addCreditCardButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (addCreditCardButtonBack == null) {
        break missingId;
      }

      id = R.id.addCreditCardComponent;
      CreateCreditCard addCreditCardComponent = ViewBindings.findChildViewById(rootView, id);
      if (addCreditCardComponent == null) {
        break missingId;
      }

      return new FragmentPaymentProfileAddCreditCardBinding((LinearLayout) rootView,
          addCreditCardButtonBack, addCreditCardComponent);
    }
    // Builds the message from the full resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
