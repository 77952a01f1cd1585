/*
 * Binds the benefit success layout, giving typed access to a confirm button, a message text and a
 * close button under a LinearLayout root. inflate creates the view tree and passes it to bind.
 * bind resolves the three ids in order and either returns the holder or throws naming the first
 * missing one.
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

public final class FragmentBenefitSuccessfulBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FleetButton confirmButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView subscriptionSuccessfulCloseButton;

  private FragmentBenefitSuccessfulBinding(@NonNull LinearLayout rootView,
      @NonNull FleetButton confirmButton, @NonNull TextView messageText,
      @NonNull ImageView subscriptionSuccessfulCloseButton) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.messageText = messageText;
    this.subscriptionSuccessfulCloseButton = subscriptionSuccessfulCloseButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBenefitSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBenefitSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_benefit_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBenefitSuccessfulBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks decides which id is reported: with both messageText and the close button
    // absent, only messageText appears in the message because bind stops at the first failure.
    missingId: {
      id = R.id.confirmButton;
      FleetButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.subscriptionSuccessfulCloseButton;
      ImageView subscriptionSuccessfulCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSuccessfulCloseButton == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the view came from this layout; a root of another class
      // throws ClassCastException.
      return new FragmentBenefitSuccessfulBinding((LinearLayout) rootView, confirmButton,
          messageText, subscriptionSuccessfulCloseButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
