/*
 * View binding for the demographics survey layout: a skip button and a WebView under a
 * LinearLayout root. inflate creates the views and hands the root to bind. bind finds both
 * children by id and throws, naming the resource, when either is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.R;
import com.sysarel.customcomponents.button.FleetButton;

/**
 * Typed references to the views of R.layout.demographics_survey.
 */
public final class DemographicsSurveyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FleetButton skipButton;

  @NonNull
  public final WebView webClient;

  private DemographicsSurveyBinding(@NonNull LinearLayout rootView, @NonNull FleetButton skipButton, @NonNull WebView webClient) {
    this.rootView = rootView;
    this.skipButton = skipButton;
    this.webClient = webClient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemographicsSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemographicsSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so root is the layout's own root view; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.demographics_survey, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemographicsSurveyBinding bind(@NonNull View rootView) {
    int id;
    // Checks skipButton, then webClient; id holds the id being searched, so a break reports the
    // first one not found.
    missingId: {
      id = R.id.skipButton;
      FleetButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.webClient;
      WebView webClient = ViewBindings.findChildViewById(rootView, id);
      if (webClient == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means the layout's root element has to be a LinearLayout.
      return new DemographicsSurveyBinding((LinearLayout) rootView, skipButton, webClient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
