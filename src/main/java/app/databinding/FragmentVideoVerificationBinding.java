/*
 * Gives typed access to the fragment_video_verification layout: a FrameLayout root holding a
 * progress bar, a close image, two text views and a FleetButton. The inflate overloads build the
 * tree and hand its root to bind. bind resolves the five children by ID in a fixed order and
 * passes them to the private constructor. The first child that is not found stops the lookup and
 * is reported by name in a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

import com.sysarel.customcomponents.button.FleetButton;

public final class FragmentVideoVerificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up first in bind, so this is the ID reported when every child is missing.
   */
  @NonNull
  public final ProgressBar verificationSubmitIndicator;

  @NonNull
  public final ImageView videoVerificationButtonClose;

  @NonNull
  public final TextView videoVerificationInfo;

  @NonNull
  public final FleetButton videoVerificationInfoButton;

  @NonNull
  public final TextView videoVerificationInfoCaption;

  /**
   * Private constructor, so instances come only from bind, after every argument has been checked
   * for null.
   */
  private FragmentVideoVerificationBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar verificationSubmitIndicator,
      @NonNull ImageView videoVerificationButtonClose, @NonNull TextView videoVerificationInfo,
      @NonNull FleetButton videoVerificationInfoButton,
      @NonNull TextView videoVerificationInfoCaption) {
    this.rootView = rootView;
    this.verificationSubmitIndicator = verificationSubmitIndicator;
    this.videoVerificationButtonClose = videoVerificationButtonClose;
    this.videoVerificationInfo = videoVerificationInfo;
    this.videoVerificationInfoButton = videoVerificationInfoButton;
    this.videoVerificationInfoCaption = videoVerificationInfoCaption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from LayoutInflater, so whoever adds
    // getRoot() to a container must give it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the returned view is this layout's root.
    // addView then attaches it if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoVerificationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it holds exactly the ID that
      // returned null. For example, if only videoVerificationInfo is missing, the first two
      // lookups pass and the message names videoVerificationInfo.
      id = R.id.verificationSubmitIndicator;
      ProgressBar verificationSubmitIndicator = ViewBindings.findChildViewById(rootView, id);
      if (verificationSubmitIndicator == null) {
        break missingId;
      }

      id = R.id.videoVerificationButtonClose;
      ImageView videoVerificationButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (videoVerificationButtonClose == null) {
        break missingId;
      }

      id = R.id.videoVerificationInfo;
      TextView videoVerificationInfo = ViewBindings.findChildViewById(rootView, id);
      if (videoVerificationInfo == null) {
        break missingId;
      }

      id = R.id.videoVerificationInfoButton;
      FleetButton videoVerificationInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (videoVerificationInfoButton == null) {
        break missingId;
      }

      id = R.id.videoVerificationInfoCaption;
      TextView videoVerificationInfoCaption = ViewBindings.findChildViewById(rootView, id);
      if (videoVerificationInfoCaption == null) {
        break missingId;
      }

      return new FragmentVideoVerificationBinding((FrameLayout) rootView,
          verificationSubmitIndicator, videoVerificationButtonClose, videoVerificationInfo,
          videoVerificationInfoButton, videoVerificationInfoCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
