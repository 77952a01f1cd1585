/*
 * Runs a post-trip screen where the user rates a reservation from one to five stars, then either
 * moves on to the reservation conclusion screen or first asks for a store rating. The first star
 * tap sets reservationRated, which blocks further taps. It then highlights the chosen stars, sends
 * the rating and, after a one-second pause, calls afterRideRating. That step reads shared
 * preferences to decide whether the store prompt is due. The prompt's dismiss handler navigates on
 * and writes the user's answer back, and that answer feeds the next decision. Skip and back
 * navigate straight on only while no star has been tapped.
 */
package app.fragment;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.navigation.fragment.NavHostFragment;

import app.R;
import app.communication.requests.CarReservationHandlingRequest;
import app.tracking.TraceableScreen;
import app.view.InfoPrompt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FiveStarRatingFragment extends BasePanelFragment {

  /**
   * Star views are looked up by this prefix plus a 1-based index, so the layout must define ids
   * ending in 1 through RATING_STARS.
   */
  private static final String RATING_STAR_PREFIX = "five_star_rating_button_rating_";
  private static final int RATING_STARS = 5;
  private static final int AFTER_RATING_DELAY_MS = 1000;

  private static final String SHARED_PREFS_APP_RATED = "app.rating.app.rated";
  private static final String SHARED_PREFS_APP_NOT_RATED_TIMES = "app.rating.app.not.rated.times";
  private static final String SHARED_PREFS_APP_RATING_DATE = "app.rating.last.rating.date";
  /**
   * Ride ratings of 4 or 5 can make the store prompt eligible while the app is not yet rated; that
   * branch never shows the prompt for a lower rating.
   */
  private static final int DIALOG_MIN_RATING = 4;
  /**
   * After the user accepts the prompt, it becomes eligible again only once this many whole days
   * have passed since the acceptance.
   */
  private static final int DIALOG_DAYS_BETWEEN_RATING_DIFF = 90;
  /**
   * The decline counter starts at 1 and the check is times <= 3, so the prompt can appear at most
   * three times: counts 1, 2 and 3 each allow it, and the third decline stores 4.
   */
  private static final int DIALOG_MAX_SHOW_TIMES = 3;

  /**
   * Set by the confirm button before the prompt is dismissed and passed to
   * savePlayStoreRatingDialogAnswer from the dismiss handler; when it is still false the closing
   * is saved as a decline.
   */
  private boolean appRated = false;

  /**
   * Becomes true on the first star tap and stays true, which blocks a second rating and stops skip
   * and back from navigating while the delayed navigation is pending.
   */
  private boolean reservationRated = false;
  /**
   * Index i holds the star for rating i + 1, so highlighting the first rate entries fills stars
   * from the left.
   */
  private List<ImageView> ratingStars;

  public FiveStarRatingFragment() {
    super(R.layout.fragment_five_star_rating);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    analytics.trackScreen("Reservation - Rating");
    trackingManager.trackUiScreen(TraceableScreen.ScreenIdentifier.RESERVATION_RATING);
  }

  @Override
  public Integer getStatusBarColor() {
    return requireContext().getColor(R.color.background_secondary);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupView(view);

    // Back is tied to the view lifecycle and moves on to the conclusion screen, even before any
    // star is tapped. After a star tap the delayed callback does the navigation instead.
    requireActivity().getOnBackPressedDispatcher().addCallback(
        getViewLifecycleOwner(), new OnBackPressedCallback(true) {
          @Override
          public void handleOnBackPressed() {
            if (!reservationRated) {
              navigateNext();
            }
          }
        });
  }

  private void setupView(@NonNull View view) {
    ((TextView) view.findViewById(R.id.five_star_rating_button_skip)).setOnClickListener(v -> {
      if (!reservationRated) {
        navigateNext();
      }
    });

    // apply buttons
    try {
      // If a star id is missing, findViewById returns null and the listener call throws; the catch
      // below logs it and later stars stay unwired.
      ratingStars = new ArrayList<>();
      for (int i = 0; i < RATING_STARS; i++) {
        ImageView star = view.findViewById(getResources()
            .getIdentifier(RATING_STAR_PREFIX + (i + 1), "id", requireContext().getPackageName()));
        ratingStars.add(star);
        star.setOnClickListener(this::onRideRating);
      }
    } catch (NullPointerException e) {
      log.error(e);
    }
  }

  private void navigateNext() {
    NavHostFragment.findNavController(this).navigate(
        FiveStarRatingFragmentDirections.Companion.actionRatingFragmentToReservationConclusionFragment(getReservationId()));
  }

  private Long getReservationId() {
    // Bundle.getLong returns 0 when the argument is absent.
    return requireArguments().getLong("reservationId");
  }

  private void onRideRating(View v) {
    // dont allow rate again
    if (reservationRated) {
      return;
    }
    reservationRated = true;

    // Each star's tag must be a numeric string from 1 to RATING_STARS; a larger value would run
    // past ratingStars in the loop below, and a non-numeric tag throws NumberFormatException.
    int rate = Integer.parseInt((String) v.getTag());

    for (int i = 0; i < rate; i++) {
      ratingStars.get(i).setImageDrawable(
          ResourcesCompat.getDrawable(getResources(), R.drawable.icon_action_rating_highlighted, null));
    }

    // The rating request is issued before the delay, so leaving during the pause does not stop it
    // being sent.
    new CarReservationHandlingRequest().rateReservation(getReservationId(), rate);
    // give the user one second to see the selected rating and then navigate next
    new Handler(Looper.getMainLooper()).postDelayed(() -> afterRideRating(rate), AFTER_RATING_DELAY_MS);
  }

  private void afterRideRating(int rate) {
    // we need to check if user is eligible for android play store rating
    if (shouldAskForPlayStoreRating(rate)) {
      showPlayStoreRatingDialog();
    } else {
      navigateNext();
    }
  }

  private void showPlayStoreRatingDialog() {
    new InfoPrompt.Builder(requireActivity(), R.string.app_rating_alert_title,
        R.string.app_rating_alert_info)
        .setPrimaryAction(R.string.app_rating_alert_button_confirm, prompt -> {
          // Set before dismissing so that the dismiss handler, which saves the answer, sees the
          // acceptance.
          appRated = true;
          prompt.dismiss();
          redirectToPlayStore();
        })
        .setSecondaryAction(R.string.app_rating_alert_button_cancel, Dialog::dismiss)
        .setOnDismiss(prompt -> {
          // Navigating and saving here means every way of closing the prompt, confirm included,
          // leaves the screen and stores the answer.
          prompt.dismiss();
          navigateNext();
          savePlayStoreRatingDialogAnswer(appRated);
        }).create()
        .show();
  }

  private void redirectToPlayStore() {
    // The market scheme opens the store app directly; if no activity can handle it, the catch
    // opens the same listing on the web instead.
    Uri uri = Uri.parse("market://details?id=com.eon.sharing");
    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
    myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    try {
      startActivity(myAppLinkToMarket);
    } catch (ActivityNotFoundException e) {
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
          "http://play.google.com/store/apps/details?id=com.eon.sharing")));
    }
  }

  private boolean shouldAskForPlayStoreRating(int rate) {
    SharedPreferences sharedPreferences = requireContext()
        .getSharedPreferences("com.eon.sharing", Context.MODE_PRIVATE);
    boolean appRated = sharedPreferences.getBoolean(SHARED_PREFS_APP_RATED, false);
    boolean higherRating = rate >= DIALOG_MIN_RATING;
    // if user has not rated the app yet, check for how many times the warning was ignored
    if (!appRated) {
      // A missing counter reads as 1; for example counter 1 with rate 4 returns true, while
      // counter 4 returns false whatever the rate.
      int times = sharedPreferences.getInt(SHARED_PREFS_APP_NOT_RATED_TIMES, 1);
      return times <= DIALOG_MAX_SHOW_TIMES & higherRating;
    }
    // if the user already rated the app, check the differential from the present day
    long currentRatingDate = sharedPreferences.getLong(SHARED_PREFS_APP_RATING_DATE, 0);
    // A stored date of 0 means no acceptance is recorded and gives false. Otherwise the elapsed
    // milliseconds are truncated to whole days, so 89.9 days gives false and 90 gives true. The
    // ride rating is not checked in this branch.
    return currentRatingDate != 0
        & TimeUnit.DAYS.convert(new Date().getTime() - currentRatingDate, TimeUnit.MILLISECONDS)
        >= DIALOG_DAYS_BETWEEN_RATING_DIFF;
  }

  /**
   * On acceptance it stores the flag and the current time and clears the decline counter. On a
   * decline it clears the date and raises the counter by one.
   */
  private void savePlayStoreRatingDialogAnswer(boolean appRated) {
    SharedPreferences sharedPreferences = requireContext()
        .getSharedPreferences("com.eon.sharing", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = sharedPreferences.edit();
    if (appRated) {
      editor.putBoolean(SHARED_PREFS_APP_RATED, true);
      editor.putLong(SHARED_PREFS_APP_RATING_DATE, new Date().getTime());
      editor.remove(SHARED_PREFS_APP_NOT_RATED_TIMES);
    } else {
      editor.putBoolean(SHARED_PREFS_APP_RATED, false).apply();
      editor.remove(SHARED_PREFS_APP_RATING_DATE);
      // The counter is read from the saved values rather than the pending edits, with the same
      // default of 1 used when checking eligibility; no stored key gives 1 and stores 2.
      int times = sharedPreferences.getInt(SHARED_PREFS_APP_NOT_RATED_TIMES, 1);
      editor.putInt(SHARED_PREFS_APP_NOT_RATED_TIMES, times + 1);
    }
    editor.apply();
  }
}
