/*
 * Binds the fragment_login layout, made of a LinearLayout root, five plain child views and two
 * included input widgets. Each input widget is wrapped in its own FragmentWidgetInputBinding.
 * inflate creates the tree and passes it to bind. bind searches the children by id in field order
 * and builds the object only when all seven are found; otherwise it throws an exception naming the
 * first id it could not find. Through the nested bindings in inputEmail and inputPassword, callers
 * reach the inner views of each input without extra lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

import com.sysarel.customcomponents.button.FleetButton;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonCloseLogin;

  @NonNull
  public final FleetButton buttonLogin;

  @NonNull
  public final TextView buttonRecoverPassword;

  /**
   * Held as a RelativeLayout, not as a button widget, so code using it gets layout-container
   * behavior only.
   */
  @NonNull
  public final RelativeLayout buttonRegister;

  @NonNull
  public final ScrollView contentContainer;

  /**
   * Both input fields hold separate FragmentWidgetInputBinding instances, each built over its own
   * found subtree by the same bind call.
   */
  @NonNull
  public final FragmentWidgetInputBinding inputEmail;

  @NonNull
  public final FragmentWidgetInputBinding inputPassword;

  /**
   * Parameter order must match the argument order in bind; two parameters share the
   * FragmentWidgetInputBinding type, so swapping them would compile and put email and password in
   * the wrong fields.
   */
  private FragmentLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonCloseLogin, @NonNull FleetButton buttonLogin,
      @NonNull TextView buttonRecoverPassword, @NonNull RelativeLayout buttonRegister,
      @NonNull ScrollView contentContainer, @NonNull FragmentWidgetInputBinding inputEmail,
      @NonNull FragmentWidgetInputBinding inputPassword) {
    this.rootView = rootView;
    this.buttonCloseLogin = buttonCloseLogin;
    this.buttonLogin = buttonLogin;
    this.buttonRecoverPassword = buttonRecoverPassword;
    this.buttonRegister = buttonRegister;
    this.contentContainer = contentContainer;
    this.inputEmail = inputEmail;
    this.inputPassword = inputPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added below when requested, and a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any missing view jumps to the shared error path after it, with id left at the
    // lookup that failed.
    missingId: {
      id = R.id.buttonCloseLogin;
      ImageView buttonCloseLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseLogin == null) {
        break missingId;
      }

      id = R.id.buttonLogin;
      FleetButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.buttonRecoverPassword;
      TextView buttonRecoverPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecoverPassword == null) {
        break missingId;
      }

      id = R.id.buttonRegister;
      RelativeLayout buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ScrollView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      // Looked up as a plain View because the field stores a nested binding, not the view itself.
      // The null check must come before FragmentWidgetInputBinding.bind runs on it.
      View inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }
      // Wraps the included view right away, so the constructor receives binding objects rather
      // than raw views.
      FragmentWidgetInputBinding binding_inputEmail = FragmentWidgetInputBinding.bind(inputEmail);

      id = R.id.inputPassword;
      View inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }
      FragmentWidgetInputBinding binding_inputPassword = FragmentWidgetInputBinding.bind(inputPassword);

      // The cast expects a LinearLayout root; another root type throws ClassCastException.
      return new FragmentLoginBinding((LinearLayout) rootView, buttonCloseLogin, buttonLogin,
          buttonRecoverPassword, buttonRegister, contentContainer, binding_inputEmail,
          binding_inputPassword);
    }
    // Names the missing view by resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
