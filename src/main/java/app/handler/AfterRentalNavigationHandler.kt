/*
 * Chooses and starts the screens that follow the end of a rental, taking exactly one path by
 * configuration flags checked in a fixed order: vehicle status report, then after-rental picture
 * screen, then survey, then rating or conclusion directly. The report path builds a SummaryInfo
 * with one item per configured picture and opens the camera through CameraHandler. It then copies
 * the captured files into those items and navigates to the report fragment, whose static success
 * callback leads on to the survey or rating. navigateNextRating is the shared last step of every
 * path except the picture screen. The activity must be an AppCompatActivity hosting
 * nav_host_fragment_panel, since it is cast without a check.
 */
package app.handler

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import app.R
import app.bottomsheet.survey.SurveyHandler
import app.extension.lifeCycleNavigate
import app.fragment.BasePanelFragmentDirections
import app.fragment.VehicleStatusReportFragment
import app.model.Reservation
import app.model.UserAccount
import app.tracking.AnalyticsWrapper
import com.sysarel.businesscomponents.configuration.CustomerConfiguration
import com.sysarel.businesscomponents.configuration.FleetLocalConfig
import com.sysarel.businesscomponents.vehiclestatusreport.SummaryInfo
import com.sysarel.businesscomponents.vehiclestatusreport.SummaryItemInfo
import com.sysarel.common.extension.getStringIdentifier
import com.sysarel.fleetapi.model.LatLng
import com.sysarel.lib_logger.WunderLogger

object AfterRentalNavigationHandler {

    /**
     * Branches are exclusive, so isVehicleStatusReportAfterRentalEnabled wins even when
     * afterRentalPicture or dft is also on. For example, with the report off, afterRentalPicture
     * false and dft enabled, only the survey is shown, and rating or conclusion follows when it
     * completes. previousReservationId goes to every destination, while previousReservation is
     * only read by buildSummaryInfo.
     */
    fun startAfterRentalFlow(activity: Activity,
                             previousReservationId: Long,
                             previousReservation: Reservation,
                             userPosition: LatLng?,
                             user: UserAccount,
                             analytics: AnalyticsWrapper,
                             remoteConfig: CustomerConfiguration,
                             localConfig: FleetLocalConfig,
                             log: WunderLogger) {
        // Looked up once before branching, so every callback below navigates with this same
        // controller when it runs later; the lookup throws if no NavController is found.
        val navController = Navigation.findNavController(activity, R.id.nav_host_fragment_panel)
        if (localConfig.isVehicleStatusReportAfterRentalEnabled) {
            // The summary is created before the directions and shared with the camera step. The
            // directions are only navigated to in the camera callback, after that callback has
            // filled the items' files.
            val summaryInfo = buildSummaryInfo(
                activity,
                localConfig,
                previousReservation,
                user,
                userPosition
            )

            // totalPictures is the same config value that sized the item list in buildSummaryInfo.
            val directions =
                BasePanelFragmentDirections.actionBasePanelFragmentToFragmentVehicleStatusReport(
                    summaryInfo = summaryInfo,
                    isAfterRental = true,
                    totalPictures = localConfig.vehicleStatusReportAfterRentalTotalPictures(),
                    reservationId = previousReservationId
                )
            // These callbacks are shared fields on the fragment, so each call overwrites them.
            // From this branch, rating or conclusion follows the survey when dft is enabled, and
            // follows at once otherwise.
            VehicleStatusReportFragment.onSuccess = {
                if (remoteConfig.remoteConfig.dft.enabled) {
                    // On completion the survey hands over to the same rating-or-conclusion step as
                    // the non-dft branch, and survey errors are only passed to the logger.
                    SurveyHandler.show(
                        activity = activity as AppCompatActivity,
                        reservationId = previousReservationId,
                        uuid = user.uuid,
                        completeCallback = {
                            navigateNextRating(
                                remoteConfig.remoteConfig.reservation.rating,
                                navController,
                                BasePanelFragmentDirections.actionBasePanelFragmentToRatingFragment(previousReservationId),
                                BasePanelFragmentDirections.actionBasePanelFragmentToReservationConclusionFragment(
                                    previousReservationId
                                ),
                                (activity as AppCompatActivity).lifecycleScope
                            )
                        },
                        demographicsSurveyUrl = remoteConfig.remoteConfig.dft.demographicSurveyUrl,
                        demographicsPrivacyUrl = remoteConfig.remoteConfig.dft.demographicPrivacyUrl,
                        onException = { error -> log.e(error) }
                    )
                } else {
                    navigateNextRating(
                        remoteConfig.remoteConfig.reservation.rating,
                        navController,
                        BasePanelFragmentDirections.actionBasePanelFragmentToRatingFragment(previousReservationId),
                        BasePanelFragmentDirections.actionBasePanelFragmentToReservationConclusionFragment(
                            previousReservationId
                        ),
                        (activity as AppCompatActivity).lifecycleScope
                    )
                }
            }
            // The failure callback is replaced with an empty one, so a report failure starts
            // neither survey nor rating from this handler.
            VehicleStatusReportFragment.onFailure = { }
            // The camera screen is tracked before the dialog opens, whether or not any picture is
            // then taken.
            analytics.trackScreen("Vehicle Status Report - Camera")
            // One CameraMedia per summary item in the same order, which the index pairing in the
            // dismiss callback relies on.
            val cameraMedia = CameraHandler.getCameraMedia(summaryInfo)
            // The camera dialog is shown first. Once it closes, the pictures taken go into the
            // summary's items and the report screen opens with them.
            CameraHandler.openCamera(activity as AppCompatActivity, cameraMedia) { mediaList ->
                summaryInfo.imageItemList.zip(mediaList) { item, media -> item.selectedFile = media.file }
                // zip stops at the shorter list, so if the dialog returns 2 media for 4 items,
                // items 3 and 4 keep selectedFile null. Navigation still runs on every dismissal.
                navController.navigate(directions)
            }
        } else if (remoteConfig.remoteConfig.reservation.afterRentalPicture) {
            // Only the reservation id is passed; no survey, rating or conclusion is started from
            // this branch.
            navController.navigate(
                BasePanelFragmentDirections.actionBasePanelFragmentToAfterRentalPictureFragment(previousReservationId))
        } else if (remoteConfig.remoteConfig.dft.enabled) {
            // Survey without a status report; when it completes, the rating flag picks the rating
            // or conclusion screen as in the other branches.
            SurveyHandler.show(
                activity = activity as AppCompatActivity,
                reservationId = previousReservationId,
                uuid = user.uuid,
                completeCallback = {
                    navigateNextRating(
                        remoteConfig.remoteConfig.reservation.rating,
                        navController,
                        BasePanelFragmentDirections.actionBasePanelFragmentToRatingFragment(previousReservationId),
                        BasePanelFragmentDirections.actionBasePanelFragmentToReservationConclusionFragment(
                            previousReservationId
                        ),
                        (activity as AppCompatActivity).lifecycleScope
                    )
                },
                demographicsSurveyUrl = remoteConfig.remoteConfig.dft.demographicSurveyUrl,
                demographicsPrivacyUrl = remoteConfig.remoteConfig.dft.demographicPrivacyUrl,
                onException = { error -> log.e(error) }
            )
        } else {
            // Neither report, picture screen nor survey is enabled, so the rating flag alone
            // decides the next screen.
            val ratingDirections =
                BasePanelFragmentDirections.actionBasePanelFragmentToRatingFragment(previousReservationId)
            val conclusionDirections =
                BasePanelFragmentDirections.actionBasePanelFragmentToReservationConclusionFragment(
                    previousReservationId
                )
            navigateNextRating(
                remoteConfig.remoteConfig.reservation.rating,
                navController,
                ratingDirections,
                conclusionDirections,
                (activity as AppCompatActivity).lifecycleScope
            )
        }
    }

