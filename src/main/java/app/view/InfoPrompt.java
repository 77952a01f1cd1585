package app.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.R;
import app.databinding.AlertInfoBinding;
import app.util.StringUtils;

/**
 * Dialog with an optional banner, a title, a message and up to two action buttons. The constructor
 * is private, so an instance can only be built through Builder.create().
 */
public class InfoPrompt extends Dialog {
    /**
     * Resource id 0 means "not set" for the banner and the labels. Android never assigns 0 to a
     * real resource.
     */
    private final static int NULL_RESOURCE_ID = 0;

    public interface Listener {
        void onClick(InfoPrompt prompt);
    }

    private final Context context;
    private final String message;
    private final String title;
    private final Drawable banner;
    private final String primaryActionLabel;
    private final String secondaryActionLabel;
    private final Listener primaryActionListener;
    private final Listener secondaryActionListener;
    private final WidgetButton.DisplayMode primaryActionDisplayMode;
    private final WidgetButton.DisplayMode secondaryActionDisplayMode;

    /**
     * Binding holding Views
     */
    private AlertInfoBinding binding;

    /**
     * Constructor, uses its companion's arguments, i.e. {@link InfoPrompt.Builder}'s arguments.
     */
    private InfoPrompt(Builder builder) {
        // The activity becomes the dialog's context. Both Builder constructors set context and
        // activity to the same object.
        super(builder.activity);

        context = builder.context;
        message = builder.message;
        title = builder.title;
        // The banner id is resolved to a Drawable here. An invalid non-zero id therefore throws
        // Resources.NotFoundException at create(), not when the dialog is shown.
        banner = builder.banner == NULL_RESOURCE_ID ? null : getContext().getResources().getDrawable(builder.banner);
        primaryActionLabel = builder.primaryActionLabel;
        secondaryActionLabel = builder.secondaryActionLabel;
        // A listener is kept only when its label is non-empty. An empty label string still shows
        // the button, because the label is non-null, but clicking it then does nothing.
        primaryActionListener = StringUtils.isNullOrEmpty(builder.primaryActionLabel) ? null : builder.primaryActionListener;
        secondaryActionListener = StringUtils.isNullOrEmpty(builder.secondaryActionLabel) ? null : builder.secondaryActionListener;
        primaryActionDisplayMode = builder.primaryActionDisplayMode;
        secondaryActionDisplayMode = builder.secondaryActionDisplayMode;

        // The Builder default is null, which means no dismiss callback.
        setOnDismissListener(builder.onDismissListener);
        // The Builder default is true, so the back key cancels the dialog unless the caller turned
        // this off.
        setCancelable(builder.cancelable);

        // getWindow() may be null, so the width and background are only adjusted when a window
        // exists. Full width plus a transparent background leaves only the layout's own background
        // visible.
        final Window window = getWindow();

        if (window != null) {
            final WindowManager.LayoutParams layoutParams = window.getAttributes();

            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

            window.setAttributes(layoutParams);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_info);

        // binding is assigned only here, after setContentView has added alert_info_root. Anything
        // that uses binding before onCreate gets a NullPointerException.
        binding = AlertInfoBinding.bind(findViewById(R.id.alert_info_root));

        initDialog();
    }

    /**
     * Initializes dialog displaying contents (e.g. action buttons) our developer provides.
     * Note that most of our views have already been set in xml (R.layout.alert_info).
     * We are just setup content we want to display.
     */
    private void initDialog() {
        // All optional parts are hidden first, so only the parts that were configured become
        // visible.
        binding.alertInfoImageWrapper.setVisibility(View.GONE);
        binding.alertInfoButtonPrimaryAction.setVisibility(View.GONE);
        binding.alertInfoButtonSecondaryAction.setVisibility(View.GONE);
        // The title and message may be null (setTitle(0) or setMessage(0)); setting null clears
        // the text.
        binding.alertInfoTitle.setText(title);
        binding.alertInfoMessage.setText(message);

        /*
         * Match user customized display and default views
         */

        if (banner != null) {
            binding.alertInfoImageWrapper.setVisibility(View.VISIBLE);
            binding.alertInfoImage.setImageDrawable(banner);
        }

        // The button is shown whenever its label is non-null, even without a listener. A click
        // does not dismiss the prompt; the listener receives the prompt and must dismiss it
        // itself.
        if (primaryActionLabel != null) {
            binding.alertInfoButtonPrimaryAction.setVisibility(View.VISIBLE);
            binding.alertInfoButtonPrimaryAction.setText(primaryActionLabel);
            binding.alertInfoButtonPrimaryAction.setOnClickListener(button -> {
                if (primaryActionListener != null) {
                    primaryActionListener.onClick(InfoPrompt.this);
                }
            });
        }

        if (secondaryActionLabel != null) {
            binding.alertInfoButtonSecondaryAction.setVisibility(View.VISIBLE);
            binding.alertInfoButtonSecondaryAction.setText(secondaryActionLabel);
            binding.alertInfoButtonSecondaryAction.setOnClickListener(button -> {
                if (secondaryActionListener != null) {
                    secondaryActionListener.onClick(InfoPrompt.this);
                }
            });
        }
    }

