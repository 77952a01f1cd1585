/*
 * Builds a support dialog whose entries come from remote configuration, then carries out the
 * tapped entry: calling the hotline, opening a mail chooser, or navigating to the help page or to
 * damage reporting. Dependencies are injected in the constructor, and the current user, activity
 * and location are read lazily after that. getActionList decides which entries appear, and the
 * click listener turns the tapped code back into a SupportAction, tracks it and dispatches it.
 */
package app.handler.support

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ShareCompat
import androidx.navigation.Navigation

import app.ActivityAccessor
import app.R
import app.api.ApiAdapter
import app.dto.LocationDTO
import app.features.CallFeature
import app.fragment.BasePanelFragmentDirections
import app.fragment.WebFragment
import app.global.CurrentUserViewModel
import app.global.LocationDataProvider
import app.global.TextProvider
import app.handler.DamageReportHandler
import app.injection.ApplicationModule
import app.model.UserAccount
import app.tracking.AnalyticsWrapper
import app.tracking.TrackingManager
import app.renrilia.RenriLiaFragment

import com.sysarel.businesscomponents.configuration.CustomerConfiguration
import com.sysarel.customcomponents.dialog.ActionDialog
import com.sysarel.common.extension.colorRes

import javax.inject.Inject

class SupportPromptHandler {

  @Inject
  lateinit var activityAccessor: ActivityAccessor

  @Inject
  lateinit var context: Context

  @Inject
  lateinit var remoteConfig: CustomerConfiguration

  @Inject
  lateinit var locationDataProvider: LocationDataProvider

  @Inject
  lateinit var currentUserViewModel: CurrentUserViewModel

  @Inject
  lateinit var trackingManager: TrackingManager

  @Inject
  lateinit var api: ApiAdapter

  @Inject
  lateinit var callFeature: CallFeature

  @Inject
  lateinit var textProvider: TextProvider

  @Inject
  lateinit var analytics: AnalyticsWrapper

  private var dialog: ActionDialog? = null

  /**
   * Read once on first access and then reused for this instance, so a later sign-in or sign-out is
   * not seen; userLocation is derived from this value.
   */
  private val user: UserAccount? by lazy {
    currentUserViewModel.currentUser
  }

  private val activity: AppCompatActivity? by lazy {
    activityAccessor.currentActivity
  }

  private val userLocation: LocationDTO? by lazy {
    locationDataProvider.getUserLocation(user)
  }

  /**
   * Must run before any lazy property below is read, because each one reads an injected field that
   * is uninitialised until then.
   */
  init {
    ApplicationModule.getAggregatorEntryPoint().inject(this)
  }

  /**
   * Does nothing when there is no current activity, since the dialog needs that activity's
   * fragment manager.
   */
  fun show() {
    activity?.let {
      val items = getActionList()
      dialog = ActionDialog(
        message = context.getString(R.string.support_alert_info),
        actionLabel = context.getString(R.string.support_alert_button_dismiss),
        actionLabelColor = context.colorRes(R.color.foreground_primary),
        overlayColor = context.colorRes(R.color.primary),
        items = items
      )
      dialog?.setOnItemClick {
        // Null for a code that matches no enum entry, which skips tracking and falls to the else
        // branch.
        val action = SupportAction.resolve(it)
        action?.code?.let {
          analytics.trackContactSupport(it)
          trackingManager.trackUiContactSupport(it)
        }
        when (action) {
          SupportAction.HOTLINE -> callFeature.callServiceHotline()
          SupportAction.MAIL -> sendSupportMail()
          SupportAction.FAQ -> {
            activity?.let { activity ->
              Navigation.findNavController(activity, R.id.nav_host_fragment_panel).navigate(
                BasePanelFragmentDirections.actionBasePanelFragmentToWebFragment(destination = WebFragment.Destination.HELP)
              )
            }
          }
          SupportAction.DAMAGE_REPORT -> {
            // The vehicle is read again at tap time, and if it has become null since the list was
            // built, the tap does nothing.
            if (user != null) {
              activityAccessor.currentActivity?.let { activity ->
                RenriLiaFragment.renriLiaModel.value?.vehicle?.value?.let { vehicle ->
                  Navigation.findNavController(activity, R.id.nav_host_fragment_panel).navigate(
                    BasePanelFragmentDirections.actionBasePanelFragmentToDamageReportFragment(
                      DamageReportHandler(vehicle = vehicle, user = user!!)
                    )
                  )
                }
              }

            }
          }
          else -> {} // do nothing
        }
      }
      dialog!!.show(it.supportFragmentManager, TAG)
    }
  }

  private fun getActionList(): List<Pair<String, String>> {
    // Keeps the configured order but drops entries whose prerequisites are missing, for example
    // Hotline when the hotline number is empty.
    return remoteConfig.remoteConfig.support.alertActions
      .filter {
        when (it) {
          // Shown only when the feature flag is on, a user is present and the shared model
          // currently holds a vehicle.
          SupportAction.DAMAGE_REPORT.code ->
            remoteConfig.remoteConfig.app.damageReport && user != null && RenriLiaFragment.renriLiaModel.value?.vehicle?.value != null
          SupportAction.HOTLINE.code ->
            remoteConfig.remoteConfig.support.serviceHotlineNumber.isNotEmpty()
          SupportAction.MAIL.code ->
            remoteConfig.remoteConfig.support.email.isNotEmpty()
          else -> true
        }
      }
      .map {
        // Each kept code becomes a pair of the code and its localized label.
        when (it) {
          SupportAction.DAMAGE_REPORT.code -> SupportAction.DAMAGE_REPORT.code to context.getString(
            R.string.support_alert_button_damage_report
          )
          SupportAction.HOTLINE.code -> SupportAction.HOTLINE.code to context.getString(R.string.support_alert_button_call)
          SupportAction.MAIL.code -> SupportAction.MAIL.code to context.getString(R.string.support_alert_button_mail)
          SupportAction.FAQ.code -> SupportAction.FAQ.code to context.getString(R.string.support_alert_button_faq)
          else -> "" to ""
        }
      }
  }

  /**
   * Prefers the location's support address when a user exists and that address is non-empty, and
   * otherwise uses the configured address. For example, a signed-out user always gets the
   * configured one.
   */
  private fun getSupportMail(): String? = if (user != null && userLocation?.supportMail?.isNotEmpty() == true) {
    userLocation?.supportMail
  } else {
    remoteConfig.remoteConfig.support.email
  }

  /**
   * Chooses the registered or unregistered body template based on whether a user exists, and uses
   * the message/rfc822 type so the chooser offers mail apps.
   */
  private fun sendSupportMail() {
    activityAccessor.currentActivity?.let { activity ->
      ShareCompat.IntentBuilder.from(activity)
        .setType("message/rfc822")
        .addEmailTo(getSupportMail()!!)
        .setSubject(textProvider.getStr(R.string.support_mail_predefined_subject))
        .setText(
          textProvider.get(
            if (user != null) R.string.support_mail_predefined_body_registered else R.string.support_mail_predefined_body_unregistered
          ).setUser(user).toString()
        )
        .startChooser()
    }
  }

  companion object {
    private const val TAG = "SUPPORT_DIALOG_TAG"
  }


  enum class SupportAction(val code: String) {
    HOTLINE("Hotline"), MAIL("Mail"), FAQ("Faq"), DAMAGE_REPORT("DamageReport");

    companion object {
      /**
       * Compares the input exactly and case-sensitively against each code, returning null when
       * none match.
       */
      fun resolve(code: String) = values().firstOrNull { code == it.code }
    }

  }

}
