/*
 * Builds the side menu panel. onCreate tracks the screen, marks the menu as shown, fills a
 * vertical button list and sets the greeting, credit, share button, watermark and version text,
 * then watches layout so the list fits between header and footer. Which buttons appear depends on
 * login state, remote configuration flags and the debuggable flag, and setupMenu reruns after
 * logout to rebuild the list, greeting and share button. Each button is a caption, an optional
 * icon and a click action, which the inner adapter binds into menu item views. Most actions report
 * to both analytics and tracking, then navigate in the panel nav host only while the base panel
 * fragment is current.
 */
package app.panelview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ActivityAccessor;
import app.Events;
import app.R;
import app.fragment.BasePanelFragmentDirections;
import app.fragment.IntroFragment;
import app.fragment.WebFragment;
import app.global.CurrentUserViewModel;
import app.global.LocationDataProvider;
import app.global.TextProvider;
import app.global.UserDataProvider;
import app.handler.LogoutHandler;
import app.injection.ApplicationModule;
import app.model.UserAccount;
import app.tracking.TraceableScreen;
import app.util.StringUtils;

import com.sysarel.businesscomponents.extension.ContextKt;
import com.sysarel.customcomponents.extension.ViewKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Occupies the side view and is its own layout listener, which it registers on the root view at
 * the end of onCreate.
 */
