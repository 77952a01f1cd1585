/*
 * Binds the service notification popup layout: a linear root with a banner image, title and
 * message labels, and close and read-more buttons. Both inflate overloads funnel into bind, so
 * every binding handed out has all five children resolved. bind walks the ids in a fixed order and
 * stops at the first one that has no view, then throws with that id's resource name.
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

/**
 * Typed references to the views of R.layout.service_notification_popup.
 */
public final class ServiceNotificationPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FleetButton alertButtonClose;

  @NonNull
  public final FleetButton alertButtonReadMore;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final TextView titleLabel;

  private ServiceNotificationPopupBinding(@NonNull LinearLayout rootView, @NonNull FleetButton alertButtonClose, @NonNull FleetButton alertButtonReadMore, @NonNull ImageView bannerImage, @NonNull TextView messageLabel, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.alertButtonClose = alertButtonClose;
    this.alertButtonReadMore = alertButtonReadMore;
    this.bannerImage = bannerImage;
    this.messageLabel = messageLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceNotificationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceNotificationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the root's layout params; when attachToParent is true the root
    // is added by hand, which relies on a parent being given.
    View root = inflater.inflate(R.layout.service_notification_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceNotificationPopupBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is close button, read-more button, banner, message, title. A layout lacking
    // both bannerImage and titleLabel reports bannerImage, because the search ends at the first
    // gap.
    missingId: {
      id = R.id.alertButtonClose;
      FleetButton alertButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (alertButtonClose == null) {
        break missingId;
      }

      id = R.id.alertButtonReadMore;
      FleetButton alertButtonReadMore = ViewBindings.findChildViewById(rootView, id);
      if (alertButtonReadMore == null) {
        break missingId;
      }

      id = R.id.bannerImage;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.messageLabel;
      TextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root must be a LinearLayout for the
      // cast to succeed.
      return new ServiceNotificationPopupBinding((LinearLayout) rootView, alertButtonClose, alertButtonReadMore, bannerImage, messageLabel, titleLabel);
    }
    // id still holds the failed lookup's id, because the break leaves it unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
