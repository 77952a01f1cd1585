/*
 * Binds the survey conclusion layout, a linear root whose only required child is the done button.
 * bind finds that button by id and throws, naming its resource, if the button is absent. The
 * inflate overloads inflate the layout and then call bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.R;
import com.sysarel.customcomponents.button.FleetButton;

/**
 * Typed references to the views of R.layout.survey_conclusion.
 */
public final class SurveyConclusionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FleetButton btnDone;

  private SurveyConclusionBinding(@NonNull LinearLayout rootView, @NonNull FleetButton btnDone) {
    this.rootView = rootView;
    this.btnDone = btnDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyConclusionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyConclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the optional addView below is the only place where the root joins
    // the parent.
    View root = inflater.inflate(R.layout.survey_conclusion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyConclusionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, any failure always reports btnDone.
      id = R.id.btnDone;
      FleetButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // The root view passed to bind must be a LinearLayout, or this cast throws.
      return new SurveyConclusionBinding((LinearLayout) rootView, btnDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
