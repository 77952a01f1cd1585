/*
 * Holds the signed-in user account in memory and keeps several things in step with it: the
 * persisted copy, API authentication, the shared renriLiaModel and push notification segments.
 * tryLoginFromPersistedData, updateCurrentUser and onUserResponse all end in setCurrentUser.
 * setCurrentUser either applies both access tokens and persists the account, or wipes everything
 * through the private logOut. The instance registers itself on the EventBus when it is
 * constructed, so UserResponse and active-user-change events reach it without explicit calls.
 */
package app.global

import android.content.Context
import android.text.TextUtils
import android.webkit.CookieManager
import app.Events
import app.communication.requests.UserRequest
import app.communication.responses.UserResponse
import app.extension.getDefaultAddress
import app.extension.getVerificationStateList
import app.extension.toUserAccount
import app.handler.PaymentHandler
import app.handler.TrackingDataHandler
import app.injection.ApplicationModule
import app.model.UserAccount
import app.pushnotification.PushNotificationWrapper
import app.renrilia.RenriLiaFragment.Companion.renriLiaModel
import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.configuration.ApiConfiguration
import com.sysarel.fleetapi.configuration.Credential
import com.sysarel.fleetapi.model.PaymentProfile
import com.sysarel.fleetapi.model.User
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@Deprecated("")
class UserDataProvider {

    var isInRegistrationProcess = false

    private var _currentUser: UserAccount? = null

    val currentUser: UserAccount?
        get() = _currentUser

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var bus: EventBus

    @Inject
    lateinit var pushNotification: PushNotificationWrapper

    @Inject
    lateinit var api: FleetAPI

    @Inject
    lateinit var trackingDataHandler: TrackingDataHandler

    init {
        // Injection must run first: bus is a lateinit field filled by inject, so registering
        // before it would throw.
        ApplicationModule.getAggregatorEntryPoint().inject(this)
        bus.register(this)
    }

    fun isLoggedIn(): Boolean {
        val currentUser = currentUser ?: return false
        // Both tokens must be non-null and non-empty, so a user holding only the v1 token counts
        // as logged out and setCurrentUser then wipes it.
        return !TextUtils.isEmpty(currentUser.accessTokenV1) && !TextUtils.isEmpty(currentUser.accessTokenV4)
    }

    fun setCurrentUser(user: UserAccount?) {
        val currentAddress = user?.getDefaultAddress()
        val previousAddress = renriLiaModel.value?.paymentProfile?.value?.address

        // The payment profile is looked up again only when the default address changed and the new
        // one exists. The callback writes the result into renriLiaModel later, not during this
        // call.
        if (previousAddress != currentAddress && currentAddress != null) {
            PaymentHandler.getPaymentMethodForAddress(context, api, currentAddress) {paymentMethod ->
                renriLiaModel.value?.paymentProfile?.value = PaymentProfile(currentAddress, paymentMethod)
            }
        }

        _currentUser = user

        // renriLiaModel mirrors the user id and verification states. A null user leaves the id
        // null and the states empty.
        renriLiaModel.value?.let {
            it.userId.value = currentUser?.userId?.toLong()
            it.userVerificationStates.value = currentUser?.getVerificationStateList() ?: emptyList()
        }

        if (isLoggedIn()) {
            currentUser?.accessTokenV1?.let {
                // The v1 token authenticates VERSION_3 calls as a bearer credential, while the v4
                // token goes to the default authentication slot.
                ApiConfiguration.setAuthentication(ApiConfiguration.ApiVersion.VERSION_3,
                        Credential.AuthenticationType.BEARER, it)
            }
            currentUser?.accessTokenV4?.let {
                ApiConfiguration.setAuthentication(accessToken = it)
            }

            UserAccount.persist(context, currentUser)

        } else {
            UserAccount.delete(context)
            ApiConfiguration.clearAuthentication()
            logOut(true)
        }
    }

    fun tryLoginFromPersistedData() {
        // The restored account passes through setCurrentUser first, so an account without both
        // tokens is discarded before any detail request is made.
        setCurrentUser(UserAccount.get(context))

        currentUser?.let {
            val userRequest = UserRequest()
            userRequest.requestUserDetail(it)
        }
    }

    /**
     * Converts the given user and copies its values into the current user object
     */
    fun updateCurrentUser(user: User?) {
        // If no user is current, the copy is skipped and setCurrentUser(null) logs out. Otherwise
        // the merged account is re-persisted and its tokens are applied again.
        user?.let { currentUser?.copyValuesFrom(it.toUserAccount()) }
        setCurrentUser(currentUser)
    }

    @Subscribe
    fun onUserResponse(response: UserResponse) {
        // Missing tokens in the response are filled from the current user and the API
        // configuration, so the new account still passes isLoggedIn. UserLogInEvent is posted even
        // if that check then fails, in which case it carries a null user. A failed response leaves
        // the user unchanged and posts UserDataUpdateEvent.
        if (response.didSucceed()) {
            if (response.user.accessTokenV1 == null) {
                response.user.accessTokenV1 = currentUser?.accessTokenV1
            }
            if (response.user.accessTokenV4 == null) {
                response.user.accessTokenV4 = ApiConfiguration.getAuthenticationToken()
            }
            setCurrentUser(response.user)
            bus.post(Events.UserLogInEvent(currentUser))
        } else {
            bus.post(Events.UserDataUpdateEvent(currentUser))
        }
    }

    fun logOut() {
        logOut(true)
        // Unlike the private overload, this also detaches the push user and removes the same three
        // segments that onLogin adds.
        pushNotification.userId = null

        pushNotification.removeSegment("userId")
        pushNotification.removeSegment("locationId")
        pushNotification.removeSegment("zipCode")
    }

    private fun logOut(postLogoutEvent: Boolean) {
        UserAccount.delete(context)
        _currentUser = null
        renriLiaModel.value?.let {
            it.userId.value = null
            it.userVerificationStates.value = emptyList()
            it.paymentProfile.value = null
        }

        if (postLogoutEvent) {
            bus.post(Events.UserLogOutEvent(null))
        }
        clearUserCookies()
    }

    fun clearUserCookies() {
        val cookieManager = CookieManager.getInstance()
        // Removes every WebView cookie, not only those of this user; no callback is passed for the
        // result.
        cookieManager.removeAllCookies(null)
    }

    // Pushnotification logic
    @Subscribe
    fun onLogin(event: CurrentUserViewModel.EventActiveUserChanged?) {
        // Runs only when a user is current. The segment keys must match those removed in logOut.
        currentUser?.let { user ->
            pushNotification.userId = user.userId.toLong()
            pushNotification.addPrivateSegment(Pair("userId", user.userId.toString()), trackingDataHandler.stripPrivateData())
            pushNotification.addPrivateSegment(Pair("locationId", user.locationId.toString()), trackingDataHandler.stripPrivateData())
            pushNotification.addPrivateSegment(Pair("zipCode", user.zipCodeOfDefaultAddress.toString()), trackingDataHandler.stripPrivateData())
        }
    }
}
