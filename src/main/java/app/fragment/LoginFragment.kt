/*
 * Runs the login screen: it checks the typed email and password, puts encrypted basic credentials
 * into the global API configuration, and opens a two-factor email dialog. On success, that
 * dialog's callback turns the returned user into a UserAccount, stores it, posts a login event and
 * navigates back. Cancelling or failing clears the credentials and resets the button. The view
 * binding is stored once setup finishes and is read through safe calls after that. userEmail holds
 * the typed email across pause and resume so that updateUI can refill the field.
 */
package app.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.navigation.fragment.findNavController
import app.Events
import app.R
import app.banner.global.GlobalBanner
import app.banner.global.GlobalBannerType
import app.controller.ServiceNotificationHandler
import app.databinding.FragmentLoginBinding
import app.global.LocationDataProvider
import app.model.Person
import app.model.UserAccount
import app.tracking.TraceableScreen
import app.util.Util
import app.view.WidgetInputOneLine
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.sysarel.businesscomponents.twofactorauth.TwoFactorAuthEmailDialog
import com.sysarel.common.extension.colorRes
import com.sysarel.common.extension.disableCopyPaste
import com.sysarel.common.extension.getErrorMessageForCode
import com.sysarel.common.extension.getErrorTitleForCode
import com.sysarel.customcomponents.common.Validator
import com.sysarel.customcomponents.util.KeyboardEventListener
import com.sysarel.fleetapi.common.FleetError
import com.sysarel.fleetapi.configuration.ApiConfiguration
import com.sysarel.fleetapi.configuration.Credential
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment(R.layout.fragment_login) {

    /**
     * Null until onViewCreated finishes, so every later access goes through safe calls and does
     * nothing when there is no view.
     */
    private var binding: FragmentLoginBinding? = null

    @Inject
    lateinit var bus: EventBus

    @Inject
    lateinit var locationDataProvider: LocationDataProvider

    @Inject
    lateinit var serviceNotificationHandler: ServiceNotificationHandler

    override fun getStatusBarColor(): Int? {
        // Returns null while the fragment has no context, for example before it is attached.
        return context?.let { it.colorRes(R.color.background_secondary) }
    }

    // ===========================================================
    // Fields
    // ===========================================================

    private var userEmail: String = ""

    // ===========================================================
    // Life cycle
    // ===========================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Placed in onCreate rather than onResume, so these screen events fire when the fragment
        // is created, not each time it comes back to the foreground.
        analytics.trackScreen("Login")
        trackingManager.trackUiScreen(TraceableScreen.ScreenIdentifier.LOGIN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This local binding is captured by the listeners below and is copied to the field only
        // after all setup is done.
        val binding = FragmentLoginBinding.bind(view)

        binding.buttonCloseLogin.setOnClickListener { closePanels() }
        binding.buttonLogin.setOnClickListener { onClickLogin() }
        binding.buttonRegister.setOnClickListener {
            val action = LoginFragmentDirections.actionLoginFragmentToWebFragment(
                url = null, firstUrl = null, title = null,
                destination = WebFragment.Destination.REGISTRATION
            )
            findNavController().navigate(action)
        }
        binding.buttonRecoverPassword.setOnClickListener {
            val action = LoginFragmentDirections.actionLoginFragmentToWebFragment(
                url = null, firstUrl = null, title = null,
                destination = WebFragment.Destination.RESTORE_PASSWORD
            )
            findNavController().navigate(action)
        }

        binding.inputEmail.apply {
            inputField.setHint(R.string.login_input_user_placeholder)
            inputIcon.setImageResource(R.drawable.icon_user_secondary)
            view.findViewById<WidgetInputOneLine>(R.id.inputEmail).setMode(WidgetInputOneLine.InputMode.EMAIL)
            // The accessibility label is the shared string resource with "Email" appended, so the
            // two inputs get different descriptions.
            inputField.contentDescription = "${resources.getString(R.string.loginPageInputField)}Email"
            inputField.disableCopyPaste()
        }

        binding.inputPassword.apply {
            inputField.setHint(R.string.login_input_password_placeholder)
            inputIcon.setImageResource(R.drawable.icon_vehicle_lock_secondary)
            view.findViewById<WidgetInputOneLine>(R.id.inputPassword)
                .setMode(WidgetInputOneLine.InputMode.PASSWORD)
            inputField.contentDescription = "${resources.getString(R.string.loginPageInputField)}Password"
            inputField.disableCopyPaste()
        }

        // While the keyboard is open, the scroll container moves down to the bottom edge of the
        // login button so the button stays reachable. When the keyboard closes, it scrolls back to
        // the top.
        activity?.let { activity ->
            KeyboardEventListener(activity as ComponentActivity) { isOpen ->
                if (isOpen) {
                    binding.contentContainer.smoothScrollTo(0, binding.buttonLogin.bottom)
                } else {
                    binding.contentContainer.smoothScrollTo(0, 0)
                }
            }
        }

        this.binding = binding
    }

    override fun onResume() {
        super.onResume()

        // A user who is already logged in is sent straight back. Otherwise the button label is
        // reset and the saved email is put back in the field.
        if (userDataProvider.isLoggedIn()) {
            back()
        } else {
            updateUI()
        }
    }

    override fun onPause() {
        super.onPause()

        // Saves the current email text so the updateUI call in onResume can restore it.
        userEmail = binding?.inputEmail?.inputField?.text.toString()
        Util.hideKeyboard(requireActivity(), binding?.contentContainer)
    }

    // ===========================================================
    // Methods
    // ===========================================================

    private fun onClickLogin() {
        // The email is kept in its typed case for refilling the field, but it is lowercased for
        // validation and login.
        userEmail = binding?.inputEmail?.inputField?.text.toString()
        val email = binding?.inputEmail?.inputField?.text.toString().lowercase()
        if (!Validator.isEmailValid(email)) {
            GlobalBanner.showGlobalBanner(context?.getString(R.string.alert_error_title),
                requireContext().getString(R.string.error_message_login_email_incorrect), GlobalBannerType.ERROR)
            return
        }

        val password = binding?.inputPassword?.inputField?.text.toString()
        // The length check uses the trimmed text, but the untrimmed password is sent. For example,
        // " abc1234 " trims to 7 characters, which is below 8, so it is rejected.
        if (password.trim().length < PASSWORD_MIN_LENGTH) {
            GlobalBanner.showGlobalBanner(context?.getString(R.string.alert_error_title),
                requireContext().getString(R.string.error_message_login_password_too_short), GlobalBannerType.ERROR)
            return
        }

        // If a session already exists, this click logs out instead of logging in and then returns.
        // With an activity, the cleanup runs in the logoutHandler callback; without one, it runs
        // immediately.
        if (userDataProvider.isLoggedIn()) {
            getActivity()?.let { activity ->
                logoutHandler.logout(activity) {
                    analytics.trackUserLogged(false)
                    trackingManager.trackLogout()
                    userDataProvider.logOut()
                    updateUI()
                }
            } ?: run {
                analytics.trackUserLogged(false)
                trackingManager.trackLogout()
                userDataProvider.logOut()
                updateUI()
            }
            return
        }

        val user = binding?.inputEmail?.inputField?.text.toString().lowercase()
        val passw = binding?.inputPassword?.inputField?.text.toString()
        binding?.buttonLogin?.setText(getString(R.string.login_button_signing_in))
        // Credentials are set globally before the dialog opens so its requests can use them. Both
        // the cancel path and onLoginFail clear them again.
        ApiConfiguration.setAuthentication(
            ApiConfiguration.ApiVersion.VERSION_3,
            Credential.AuthenticationType.BASIC,
            Util.encryptCredentials(user, passw, requireContext(), log)
        )

        // show takes a success callback that receives a (fleetUser, auth) pair and an error
        // callback that forwards to onLoginFail.
        TwoFactorAuthEmailDialog(email = user).apply {
            cancelCallback = {
                ApiConfiguration.clearAuthentication()
                updateUI()
            }
            onSuccess = { title, message ->
                GlobalBanner.showGlobalBanner(title, message)
            }
        }.show(requireActivity().supportFragmentManager, { (fleetUser, auth) ->

            val json = Gson().toJson(fleetUser)
            // The fleet user is serialized once and read back as two models, so fields with
            // matching JSON names fill both UserAccount and Person. The Person is then attached to
            // the account.
            val userData = Gson().fromJson(json, UserAccount::class.java)
            val person = Gson().fromJson(json, Person::class.java)
            userData.person = person

            // Stays null when the dialog returned no auth object.
            userData.accessTokenV4 = auth?.token

            // The login event is posted before the user is stored in userDataProvider.
            bus.post(
                Events.UserLogInEvent(user = userData)
            )

            userDataProvider.setCurrentUser(userData)
            analytics.setUserId()
            analytics.trackUserLogged()
            analytics.trackScreen("Two Factor Authentication")

            val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
            // Falls back to an empty user id when fleetUser has none. The email key and the login
            // tracking below run only when their values are non-null.
            firebaseCrashlytics.setUserId(fleetUser.userId?.toString() ?: "")
            fleetUser.email?.let { email -> firebaseCrashlytics.setCustomKey("email", email) }
            fleetUser.userId?.let { trackingManager.trackLogin() }

            serviceNotificationHandler.showServiceNotification(requireActivity())
            locationDataProvider.updateTerritories()

            // Leaves the screen after all session state, analytics and location updates have been
            // started.
            back()
        }, { error ->
            onLoginFail(error)
        })
    }

    private fun onLoginFail(error: FleetError?) {
        // The button is reset first. The banner is posted to the UI thread only for a non-null
        // error, and the credentials are cleared in every case.
        updateUI()
        error?.let {
            activity?.runOnUiThread {
                GlobalBanner.showGlobalBanner(
                    context?.getErrorTitleForCode(error.code),
                    context?.getErrorMessageForCode(error.code),
                    GlobalBannerType.ERROR
                )
            }
        }
        ApiConfiguration.clearAuthentication()
    }


    private fun updateUI() {
        // Restores the idle button label and refills the email field with the last saved value.
        binding?.buttonLogin?.setText(getString(R.string.login_button_sign_in))
        binding?.inputEmail?.inputField?.setText(userEmail)
    }

    // ============================================================
    // Inner classes and interfaces
    // ===========================================================

    companion object {
        /**
         * Minimum length, counted after trimming, that onClickLogin accepts for a password.
         */
        private const val PASSWORD_MIN_LENGTH = 8
        private const val EMAIL_KEY = "email"
    }
}
