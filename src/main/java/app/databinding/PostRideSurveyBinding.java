/*
 * Binds the post-ride survey layout, a linear root that holds the questionnaire component and a
 * skip button. Both inflate overloads end in bind, which finds both children by id. It returns the
 * binding only if both exist and otherwise throws with the missing id's resource name.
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
import com.sysarel.businesscomponents.survey.PostRideQuestionnaireComponent;
import com.sysarel.customcomponents.button.FleetButton;

/**
 * Typed references to the views of R.layout.post_ride_survey.
 */
public final class PostRideSurveyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PostRideQuestionnaireComponent postRideQuestionnaireComponent;

  @NonNull
  public final FleetButton skipButton;

  private PostRideSurveyBinding(@NonNull LinearLayout rootView, @NonNull PostRideQuestionnaireComponent postRideQuestionnaireComponent, @NonNull FleetButton skipButton) {
    this.rootView = rootView;
    this.postRideQuestionnaireComponent = postRideQuestionnaireComponent;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostRideSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostRideSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the addView below decides attachment, while the
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.post_ride_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostRideSurveyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and the questionnaire is checked first, so if both views are absent
    // only its id appears in the message.
    missingId: {
      id = R.id.postRideQuestionnaireComponent;
      PostRideQuestionnaireComponent postRideQuestionnaireComponent = ViewBindings.findChildViewById(rootView, id);
      if (postRideQuestionnaireComponent == null) {
        break missingId;
      }

      id = R.id.skipButton;
      FleetButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new PostRideSurveyBinding((LinearLayout) rootView, postRideQuestionnaireComponent, skipButton);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
