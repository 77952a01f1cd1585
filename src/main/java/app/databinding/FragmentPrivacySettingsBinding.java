/*
 * Binds the fragment_privacy_settings layout, exposing nineteen child views of a LinearLayout
 * root. These are TextViews, FrameLayouts, an ImageView, a ConstraintLayout, a ComposeView, a
 * FleetButton and several plain Views. inflate builds the tree and passes it to bind. bind
 * searches each id in field order and builds the binding only if all nineteen are present. The
 * first absent id stops the search and raises an exception naming it. The private constructor
 * ensures an instance always carries non-null references for every field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

import com.sysarel.customcomponents.button.FleetButton;

public final class FragmentPrivacySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FleetButton privacySettingsAccountDeletionButton;

  /**
   * Typed as plain View, so without a cast only base View operations such as visibility or layout
   * params are available.
   */
  @NonNull
  public final View privacySettingsAccountDeletionLine;

  /**
   * Held only as a FrameLayout; any views inside it are not bound here and must be reached through
   * this container.
   */
  @NonNull
  public final FrameLayout privacySettingsAnalytics;

  @NonNull
  public final View privacySettingsAnalyticsLine;

  @NonNull
  public final View privacySettingsLine;

  @NonNull
  public final FrameLayout privacySettingsNewsletter;

  @NonNull
  public final View privacySettingsNewsletterLine;

  @NonNull
  public final TextView privacySettingsNewsletterTitle;

  @NonNull
  public final TextView privacySettingsOpenPrivacyPolicy;

  @NonNull
  public final ImageView privacySettingsOpenPrivacyPolicyIcon;

  @NonNull
  public final ConstraintLayout privacySettingsOpenPrivacyPolicyTile;

  @NonNull
  public final TextView privacySettingsPrivacyPolicy;

  @NonNull
  public final FrameLayout privacySettingsPrivateAnalytics;

  @NonNull
  public final View privacySettingsPrivateAnalyticsLine;

  @NonNull
  public final FrameLayout privacySettingsPush;

  /**
   * The field is camelCase but its layout id is privacy_settings_subtitle. privacySettingsTitle is
   * the same, while all other ids here match their field names.
   */
  @NonNull
  public final TextView privacySettingsSubtitle;

  @NonNull
  public final TextView privacySettingsTitle;

  /**
   * A ComposeView, so its content comes from Compose code set on it rather than from child views
   * in the layout.
   */
  @NonNull
  public final ComposeView privacySettingsToolbar;

  @NonNull
  public final TextView privacySettingsTracking;

  /**
   * Parameter order must match the argument order in bind exactly. Many neighbors share a type
   * (View, TextView, FrameLayout), so a swap would still compile and silently store the wrong view
   * in a field.
   */
  private FragmentPrivacySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull FleetButton privacySettingsAccountDeletionButton,
      @NonNull View privacySettingsAccountDeletionLine,
      @NonNull FrameLayout privacySettingsAnalytics, @NonNull View privacySettingsAnalyticsLine,
      @NonNull View privacySettingsLine, @NonNull FrameLayout privacySettingsNewsletter,
      @NonNull View privacySettingsNewsletterLine,
      @NonNull TextView privacySettingsNewsletterTitle,
      @NonNull TextView privacySettingsOpenPrivacyPolicy,
      @NonNull ImageView privacySettingsOpenPrivacyPolicyIcon,
      @NonNull ConstraintLayout privacySettingsOpenPrivacyPolicyTile,
      @NonNull TextView privacySettingsPrivacyPolicy,
      @NonNull FrameLayout privacySettingsPrivateAnalytics,
      @NonNull View privacySettingsPrivateAnalyticsLine, @NonNull FrameLayout privacySettingsPush,
      @NonNull TextView privacySettingsSubtitle, @NonNull TextView privacySettingsTitle,
      @NonNull ComposeView privacySettingsToolbar, @NonNull TextView privacySettingsTracking) {
    this.rootView = rootView;
    this.privacySettingsAccountDeletionButton = privacySettingsAccountDeletionButton;
    this.privacySettingsAccountDeletionLine = privacySettingsAccountDeletionLine;
    this.privacySettingsAnalytics = privacySettingsAnalytics;
    this.privacySettingsAnalyticsLine = privacySettingsAnalyticsLine;
    this.privacySettingsLine = privacySettingsLine;
    this.privacySettingsNewsletter = privacySettingsNewsletter;
    this.privacySettingsNewsletterLine = privacySettingsNewsletterLine;
    this.privacySettingsNewsletterTitle = privacySettingsNewsletterTitle;
    this.privacySettingsOpenPrivacyPolicy = privacySettingsOpenPrivacyPolicy;
    this.privacySettingsOpenPrivacyPolicyIcon = privacySettingsOpenPrivacyPolicyIcon;
    this.privacySettingsOpenPrivacyPolicyTile = privacySettingsOpenPrivacyPolicyTile;
    this.privacySettingsPrivacyPolicy = privacySettingsPrivacyPolicy;
    this.privacySettingsPrivateAnalytics = privacySettingsPrivateAnalytics;
    this.privacySettingsPrivateAnalyticsLine = privacySettingsPrivateAnalyticsLine;
    this.privacySettingsPush = privacySettingsPush;
    this.privacySettingsSubtitle = privacySettingsSubtitle;
    this.privacySettingsTitle = privacySettingsTitle;
    this.privacySettingsToolbar = privacySettingsToolbar;
    this.privacySettingsTracking = privacySettingsTracking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attachment happens below through addView,
    // and attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_privacy_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacySettingsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed check breaks to the shared error path with id holding the failed
    // lookup. For example, if privacySettingsPush is missing, the fourteen earlier lookups
    // succeed, the block exits at its check, and the four later ids are never searched.
    missingId: {
      id = R.id.privacySettingsAccountDeletionButton;
      FleetButton privacySettingsAccountDeletionButton = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingsAccountDeletionButton == null) {
        break missingId;
      }

      id = R.id.privacySettingsAccountDeletionLine;
      View privacySettingsAccountDeletionLine = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingsAccountDeletionLine == null) {
        break missingId;
      }

      id = R.id.privacySettingsAnalytics;
      FrameLayout privacySettingsAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingsAnalytics == null) {
        break missingId;
      }

      id = R.id.privacySettingsAnalyticsLine;
      View privacySettingsAnalyticsLine = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingsAnalyticsLine == null) {
        break missingId;
      }

      id = R.id.privacySettingsLine;
      View privacySettingsLine = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingsLine == null) {
        break missingId;
      }

      id = R.id.privacySettingsNewsletter;
      FrameLayout privacySettingsNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingsNewsletter == null) {
        break missingId;
      }

      id = R.id.privacySettingsNewsletterLine;
      View privacySettingsNewsletterLine = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingsNewsletterLine == null) {
        break missingId;
      }

      id = R.id.privacySettingsNewsletterTitle;
      TextView privacySettingsNewsletterTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingsNewsletterTitle == null) {
        break missingId;
      }

      id = R.id.privacySettingsOpenPrivacyPolicy;
      TextView privacySettingsOpenPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingsOpenPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.privacySettingsOpenPrivacyPolicyIcon;
      ImageView privacySettingsOpenPrivacyPolicyIcon = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingsOpenPrivacyPolicyIcon == null) {
        break missingId;
      }

      id = R.id.privacySettingsOpenPrivacyPolicyTile;
      ConstraintLayout privacySettingsOpenPrivacyPolicyTile = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingsOpenPrivacyPolicyTile == null) {
        break missingId;
      }

      id = R.id.privacySettingsPrivacyPolicy;
      TextView privacySettingsPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingsPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.privacySettingsPrivateAnalytics;
      FrameLayout privacySettingsPrivateAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingsPrivateAnalytics == null) {
        break missingId;
      }

      id = R.id.privacySettingsPrivateAnalyticsLine;
      View privacySettingsPrivateAnalyticsLine = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingsPrivateAnalyticsLine == null) {
        break missingId;
      }

      id = R.id.privacySettingsPush;
      FrameLayout privacySettingsPush = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingsPush == null) {
        break missingId;
      }

      // This id uses snake_case while the field uses camelCase. Renaming either side in the layout
      // or here must keep the lookup and the field in step.
      id = R.id.privacy_settings_subtitle;
      TextView privacySettingsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingsSubtitle == null) {
        break missingId;
      }

      // Same snake_case id pattern as the subtitle above.
      id = R.id.privacy_settings_title;
      TextView privacySettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingsTitle == null) {
        break missingId;
      }

      id = R.id.privacySettingsToolbar;
      ComposeView privacySettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingsToolbar == null) {
        break missingId;
      }

      id = R.id.privacySettingsTracking;
      TextView privacySettingsTracking = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingsTracking == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; another root type throws ClassCastException after
      // all nineteen lookups have already succeeded.
      return new FragmentPrivacySettingsBinding((LinearLayout) rootView,
          privacySettingsAccountDeletionButton, privacySettingsAccountDeletionLine,
          privacySettingsAnalytics, privacySettingsAnalyticsLine, privacySettingsLine,
          privacySettingsNewsletter, privacySettingsNewsletterLine, privacySettingsNewsletterTitle,
          privacySettingsOpenPrivacyPolicy, privacySettingsOpenPrivacyPolicyIcon,
          privacySettingsOpenPrivacyPolicyTile, privacySettingsPrivacyPolicy,
          privacySettingsPrivateAnalytics, privacySettingsPrivateAnalyticsLine, privacySettingsPush,
          privacySettingsSubtitle, privacySettingsTitle, privacySettingsToolbar,
          privacySettingsTracking);
    }
    // Turns the failed int id into its resource name so the exception tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