public class PanelControllerMainMenu
        extends PanelController
        implements View.OnLayoutChangeListener {

    /**
     * static
     */
    public static boolean IS_MENU_SHOWN = false;

    /**
     * dependencies
     */
    @Inject
    protected CurrentUserViewModel currentUserViewModel;

    @Inject
    protected LogoutHandler logoutHandler;

    @Inject
    protected TextProvider textProvider;

    /**
     * Injected context used for strings, resources, the layout manager and the adapter; activity
     * work such as navigation and starting the share chooser goes through activityAccessor
     * instead.
     */
    @Inject
    protected Context context;

    @Inject
    protected UserDataProvider userDataProvider;

    @Inject
    protected ActivityAccessor activityAccessor;

    @Inject
    protected LocationDataProvider locationDataProvider;

    /**
     * properties
     */
    private ButtonListAdapter buttonListAdapter;

    /**
     * constructor
     */
    public PanelControllerMainMenu() {
        super();
        // Repeats injection with this class as the target, so the fields declared here are set
        // before onCreate reads them.
        ApplicationModule.getAggregatorEntryPoint().inject(this);
    }

    /**
     * Helper
     */
    @Override
    protected int getLayoutRes() {
        return R.layout.panel_content_main_menu;
    }

    @Override
    public DisplayMode getDisplayMode() {
        return DisplayMode.SIDE_VIEW;
    }

    @Override
    protected void onCreate() {
        // Records the menu screen in both analytics and tracking each time this controller is
        // created.
        analytics.trackScreen("Menu");
        trackingManager.trackUiScreen(TraceableScreen.ScreenIdentifier.MENU);
        // Static flag readable from elsewhere; it stays true until onDestroy clears it.
        IS_MENU_SHOWN = true;

        // The adapter must exist before setupMenu runs, since setupButtonList clears and refills
        // it.
        buttonListAdapter = new ButtonListAdapter(context);

        RecyclerView buttonListView = getRootView().findViewById(R.id.button_list);
        buttonListView.setAdapter(buttonListAdapter);
        buttonListView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        buttonListView.setHasFixedSize(false);

        setupMenu();

        // One boolean resource drives both the watermark logo and its label; each lambda ignores
        // the view and returns that flag.
        final boolean menuWaterMarkEnabled = context.getResources().getBoolean(R.bool.config_menu_water_mark_enabled);
        ImageView logoPoweredby = getRootView().findViewById(R.id.logo_powered_by);
        TextView labelPoweredBy = getRootView().findViewById(R.id.label_powered_by);
        ViewKt.showIf(logoPoweredby, v -> menuWaterMarkEnabled);
        ViewKt.showIf(labelPoweredBy, v -> menuWaterMarkEnabled);
        labelPoweredBy.setText(context.getString(R.string.app_branding));

        TextView labelAppVersion = getRootView().findViewById(R.id.label_app_version);
        labelAppVersion.setText(ContextKt.getVersionName(context));

        // The logo is tinted by multiplying with the secondary foreground color; when no drawable
        // is returned, null is set and the image view shows nothing.
        Drawable drawable = com.sysarel.common.extension.ContextKt.getDrawableFromResources(context,
                R.drawable.image_logo_sysarel_secondary);
        if(drawable != null)
            drawable.setColorFilter(context.getResources().getColor(R.color.foreground_secondary), PorterDuff.Mode.MULTIPLY);

        logoPoweredby.setImageDrawable(drawable);

        // From here every layout callback refits the list to the space between header and footer.
        getRootView().addOnLayoutChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        // Clears the static flag set in onCreate before the base hook runs.
        IS_MENU_SHOWN = false;
        super.onDestroy();
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Layout callbacks can still arrive after destroy has nulled the root view, so they return
        // early.
        View rootView = getRootView();
        if (rootView == null) {
            return;
        }
        // Fits the list into the gap: a header bottom of 120 and a footer top of 900 give a top
        // margin of 120 and a height of 780, so the list ends where the footer begins.
        RecyclerView recyclerView = rootView.findViewById(R.id.button_list);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();

        int menuHeaderBottom = rootView.findViewById(R.id.menu_header).getBottom();
        int menuFooterTop = rootView.findViewById(R.id.menu_footer).getTop();

        layoutParams.topMargin = menuHeaderBottom;
        layoutParams.height = menuFooterTop - menuHeaderBottom;
        recyclerView.setLayoutParams(layoutParams);
    }

    /**
     * Button models
     */
    private ButtonModel getButtonProfile() {
        // Added only for a signed-in user; like the other web entries it records the choice, then
        // opens its destination through navigateToWeb.
        return new ButtonModel(
                context.getString(R.string.main_menu_button_profile),
                () -> {
                    analytics.trackMenuOptionsChosen("Profile");
                    trackingManager.trackUiMenuEntrySelected("Profile");
                    navigateToWeb(WebFragment.Destination.QUICK_ACCESS);
                }
        );
    }

    private ButtonModel getButtonReservationHistory() {
        return new ButtonModel(
                context.getString(R.string.main_menu_button_reservation_history),
                () -> {
                    analytics.trackMenuOptionsChosen("My Reservations");
                    trackingManager.trackUiMenuEntrySelected("My Reservations");
                    // Closes the panel before navigating to the history screen, whereas login
                    // navigates first and closes afterwards; navigation only happens from the base
                    // panel fragment with a current activity.
                    AppCompatActivity activity = activityAccessor.getCurrentActivity();
                    if(isBaseFragment() && activity != null) {
                        new Events.Companion.EventClosePanel().post();
                        Navigation.findNavController(
                                activityAccessor.getCurrentActivity(),
                                R.id.nav_host_fragment_panel
                        ).navigate(R.id.action_basePanelFragment_to_reservationHistoryFragment);
                    }
                }
        );
    }

    private ButtonModel getButtonFaq() {
        return new ButtonModel(
                context.getString(R.string.main_menu_button_faq),
                () -> {
                    analytics.trackMenuOptionsChosen("FAQ");
                    trackingManager.trackUiMenuEntrySelected("FAQ");
                    navigateToWeb(WebFragment.Destination.HELP);
                }
        );
    }

    private ButtonModel getButtonImprint() {
        return new ButtonModel(
                context.getString(R.string.main_menu_button_imprint),
                () -> {
                    analytics.trackMenuOptionsChosen("Imprint");
                    trackingManager.trackUiMenuEntrySelected("Imprint");
                    navigateToWeb(WebFragment.Destination.IMPRINT);
                }
        );
    }

    private ButtonModel getButtonInfo() {
        return new ButtonModel(
                context.getString(R.string.main_menu_button_info),
                () -> {
                    analytics.trackMenuOptionsChosen("Info");
                    trackingManager.trackUiMenuEntrySelected("Info");
                    navigateToWeb(WebFragment.Destination.INFO);
                }
        );
    }

    /**
     * Register and login are the only buttons built with an icon; every other entry uses the
     * two-argument constructor and gets icon 0.
     */
    private ButtonModel getButtonRegister() {
        return new ButtonModel(
                context.getString(R.string.main_menu_button_register),
                R.drawable.icon_user_add_secondary,
                () -> {
                    analytics.trackMenuOptionsChosen("Register");
                    trackingManager.trackUiMenuEntrySelected("Register");
                    navigateToWeb(WebFragment.Destination.REGISTRATION);
                }
        );
    }

    /**
     * Web pages open with three null arguments and the chosen destination; nothing happens unless
     * the panel currently shows the base fragment.
     */
    private void navigateToWeb(@NonNull WebFragment.Destination destination) {
        if(isBaseFragment()) {
            Navigation
                    .findNavController(Objects.requireNonNull(activityAccessor.getCurrentActivity()), R.id.nav_host_fragment_panel)
                    .navigate(
                            BasePanelFragmentDirections.Companion
                                    .actionBasePanelFragmentToWebFragment(
                                            null, null, null, destination
                                    )
                    );
        }
    }

    private ButtonModel getButtonLogin() {
        return new ButtonModel(
                context.getString(R.string.main_menu_button_login),

                R.drawable.icon_user_secondary,
                () -> {
                    analytics.trackMenuOptionsChosen("Login");
                    trackingManager.trackUiMenuEntrySelected("Login");
                    AppCompatActivity activity = activityAccessor.getCurrentActivity();
                    if(isBaseFragment() && activity != null) {
                        // Navigates to login first, then posts the close-panel event.
                        Navigation
                                .findNavController(activity, R.id.nav_host_fragment_panel)
                                .navigate(R.id.action_basePanelFragment_to_loginFragment);
                        // Close the menu.
                        new Events.Companion.EventClosePanel().post();
                    }
                }
        );
    }

    private ButtonModel getButtonLogout() {
        return new ButtonModel(
                context.getString(R.string.main_menu_button_logout),
                () -> {

                    // With an activity, the logout handler gets a callback that runs the sign-out
                    // steps, and returning Unit satisfies the Kotlin function type. Without one,
                    // the same steps run at once, so the two branches must be changed together.
                    if (activityAccessor.getCurrentActivity() != null) {
                        logoutHandler.logout(activityAccessor.getCurrentActivity(), () -> {

                            analytics.trackMenuOptionsChosen("Logout");
                            trackingManager.trackUiMenuEntrySelected("Logout");
                            analytics.trackUserLogged(false);
                            trackingManager.trackLogout();
                            userDataProvider.logOut();
                            locationDataProvider.updateTerritories();
                            // Rebuilds the button list, greeting and share button in place,
                            // reading the current user again.
                            setupMenu();
                            return Unit.INSTANCE;
                        });
                    } else {
                        analytics.trackMenuOptionsChosen("Logout");
                        trackingManager.trackUiMenuEntrySelected("Logout");
                        analytics.trackUserLogged(false);
                        trackingManager.trackLogout();
                        userDataProvider.logOut();
                        locationDataProvider.updateTerritories();
                        setupMenu();
                    }
                }
        );
    }

    private ButtonModel getButtonTutorial() {
        return new ButtonModel(
                context.getString(R.string.main_menu_button_intro),
                () -> {
                    analytics.trackMenuOptionsChosen("Intro");
                    trackingManager.trackUiMenuEntrySelected("Intro");
                    AppCompatActivity activity = activityAccessor.getCurrentActivity();
                    if(isBaseFragment() && activity != null) {
                        Navigation
                                .findNavController(activity, R.id.nav_host_fragment_panel)
                                .navigate(R.id.action_basePanelFragment_to_introFragment);
                    }
                }
        );
    }

    private ButtonModel getButtonPrivacySettings() {
        return new ButtonModel(
                context.getString(R.string.main_menu_button_privacy),
                () -> {
                    analytics.trackMenuOptionsChosen("Privacy");
                    trackingManager.trackUiMenuEntrySelected("Privacy");
                    AppCompatActivity activity = activityAccessor.getCurrentActivity();
                    if(isBaseFragment() && activity != null) {
                        Navigation
                                .findNavController(activity, R.id.nav_host_fragment_panel)
                                .navigate(R.id.action_basePanelFragment_to_privacySettingsFragment);                    }
                }
        );
    }

    /**
     * The email is read when the menu is built and passed to the payment profile overview as a
     * navigation argument.
     */
    private ButtonModel getButtonPaymentProfile(@NonNull String email) {
        return new ButtonModel(
                context.getString(R.string.main_menu_button_payment_profiles),
                () -> {
                    analytics.trackMenuOptionsChosen("Payment Profiles");
                    trackingManager.trackUiMenuEntrySelected("Payment Profiles");
                    AppCompatActivity activity = activityAccessor.getCurrentActivity();
                    if(isBaseFragment() && activity != null) {
                        Navigation
                                .findNavController(activity, R.id.nav_host_fragment_panel)
                                .navigate(
                                        BasePanelFragmentDirections.Companion
                                            .actionBasePanelFragmentToPaymentProfileOverviewFragment(email));
                    }
                }
        );
    }

    private ButtonModel getButtonSubscriptions() {
        return new ButtonModel(
                context.getString(R.string.main_menu_button_subscriptions),
                () -> {
                    analytics.trackMenuOptionsChosen("Membership");
                    trackingManager.trackUiMenuEntrySelected("Membership");
                    AppCompatActivity activity = activityAccessor.getCurrentActivity();
                    if(isBaseFragment() && activity != null) {
                        Navigation
                                .findNavController(activity, R.id.nav_host_fragment_panel)
                                .navigate(BasePanelFragmentDirections.Companion.actionBasePanelFragmentToSubscriptionOverview());
                    }
                }
        );
    }

    private ButtonModel getButtonAdditional1() {
        return new ButtonModel(
                context.getString(R.string.main_menu_button_additional_item_1),
                () -> {
                    analytics.trackMenuOptionsChosen("Additional Item 1");
                    trackingManager.trackUiMenuEntrySelected("Additional Item 1");
                    navigateToWeb(WebFragment.Destination.CUSTOM_ADDITIONAL_1);
                }
        );
    }

    private ButtonModel getButtonAdditional2() {
        return new ButtonModel(
                context.getString(R.string.main_menu_button_additional_item_2),
                () -> {
                    analytics.trackMenuOptionsChosen("Additional Item 2");
                    trackingManager.trackUiMenuEntrySelected("Additional Item 2");
                    navigateToWeb(WebFragment.Destination.CUSTOM_ADDITIONAL_2);
                }
        );
    }

    private ButtonModel getButtonAdditional3() {
        return new ButtonModel(
                context.getString(R.string.main_menu_button_additional_item_3),
                () -> {
                    analytics.trackMenuOptionsChosen("Additional Item 3");
                    trackingManager.trackUiMenuEntrySelected("Additional Item 3");
                    navigateToWeb(WebFragment.Destination.CUSTOM_ADDITIONAL_3);
                }
        );
    }

    /**
     * The only entry with no tracking calls; setupButtonList adds it only in a debuggable build.
     */
    private ButtonModel getButtonDebug() {
        return new ButtonModel(
                context.getString(R.string.main_menu_button_debug),
                () -> {
                    if(isBaseFragment()) {
                        Navigation
                                .findNavController(Objects.requireNonNull(activityAccessor.getCurrentActivity()), R.id.nav_host_fragment_panel)
                                .navigate(R.id.action_basePanelFragment_to_debugMenuFragment);
                    }
                }
        );
    }

    /**
     * view functions
     */
    private void setupMenu() {
        // Order matters only in that all three parts read the current user afresh; each call also
        // reassigns the close button's listener.
        setupButtonList();
        setupGreeting();
        setupShareButton();
        // Posts the same close-panel event that the history and login entries post.
        getRootView().findViewById(R.id.menu_button_close).setOnClickListener(v -> new Events.Companion.EventClosePanel().post());
    }

    private void setupButtonList() {
        // Clearing first keeps repeated calls from stacking duplicates. Entries are then appended
        // in a fixed order: sign-in entries or profile, payment profiles, subscriptions, history,
        // tutorial, FAQ, info, imprint, privacy, the three additional items, debug, then logout.
        buttonListAdapter.clear();

        UserAccount user = currentUserViewModel.getCurrentUser();
        // Example: a signed-out user with only the FAQ and privacy menu flags on, the intro flag
        // off and a non-debuggable build gets Login, Register, FAQ, Privacy.
        if (user == null) {
            buttonListAdapter.add(getButtonLogin());
            buttonListAdapter.add(getButtonRegister());
        } else {
            buttonListAdapter.add(getButtonProfile());
        }

        // Payment profiles and subscriptions each need a signed-in user and their own remote app
        // flag.
        if (user != null && remoteConfig.getRemoteConfig().getApp().getNativePayment()) {
            buttonListAdapter.add(getButtonPaymentProfile(user.getPerson().getEmailAddress()));
        }
        if (user != null && remoteConfig.getRemoteConfig().getApp().getSubscriptionPlans()) {
            buttonListAdapter.add(getButtonSubscriptions());
        }
        if (user != null) {
            buttonListAdapter.add(getButtonReservationHistory());
        }
        // The tutorial needs both local availability and the remote intro flag, regardless of
        // login.
        if (IntroFragment.isTutorialAvailable(context) && remoteConfig.getRemoteConfig().getApp().getIntro()) {
            buttonListAdapter.add(getButtonTutorial());
        }
        if(remoteConfig.getRemoteConfig().getMenu().getFaq()) {
            buttonListAdapter.add(getButtonFaq());
        }
        if(remoteConfig.getRemoteConfig().getMenu().getInfo()) {
            buttonListAdapter.add(getButtonInfo());
        }
        if(remoteConfig.getRemoteConfig().getMenu().getImprint()) {
            buttonListAdapter.add(getButtonImprint());
        }
        if(remoteConfig.getRemoteConfig().getMenu().getPrivacy()) {
            buttonListAdapter.add(getButtonPrivacySettings());
        }
        if (remoteConfig.getRemoteConfig().getMenu().getAdditionalItem1()) {
            buttonListAdapter.add(getButtonAdditional1());
        }
        if (remoteConfig.getRemoteConfig().getMenu().getAdditionalItem2()) {
            buttonListAdapter.add(getButtonAdditional2());
        }
        if (remoteConfig.getRemoteConfig().getMenu().getAdditionalItem3()) {
            buttonListAdapter.add(getButtonAdditional3());
        }
        // Tests the debuggable bit of the application flags.
        if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            buttonListAdapter.add(getButtonDebug());
        }
        if (user != null) {
            buttonListAdapter.add(getButtonLogout());
        }
    }

    private void setupGreeting() {
        UserAccount user = currentUserViewModel.getCurrentUser();
        TextView greetingView = getRootView().findViewById(R.id.greeting);
        TextView creditView = getRootView().findViewById(R.id.credit);

        // Greeting and credit texts come from templates filled with the user; when signed out, the
        // greeting is blanked and the credit line is removed from layout.
        if (user != null) {
            greetingView.setText(textProvider.get(R.string.main_menu_greeting).setUser(user).toString());
            creditView.setVisibility(View.VISIBLE);
            creditView.setText(textProvider.get(R.string.main_menu_credits).setCredit(user).toString());
        } else {
            greetingView.setText("");
            creditView.setVisibility(View.GONE);
        }
    }

    private void setupShareButton() {
        UserAccount user = currentUserViewModel.getCurrentUser();
        // Shown only when the share flag is on, a user is signed in and the referral code is
        // non-empty; visibility is reset on every call, so a rebuild with no user hides the
        // button.
        boolean shouldShowShareButton = remoteConfig.getRemoteConfig().getMenu().getShare()
                && user != null
                && !StringUtils.isNullOrEmpty(user.getReferralCode());

        View shareButton = getRootView().findViewById(R.id.button_share);
        shareButton.setVisibility(shouldShowShareButton ? View.VISIBLE : View.GONE);
        if (shouldShowShareButton) {
            // The listener keeps the user read in this call, so a tap shares the referral code
            // from when the menu was last built.
            shareButton.setOnClickListener(view -> {
                try {
                    analytics.trackShareThisApp();
                    trackingManager.trackUiShareWithFriends();

                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    // The shared text is the sharing template filled with the referral code; the
                    // chooser opens only when there is a current activity.
                    sendIntent.putExtra(Intent.EXTRA_TEXT,
                            textProvider.get(R.string.sharing_message).setShareRef(
                                    textProvider, user.getReferralCode()
                            ).toString());
                    Activity activity = activityAccessor.getCurrentActivity();
                    if(activity != null) {
                        activity.startActivity(Intent.createChooser(sendIntent, "Share"));
                    }
                } catch (NullPointerException e) {
                    // A NullPointerException in tracking, text building or launch is logged
                    // instead of ending the tap with a crash.
                    log.error(e);
                }
            });
        }
    }

    /**
     * True when the panel nav host's current destination is the base panel fragment; every entry
     * that navigates checks this first.
     */
    private boolean isBaseFragment() {
        return Navigation
                .findNavController(Objects.requireNonNull(activityAccessor.getCurrentActivity()), R.id.nav_host_fragment_panel)
                .getCurrentDestination()
                .getId() == R.id.basePanelFragment;
    }

    /**
     * container class for complex button representation
     */
    private static class ButtonModel {

        private final String caption;
        @DrawableRes
        private final int icon;
        private final Runnable onClick;

        /**
         * Holds one menu entry; this constructor sets icon 0, which the item view receives
         * unchanged when bound.
         */
        private ButtonModel(String caption, Runnable onClick) {
            this.icon = 0;
            this.caption = caption;
            this.onClick = onClick;
        }

        /**
         * Used by the sign-in entries to show an icon beside the caption.
         */
        private ButtonModel(String caption, @DrawableRes int icon, Runnable onClick) {
            this.icon = icon;
            this.caption = caption;
            this.onClick = onClick;
        }
    }

    /**
     * adapter class for button list
     */
    private static class ButtonListAdapter extends RecyclerView.Adapter {

        /**
         * Adds no fields; binding works on its item view cast to the menu item type.
         */
        private static class ButtonHolder extends RecyclerView.ViewHolder {
            private ButtonHolder(View itemView) {
                super(itemView);
            }
        }

        /**
         * Backing list in display order; positions here are the adapter positions used for binding
         * and content descriptions.
         */
        private final List<ButtonModel> buttonList = new ArrayList<>();
        private final Context context;

        private ButtonListAdapter(Context context) {
            this.context = context;
        }

        /**
         * Clears all rows with a full data-set change.
         */
        private void clear() {
            buttonList.clear();
            notifyDataSetChanged();
        }

        private void add(@NonNull ButtonModel button) {
            buttonList.add(button);
            // Announces the single new row at the end; for example, the third add inserts at
            // position 2.
            notifyItemInserted(buttonList.size() - 1);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Item views are built in code and all rows share one view type.
            PanelControllerMainMenuItem view = PanelControllerMainMenuItem.createView(context);
            // RecyclerView layout params are set here because the view is created without a
            // parent: full width, wrapped height.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ButtonHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Position indexes buttonList directly, so the list must only change through clear and
            // add, which notify the adapter.
            ButtonModel button = buttonList.get(position);

            PanelControllerMainMenuItem view = (PanelControllerMainMenuItem) holder.itemView;
            view.setIcon(button.icon);
            view.setCaption(button.caption);
            view.setOnClick(button.onClick);
            // The content description is the side-menu item text with the position appended;
            // position 0 appends 0, giving each row a distinct label.
            view.getCaption().setContentDescription(
                    context.getResources().getString(R.string.sideMenuMainMenuItem) + position
            );
        }

        @Override
        public int getItemCount() {
            // Row count is the list size, so an empty list shows no buttons.
            return buttonList.size();
        }
    }
}
