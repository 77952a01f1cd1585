/*
 * Shows a service notification as a title-less dialog with a title, a message, an optional banner
 * image and a close button, plus a read-more button when the notification has a destination URL.
 * Button taps are passed to the Listener together with this dialog, and dismiss cancels any
 * pending banner image load.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import app.databinding.ServiceNotificationPopupBinding;

import com.bumptech.glide.Glide;
import com.sysarel.fleetapi.model.ServiceNotification;

public class ServiceNotificationPopup extends Dialog {

    private final Activity activity;
    private final Listener listener;
    private final ServiceNotification notification;

    private ServiceNotificationPopupBinding binding;

    public ServiceNotificationPopup(Activity activity, ServiceNotification notification, Listener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        this.notification = notification;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = ServiceNotificationPopupBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        // The literal string "null" is treated like a missing URL, so no image request is made for
        // it.
        if (notification.getImageURL() != null && !notification.getImageURL().equals("null")) {
            binding.bannerImage.setVisibility(View.VISIBLE);

            Glide.with(activity)
                    .load(notification.getImageURL())
                    .into(binding.bannerImage);
        }

        binding.titleLabel.setText(notification.getTitle());
        binding.messageLabel.setText(notification.getMessage());

        // Close does not dismiss the dialog by itself; the listener gets the dialog and decides
        // what to do with it.
        binding.alertButtonClose.setOnClickListener(view -> listener.onDismiss(this));
        if (notification.getDestinationURL() != null && !notification.getDestinationURL().equals("")) {
            binding.alertButtonReadMore.setVisibility(View.VISIBLE);
            binding.alertButtonReadMore.setOnClickListener(view -> listener.onReadMore(this));
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();

        // binding is still null if dismiss runs before onCreate; Glide refuses to load or clear
        // for a destroyed activity, so cleanup is skipped then.
        if (binding != null && !activity.isDestroyed()) {
            Glide.with(getContext()).clear(binding.bannerImage);
        }
    }

    public interface Listener {
        void onDismiss(Dialog dialog);
        void onReadMore(Dialog dialog);
    }
}
