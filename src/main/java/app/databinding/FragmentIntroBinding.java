/*
 * Inflates or wraps the fragment_intro layout and exposes seven of its child views as typed final
 * fields beside a FrameLayout root. Callers normally go through inflate, which builds the view
 * tree and passes it to bind. bind looks each child up by id in a fixed order. It then either
 * builds the object through the private constructor or throws an exception naming the first id it
 * could not find. After construction no field changes, so one instance stays tied to one inflated
 * tree.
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
import androidx.viewpager.widget.ViewPager;

import app.R;
import app.view.PageIndicator;

import com.sysarel.customcomponents.button.FleetButton;

public final class FragmentIntroBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it typed as FrameLayout so
   * callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FleetButton buttonLogin;

  @NonNull
  public final FleetButton buttonNext;

  @NonNull
  public final FleetButton buttonRegister;

  @NonNull
  public final LinearLayout containerLogin;

  @NonNull
  public final ViewPager containerPages;

  @NonNull
  public final PageIndicator indicatorPage;

  @NonNull
  public final ImageView introCloseButton;

  /**
   * Private, so bind is the only way to get an instance, and an instance exists only after every
   * lookup returned a non-null view.
   */
  private FragmentIntroBinding(@NonNull FrameLayout rootView, @NonNull FleetButton buttonLogin,
      @NonNull FleetButton buttonNext, @NonNull FleetButton buttonRegister,
      @NonNull LinearLayout containerLogin, @NonNull ViewPager containerPages,
      @NonNull PageIndicator indicatorPage, @NonNull ImageView introCloseButton) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.buttonNext = buttonNext;
    this.buttonRegister = buttonRegister;
    this.containerLogin = containerLogin;
    this.containerPages = containerPages;
    this.indicatorPage = indicatorPage;
    this.introCloseButton = introCloseButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach; the parent is still given so the inflater can build layout
    // params for the root. Attaching happens separately below, and attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out to one shared error path, and id always holds the last id
    // tried. For example, if buttonNext is absent, the error names buttonNext and buttonRegister
    // and later ids are never searched.
    missingId: {
      id = R.id.buttonLogin;
      FleetButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      FleetButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.buttonRegister;
      FleetButton buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.containerLogin;
      LinearLayout containerLogin = ViewBindings.findChildViewById(rootView, id);
      if (containerLogin == null) {
        break missingId;
      }

      id = R.id.containerPages;
      ViewPager containerPages = ViewBindings.findChildViewById(rootView, id);
      if (containerPages == null) {
        break missingId;
      }

      id = R.id.indicatorPage;
      PageIndicator indicatorPage = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPage == null) {
        break missingId;
      }

      id = R.id.introCloseButton;
      ImageView introCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (introCloseButton == null) {
        break missingId;
      }

      // The cast expects the given root to be a FrameLayout; any other root type throws
      // ClassCastException even when all seven children were found.
      return new FragmentIntroBinding((FrameLayout) rootView, buttonLogin, buttonNext,
          buttonRegister, containerLogin, containerPages, indicatorPage, introCloseButton);
    }
    // Turns the int id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