    /**
     * Toggles the loading state. Normally to be called by the button's action,
     * when a job is triggered as the result of the button's click.
     *
     * @param shouldBeLoading {@code true} if button should be loading
     */
    public void setPrimaryButtonLoading(Boolean shouldBeLoading) {
        // binding is only set in onCreate, so this throws a NullPointerException if it is called
        // before the dialog has been created.
        binding.alertInfoButtonPrimaryAction.setLoading(shouldBeLoading);
    }

    /**
     * Carries parameters, same as {@link InfoPrompt}'s
     */
    @SuppressWarnings("unused")
    public static class Builder {
        private final Activity activity;
        private final Context context;
        private String message;
        private String title;
        private int banner;
        private String primaryActionLabel;
        private Listener primaryActionListener;
        private String secondaryActionLabel;
        private Listener secondaryActionListener;
        private boolean cancelable;
        private final WidgetButton.DisplayMode primaryActionDisplayMode;
        private final WidgetButton.DisplayMode secondaryActionDisplayMode;
        private DialogInterface.OnDismissListener onDismissListener;

        /**
         * Both ids are resolved immediately. Unlike in setTitle(int) and setMessage(int), 0 is not
         * treated as "none" here: an invalid id throws Resources.NotFoundException.
         */
        public Builder(Activity activity, int titleResource, int messageResource) {
            banner = NULL_RESOURCE_ID;
            cancelable = true;
            primaryActionDisplayMode = null;
            secondaryActionDisplayMode = null;
            onDismissListener = null;

            this.activity = activity;
            context = activity;

            title = activity.getResources().getString(titleResource);
            message = activity.getResources().getString(messageResource);
        }

        /**
         * The strings are kept as given; null leaves the title or message empty. The display modes
         * stay null, and no setter changes them.
         */
        public Builder(Activity activity, String title, String message) {

            banner = NULL_RESOURCE_ID;
            cancelable = true;
            primaryActionDisplayMode = null;
            secondaryActionDisplayMode = null;
            onDismissListener = null;

            this.activity = activity;
            context = activity;

            this.title = title;
            this.message = message;
        }

        /**
         * Sets the main message to display.
         *
         * @param message The resource id of the message to be displayed.
         * @return This Builder object to allow for chaining of calls to set methods.
         */
        public Builder setMessage(int message) {
            // 0 sets the message to null instead of looking up a resource.
            this.message = message == NULL_RESOURCE_ID ? null : context.getResources().getString(message);
            return this;
        }

        /**
         * Sets the Title to display.
         *
         * @param title The resource id of the title to be displayed.
         * @return This Builder object to allow for chaining of calls to set methods.
         */
        public Builder setTitle(int title) {
            this.title = title == NULL_RESOURCE_ID ? null : context.getResources().getString(title);
            return this;
        }

        /**
         * Leaves the builder unchanged.
         *
         * @return This Builder object to allow for chaining of calls to set methods.
         */
        public Builder setDialogQuestions() {
            return this;
        }

        /**
         * Sets configuration for the prompt's primary action button. If 0 is provided as
         * {@code labelResource}, the button is not shown.
         *
         * @param labelResource The resource id of the label to be displayed.
         * @return This Builder object to allow for chaining of calls to set methods.
         */
        public Builder setPrimaryAction(int labelResource, Listener listener) {
            // 0 leaves the label null, so the button stays hidden. The listener is stored anyway,
            // but InfoPrompt drops it when the label is empty.
            this.primaryActionLabel = labelResource == NULL_RESOURCE_ID
                    ? null
                    : context.getResources().getString(labelResource);
            this.primaryActionListener = listener;
            return this;
        }

        /**
         * Sets configuration for the prompt's secondary action button. If 0 is provided as
         * {@code labelResource}, the button is not shown.
         *
         * @param labelResource The resource id of the label to be displayed.
         * @return This Builder object to allow for chaining of calls to set methods.
         */
        public Builder setSecondaryAction(int labelResource, Listener listener) {
            this.secondaryActionLabel = labelResource == NULL_RESOURCE_ID
                    ? null
                    : context.getResources().getString(labelResource);
            this.secondaryActionListener = listener;
            return this;
        }

        /**
         * Reveals a banner.
         *
         * @param image The resource id of the image to be displayed in the banner.
         *              If 0 is provided as a value, no banner is shown.
         * @return This Builder object to allow for chaining of calls to set methods.
         */
        public Builder setBanner(int image) {
            // Only the id is stored here; it is resolved when create() runs, and 0 means no
            // banner.
            this.banner = image;
            return this;
        }

        /**
         * Sets the dialog to be cancelable.
         *
         * @param cancelable Whether this dialog is cancelable (true/false)
         * @return This Builder object to allow for chaining of calls to set methods.
         */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Sets a function for when the dialog is dismissed.
         *
         * @param listener The {@link DialogInterface.OnDismissListener} to use.
         * @return This Builder object to allow for chaining of calls to set methods.
         */
        public Builder setOnDismiss(DialogInterface.OnDismissListener listener) {
            this.onDismissListener = listener;
            return this;
        }

        /**
         * Creates a {@link InfoPrompt} with the arguments which will display a dialog
         * to the user when shown on the screen.
         * 
         * @return An {@link InfoPrompt}
         */
        public InfoPrompt create() {
            // Each call builds a new dialog from the builder's current state, so later setter
            // calls do not affect prompts that were already created.
            return new InfoPrompt(this);
        }
    }
}
