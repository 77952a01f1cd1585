/*
 * Binds the views of the payment method type selection layout, whose root is a FrameLayout, to
 * four typed fields: a loading view, a payment method list, a back image and a GooglePayPayment
 * button. inflate hands the new view to bind, which must find all four before it builds an
 * instance. A single missing view makes it throw rather than return a partial binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

import com.sysarel.businesscomponents.payment.methods.PaymentMethodListView;
import com.sysarel.customcomponents.loading.LoadingView;
import com.sysarel.payment.googlepay.GooglePayPayment;

public final class FragmentPaymentProfilePaymentMethodTypeSelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final PaymentMethodListView paymentMethodTypeSelection;

  @NonNull
  public final ImageView paymentMethodTypeSelectionButtonBack;

  @NonNull
  public final GooglePayPayment paymentMethodTypeSelectionPaymentButton;

  private FragmentPaymentProfilePaymentMethodTypeSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingView loadingView, @NonNull PaymentMethodListView paymentMethodTypeSelection,
      @NonNull ImageView paymentMethodTypeSelectionButtonBack,
      @NonNull GooglePayPayment paymentMethodTypeSelectionPaymentButton) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.paymentMethodTypeSelection = paymentMethodTypeSelection;
    this.paymentMethodTypeSelectionButtonBack = paymentMethodTypeSelectionButtonBack;
    this.paymentMethodTypeSelectionPaymentButton = paymentMethodTypeSelectionPaymentButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentProfilePaymentMethodTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentProfilePaymentMethodTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_profile_payment_method_type_selection, parent, false);
    if (attachToParent) {
      // Reached only when attaching was asked for, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentProfilePaymentMethodTypeSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order: loading view, list, back image, payment button. If both the
      // list and the button are missing, the exception names only the list, because the first
      // failed lookup breaks out at once.
      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.paymentMethodTypeSelection;
      PaymentMethodListView paymentMethodTypeSelection = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTypeSelection == null) {
        break missingId;
      }

      id = R.id.paymentMethodTypeSelectionButtonBack;
      ImageView paymentMethodTypeSelectionButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTypeSelectionButtonBack == null) {
        break missingId;
      }

      id = R.id.paymentMethodTypeSelectionPaymentButton;
      GooglePayPayment paymentMethodTypeSelectionPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTypeSelectionPaymentButton == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other root type
      // throws ClassCastException here rather than returning a binding.
      return new FragmentPaymentProfilePaymentMethodTypeSelectionBinding((FrameLayout) rootView,
          loadingView, paymentMethodTypeSelection, paymentMethodTypeSelectionButtonBack,
          paymentMethodTypeSelectionPaymentButton);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so the message
    // identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
