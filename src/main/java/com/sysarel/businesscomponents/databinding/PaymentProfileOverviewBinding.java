/*
 * Holds typed references to the views of the payment profile overview layout: the add button, the
 * list, the switcher around it, a loading view and a separator. bind looks each one up by id under
 * the given root and builds the binding only when all five are found, so the fields can be used
 * without null checks. getRoot returns that same root view.
 */
package com.sysarel.businesscomponents.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysarel.businesscomponents.R;

public final class PaymentProfileOverviewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button paymentProfileOverviewButtonAdd;

    @NonNull
    public final RecyclerView paymentProfileOverviewList;

    @NonNull
    public final ViewSwitcher paymentProfileOverviewListSwitcher;

    @NonNull
    public final View paymentProfileOverviewLoadingView;

    @NonNull
    public final View paymentProfileOverviewSeparator;

    private PaymentProfileOverviewBinding(@NonNull View rootView, @NonNull Button paymentProfileOverviewButtonAdd,
        @NonNull RecyclerView paymentProfileOverviewList, @NonNull ViewSwitcher paymentProfileOverviewListSwitcher,
        @NonNull View paymentProfileOverviewLoadingView, @NonNull View paymentProfileOverviewSeparator) {
        this.rootView = rootView;
        this.paymentProfileOverviewButtonAdd = paymentProfileOverviewButtonAdd;
        this.paymentProfileOverviewList = paymentProfileOverviewList;
        this.paymentProfileOverviewListSwitcher = paymentProfileOverviewListSwitcher;
        this.paymentProfileOverviewLoadingView = paymentProfileOverviewLoadingView;
        this.paymentProfileOverviewSeparator = paymentProfileOverviewSeparator;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** The layout is a merge layout: rootView is the view it was inflated into. */
    @NonNull
    public static PaymentProfileOverviewBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so that, after a break, it still holds the id
        // whose lookup failed.
        int id;
        // Any missing view breaks out of this block, skipping the return; falling out of the block
        // means one lookup failed.
        missingId: {
            // The lookups run in field order, so when several views are missing the error names
            // the first of them, e.g. the add button before the list.
            id = R.id.payment_profile_overview_button_add;
            Button paymentProfileOverviewButtonAdd = ViewBindings.findChildViewById(rootView, id);
            if (paymentProfileOverviewButtonAdd == null) {
                break missingId;
            }

            id = R.id.payment_profile_overview_list;
            RecyclerView paymentProfileOverviewList = ViewBindings.findChildViewById(rootView, id);
            if (paymentProfileOverviewList == null) {
                break missingId;
            }

            id = R.id.payment_profile_overview_list_switcher;
            ViewSwitcher paymentProfileOverviewListSwitcher = ViewBindings.findChildViewById(rootView, id);
            if (paymentProfileOverviewListSwitcher == null) {
                break missingId;
            }

            id = R.id.payment_profile_overview_loading_view;
            View paymentProfileOverviewLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (paymentProfileOverviewLoadingView == null) {
                break missingId;
            }

            id = R.id.payment_profile_overview_separator;
            View paymentProfileOverviewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (paymentProfileOverviewSeparator == null) {
                break missingId;
            }

            return new PaymentProfileOverviewBinding(rootView, paymentProfileOverviewButtonAdd, paymentProfileOverviewList,
                paymentProfileOverviewListSwitcher, paymentProfileOverviewLoadingView, paymentProfileOverviewSeparator);
        }
        // The failing id is turned into its resource name, so the message names the missing view
        // instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so a layout lacking any of these views fails at bind
        // time rather than at first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