    /**
     * Each item's title, subtitle and hint name is a prefix read from string resources with the
     * 1-based index appended, so a count of 3 asks getStringIdentifier for prefix1, prefix2 and
     * prefix3 of each kind.
     */
    private fun buildSummaryInfo(
        context: Context,
        fleetConfig: FleetLocalConfig,
        reservation: Reservation,
        user: UserAccount,
        userCurrentLocation: LatLng?
    ): SummaryInfo {
        val items = arrayListOf<SummaryItemInfo>()

        val titlePrefix = context.resources
            .getString(R.string.vehicle_status_report_after_rental_title_prefix)
        val subtitlePrefix = context.resources
            .getString(R.string.vehicle_status_report_after_rental_subtitle_prefix)
        val hintPrefix = context.resources
            .getString(R.string.vehicle_status_report_after_rental_hint_prefix)

        // A count of 0 or below gives an empty range, so the summary has no items and the camera
        // receives an empty media list.
        for (i in 1..fleetConfig.vehicleStatusReportAfterRentalTotalPictures()) {
            // selectedFile starts null and is filled only from the camera results in
            // startAfterRentalFlow.
            val summary = SummaryItemInfo(
                id = i,
                title = context.getStringIdentifier("$titlePrefix$i", ""),
                subtitle = context.getStringIdentifier("$subtitlePrefix$i", ""),
                hint = context.getStringIdentifier("$hintPrefix$i", ""),
                selectedFile = null
            )
            items.add(summary)
        }

        // Arguments are positional: user id, the possibly null location, reservation id, car id,
        // then the items.
        return SummaryInfo(
            user.userId,
            userCurrentLocation,
            reservation.id,
            reservation.carId,
            items
        )
    }

    /**
     * True ratingEnabled picks successDirections and false picks failureDirections; every caller
     * here passes the rating screen and the conclusion screen, in that order. Navigation goes
     * through lifeCycleNavigate with the given scope rather than navigating directly.
     */
    fun navigateNextRating(ratingEnabled: Boolean,
                                   navController: NavController,
                                   successDirections: NavDirections,
                                   failureDirections: NavDirections,
                                   lifecycleCoroutineScope: LifecycleCoroutineScope) {
        navController.lifeCycleNavigate(
            lifecycleCoroutineScope,
            if (ratingEnabled) successDirections
            else failureDirections
        )
    }
}
