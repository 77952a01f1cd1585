/*
 * Holds typed references to the views of the activity_main layout. Callers either inflate through
 * an inflate overload, which always ends in bind, or hand an inflated view to bind directly. bind
 * looks up six required children by id in a fixed order and throws with the resource name of the
 * first absent one, so any binding it returns has every field non-null. The root CoordinatorLayout
 * is exposed both by getRoot and by the root field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FragmentContainerView navHostFragmentMap;

    @NonNull
    public final FragmentContainerView navHostFragmentPanel;

    @NonNull
    public final FrameLayout placeholderMapControls;

    @NonNull
    public final FrameLayout placeholderMenu;

    /**
     * Filled from the placeholder_vehicle_sheet id, not from an id spelled like the field.
     */
    @NonNull
    public final FrameLayout placeholderRenriLia;

    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final ComposeView topLayerComposeView;

    /**
     * Private, so instances come only from bind after every lookup has passed.
     */
    private ActivityMainBinding(
        @NonNull CoordinatorLayout rootView,
        @NonNull FragmentContainerView navHostFragmentMap,
        @NonNull FragmentContainerView navHostFragmentPanel,
        @NonNull FrameLayout placeholderMapControls, @NonNull FrameLayout placeholderMenu,
        @NonNull FrameLayout placeholderRenriLia, @NonNull CoordinatorLayout root,
        @NonNull ComposeView topLayerComposeView) {
        this.rootView = rootView;
        this.navHostFragmentMap = navHostFragmentMap;
        this.navHostFragmentPanel = navHostFragmentPanel;
        this.placeholderMapControls = placeholderMapControls;
        this.placeholderMenu = placeholderMenu;
        this.placeholderRenriLia = placeholderRenriLia;
        this.root = root;
        this.topLayerComposeView = topLayerComposeView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params; attaching is done by
        // hand below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id is set before each lookup, so a break leaves it holding the absent view's id and
        // skips every later step; for example, with placeholder_menu absent, three lookups succeed
        // and the exception names placeholder_menu.
        missingId: {
            id = R.id.nav_host_fragment_map;
            // The declared local type fixes the expected class; a view with the right id but
            // another class throws ClassCastException instead of breaking out.
            FragmentContainerView navHostFragmentMap = ViewBindings.findChildViewById(rootView, id);
            if (navHostFragmentMap == null) {
                break missingId;
            }

            id = R.id.nav_host_fragment_panel;
            FragmentContainerView navHostFragmentPanel = ViewBindings.findChildViewById(rootView, id);
            if (navHostFragmentPanel == null) {
                break missingId;
            }

            id = R.id.placeholder_map_controls;
            FrameLayout placeholderMapControls = ViewBindings.findChildViewById(rootView, id);
            if (placeholderMapControls == null) {
                break missingId;
            }

            id = R.id.placeholder_menu;
            FrameLayout placeholderMenu = ViewBindings.findChildViewById(rootView, id);
            if (placeholderMenu == null) {
                break missingId;
            }

            id = R.id.placeholder_vehicle_sheet;
            FrameLayout placeholderRenriLia = ViewBindings.findChildViewById(rootView, id);
            if (placeholderRenriLia == null) {
                break missingId;
            }

            // The root is cast, not searched for, since the lookups search only beneath it; a root
            // that is not a CoordinatorLayout throws ClassCastException here.
            CoordinatorLayout root = (CoordinatorLayout) rootView;

            id = R.id.topLayerComposeView;
            ComposeView topLayerComposeView = ViewBindings.findChildViewById(rootView, id);
            if (topLayerComposeView == null) {
                break missingId;
            }

            return new ActivityMainBinding((CoordinatorLayout) rootView, navHostFragmentMap,
                navHostFragmentPanel, placeholderMapControls, placeholderMenu,
                placeholderRenriLia, root, topLayerComposeView);
        }
        // Reached only by a break; getResourceName turns the numeric id into a readable name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
