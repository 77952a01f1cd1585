/*
 * Holds typed references to the views of the alert_info layout, rooted in a LinearLayout. Both
 * inflate overloads end in bind, which can also take an already inflated view; bind checks eight
 * required children by id in a fixed order and throws with the resource name of the first one
 * absent, so a returned binding has all ten fields set. The root is exposed twice, through getRoot
 * and as alertInfoRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;
import app.util.ui.CustomTextView;

import com.sysarel.customcomponents.button.FleetButton;

public final class AlertInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FleetButton alertInfoButtonPrimaryAction;

    @NonNull
    public final FleetButton alertInfoButtonSecondaryAction;

    @NonNull
    public final ImageView alertInfoImage;

    @NonNull
    public final FrameLayout alertInfoImageWrapper;

    @NonNull
    public final CustomTextView alertInfoMessage;

    /**
     * Same object as rootView; it is obtained by casting the root, not by an id lookup.
     */
    @NonNull
    public final LinearLayout alertInfoRoot;

    @NonNull
    public final CustomTextView alertInfoTitle;

    @NonNull
    public final LinearLayout alertQuestionnaire;

    /**
     * Typed as plain View, so any view class carrying this id satisfies the lookup.
     */
    @NonNull
    public final View infoAlertToolbarBackground;

    /**
     * Private, so only bind creates instances, and only after every lookup has succeeded.
     */
    private AlertInfoBinding(@NonNull LinearLayout rootView,
        @NonNull FleetButton alertInfoButtonPrimaryAction,
        @NonNull FleetButton alertInfoButtonSecondaryAction, @NonNull ImageView alertInfoImage,
        @NonNull FrameLayout alertInfoImageWrapper, @NonNull CustomTextView alertInfoMessage,
        @NonNull LinearLayout alertInfoRoot, @NonNull CustomTextView alertInfoTitle,
        @NonNull LinearLayout alertQuestionnaire, @NonNull View infoAlertToolbarBackground) {
        this.rootView = rootView;
        this.alertInfoButtonPrimaryAction = alertInfoButtonPrimaryAction;
        this.alertInfoButtonSecondaryAction = alertInfoButtonSecondaryAction;
        this.alertInfoImage = alertInfoImage;
        this.alertInfoImageWrapper = alertInfoImageWrapper;
        this.alertInfoMessage = alertInfoMessage;
        this.alertInfoRoot = alertInfoRoot;
        this.alertInfoTitle = alertInfoTitle;
        this.alertQuestionnaire = alertQuestionnaire;
        this.infoAlertToolbarBackground = infoAlertToolbarBackground;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; attaching is done by hand below, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.alert_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertInfoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id is updated before each lookup, so breaking out leaves it set to the id that was not
        // found and skips all later lookups. Example: with alert_info_image absent, the two button
        // lookups pass, id holds alert_info_image, and the message names it.
        missingId: {
            id = R.id.alert_info_button_primary_action;
            // The local's declared type is the expected class; a view with this id but another
            // class throws ClassCastException rather than the missing-view error.
            FleetButton alertInfoButtonPrimaryAction = ViewBindings.findChildViewById(rootView, id);
            if (alertInfoButtonPrimaryAction == null) {
                break missingId;
            }

            id = R.id.alert_info_button_secondary_action;
            FleetButton alertInfoButtonSecondaryAction = ViewBindings.findChildViewById(rootView, id);
            if (alertInfoButtonSecondaryAction == null) {
                break missingId;
            }

            id = R.id.alert_info_image;
            ImageView alertInfoImage = ViewBindings.findChildViewById(rootView, id);
            if (alertInfoImage == null) {
                break missingId;
            }

            id = R.id.alert_info_image_wrapper;
            FrameLayout alertInfoImageWrapper = ViewBindings.findChildViewById(rootView, id);
            if (alertInfoImageWrapper == null) {
                break missingId;
            }

            id = R.id.alert_info_message;
            CustomTextView alertInfoMessage = ViewBindings.findChildViewById(rootView, id);
            if (alertInfoMessage == null) {
                break missingId;
            }

            // This cast sits between the message and title lookups, so a root that is not a
            // LinearLayout fails with ClassCastException only after the first five lookups pass;
            // an absent view among those is reported first.
            LinearLayout alertInfoRoot = (LinearLayout) rootView;

            id = R.id.alert_info_title;
            CustomTextView alertInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (alertInfoTitle == null) {
                break missingId;
            }

            id = R.id.alert_questionnaire;
            LinearLayout alertQuestionnaire = ViewBindings.findChildViewById(rootView, id);
            if (alertQuestionnaire == null) {
                break missingId;
            }

            id = R.id.info_alert_toolbar_background;
            View infoAlertToolbarBackground = ViewBindings.findChildViewById(rootView, id);
            if (infoAlertToolbarBackground == null) {
                break missingId;
            }

            return new AlertInfoBinding((LinearLayout) rootView, alertInfoButtonPrimaryAction,
                alertInfoButtonSecondaryAction, alertInfoImage, alertInfoImageWrapper,
                alertInfoMessage, alertInfoRoot, alertInfoTitle, alertQuestionnaire,
                infoAlertToolbarBackground);
        }
        // Only a break reaches here; getResourceName maps the id to its name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
