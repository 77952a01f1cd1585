/*
 * Binds the benefit overview layout, exposing its customer list, membership list, separator and
 * back button as typed fields. Callers get an instance through inflate, which inflates the layout
 * resource and hands the new view to bind, or by calling bind on a view already inflated from that
 * layout. bind checks the four ids in declaration order and stops at the first one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

import com.sysarel.feature_benefit.customeroverview.BenefitCustomerListView;
import com.sysarel.feature_benefit.overview.BenefitOverviewListView;

public final class FragmentBenefitOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BenefitCustomerListView customerOverviewList;

  @NonNull
  public final BenefitOverviewListView membershipOverviewList;

  /**
   * Declared as plain View, so the separator lookup accepts a view of any class carrying that id.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final ImageView subscriptionOverviewButtonBack;

  private FragmentBenefitOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull BenefitCustomerListView customerOverviewList,
      @NonNull BenefitOverviewListView membershipOverviewList, @NonNull View separator,
      @NonNull ImageView subscriptionOverviewButtonBack) {
    this.rootView = rootView;
    this.customerOverviewList = customerOverviewList;
    this.membershipOverviewList = membershipOverviewList;
    this.separator = separator;
    this.subscriptionOverviewButtonBack = subscriptionOverviewButtonBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBenefitOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBenefitOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_benefit_overview, parent, false);
    if (attachToParent) {
      // Only reached when the caller asked for attachment, which requires a non-null parent; the
      // inflater itself never attaches because it is told false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBenefitOverviewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed check breaks out past the constructor call to the throw below,
    // with id still holding the id being checked at that moment.
    missingId: {
      id = R.id.customerOverviewList;
      // findChildViewById has a generic return type, so the assignment casts; a view with this id
      // but another class throws ClassCastException here rather than yielding null.
      BenefitCustomerListView customerOverviewList = ViewBindings.findChildViewById(rootView, id);
      if (customerOverviewList == null) {
        break missingId;
      }

      id = R.id.membershipOverviewList;
      BenefitOverviewListView membershipOverviewList = ViewBindings.findChildViewById(rootView, id);
      if (membershipOverviewList == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.subscriptionOverviewButtonBack;
      ImageView subscriptionOverviewButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionOverviewButtonBack == null) {
        break missingId;
      }

      return new FragmentBenefitOverviewBinding((LinearLayout) rootView, customerOverviewList,
          membershipOverviewList, separator, subscriptionOverviewButtonBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
