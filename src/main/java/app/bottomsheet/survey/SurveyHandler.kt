/*
 * Drives the survey as a chain of sheets: an intro, then optionally the demographics web survey,
 * then the post-ride questionnaire, which leads on to the conclusion sheet. Next, skip and the
 * intro's error callback each end by opening the questionnaire. The one exception is Next with a
 * null uuid, which shows an error banner and stops. completeCallback is passed down unchanged
 * until the conclusion sheet fires it.
 */
package app.bottomsheet.survey

import androidx.appcompat.app.AppCompatActivity
import app.R
import app.banner.global.GlobalBanner
import app.banner.global.GlobalBannerType
import com.sysarel.businesscomponents.survey.SurveyIntroBottomSheet

object SurveyHandler {
    fun show(
        activity: AppCompatActivity,
        reservationId: Long,
        uuid: String?,
        completeCallback: () -> Unit = {},
        demographicsSurveyUrl: String,
        demographicsPrivacyUrl: String,
        onException: (Exception) -> Unit
    ) {
        SurveyIntroBottomSheet(activity).run {
            setOnNextClick {
                // A null uuid means the survey URL placeholder cannot be filled, so the flow ends
                // with a banner instead of continuing.
                uuid?.let {
                    DemographicsSurveyBottomSheet(
                        uuid,
                        demographicsSurveyUrl
                    ).apply {
                        // The demographics sheet calls this after its skip button dismisses it, so
                        // the questionnaire follows the web survey.
                        onNextClick = {
                            openQuestionnaire(
                                reservationId,
                                activity,
                                completeCallback,
                                demographicsPrivacyUrl
                            )
                        }
                    }.show(activity.supportFragmentManager, null)
                } ?: run {
                    val errorMessage = activity.getString(R.string.default_error_message)
                    showErrorBanner(activity, errorMessage)
                }
            }
            // Either argument may be null. A reported exception goes to onException, and an error
            // message goes to a banner. The questionnaire still opens afterwards, so an intro
            // failure does not end the flow.
            setErrorCallback { error, exception ->
                exception?.let { onException(it) }
                error?.let { showErrorBanner(activity, it.message) }
                openQuestionnaire(
                    reservationId,
                    activity,
                    completeCallback,
                    demographicsPrivacyUrl
                )
            }
            setOnSkip { openQuestionnaire(reservationId, activity, completeCallback, demographicsPrivacyUrl) }
            // load() is called only after every callback above has been registered.
            load()
        }
    }

    private fun openQuestionnaire(
        reservationId: Long,
        activity: AppCompatActivity,
        completeCallback: () -> Unit = {},
        demographicsPrivacyUrl: String
    ) {
        PostRideQuestionnaireBottomSheet(
            reservationId,
            completeCallback,
            demographicsPrivacyUrl
        ).show(
            activity.supportFragmentManager,
            null
        )
    }

    /**
     * The title always comes from alert_error_title, while message may be null.
     */
    private fun showErrorBanner(activity: AppCompatActivity, message: String?) {
        GlobalBanner.showGlobalBanner(
            activity.run { getString(R.string.alert_error_title) },
            message,
            GlobalBannerType.ERROR
        )
    }
}
