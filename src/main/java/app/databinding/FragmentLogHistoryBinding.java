/*
 * Binds the log history layout: a ComposeView that hosts Compose content, plus back and export
 * image buttons, in a LinearLayout root. inflate produces the tree and bind resolves the three
 * ids, failing on the first one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class FragmentLogHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.compose_view; the id is spelled differently from this field, so searching
   * the layout for composeView will not find it.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView logHistoryButtonBack;

  @NonNull
  public final ImageView logHistoryButtonExport;

  private FragmentLogHistoryBinding(@NonNull LinearLayout rootView, @NonNull ComposeView composeView,
      @NonNull ImageView logHistoryButtonBack, @NonNull ImageView logHistoryButtonExport) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.logHistoryButtonBack = logHistoryButtonBack;
    this.logHistoryButtonExport = logHistoryButtonExport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated view; attachment, if
    // asked for, happens on the next lines through addView.
    View root = inflater.inflate(R.layout.fragment_log_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First id checked; if the ComposeView is missing, the back and export lookups never run.
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.logHistoryButtonBack;
      ImageView logHistoryButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (logHistoryButtonBack == null) {
        break missingId;
      }

      id = R.id.logHistoryButtonExport;
      ImageView logHistoryButtonExport = ViewBindings.findChildViewById(rootView, id);
      if (logHistoryButtonExport == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null, so every @NonNull field holds a
      // real view.
      return new FragmentLogHistoryBinding((LinearLayout) rootView, composeView,
          logHistoryButtonBack, logHistoryButtonExport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
