package com.sysarel.businesscomponents.twofactorauth

import androidx.lifecycle.ViewModel
import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.common.ErrorHandler
import com.sysarel.fleetapi.common.FleetError
import com.sysarel.fleetapi.extension.disposeWith
import com.sysarel.fleetapi.extension.observeOnMain
import com.sysarel.fleetapi.model.UserAuth
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The e-mail step of the login, under the credentials already set on the API: a login without a
 * code mails one to the user; the login with that code hands out the user and its v4 token.
 */
@HiltViewModel
class TwoFactorAuthEmailViewModel @Inject constructor(private val api: FleetAPI) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    fun requestCode(onSent: () -> Unit, onError: (FleetError) -> Unit) = logIn("", { onError(FleetError()) }, onSent, onError)

    fun logIn(code: String, onLoggedIn: (UserAuth) -> Unit, onError: (FleetError) -> Unit) = logIn(code, onLoggedIn, { onError(FleetError()) }, onError)

    private fun logIn(code: String, onLoggedIn: (UserAuth) -> Unit, onCodeSent: () -> Unit, onError: (FleetError) -> Unit) {
        api.userAuth.loginV3andV4(code)
            .observeOnMain()
            .subscribe({ userAuth ->
                when {
                    userAuth.user.code == null && userAuth.auth?.token != null -> onLoggedIn(userAuth)
                    userAuth.user.code == CODE_SENT -> onCodeSent()
                    else -> onError(ErrorHandler.handleResponse(userAuth.user))
                }
            }, { onError(ErrorHandler.handleResponse(it)) })
            .disposeWith(compositeDisposable)
    }

    override fun onCleared() {
        compositeDisposable.clear()
    }

    private companion object {
        /** The answer to a login without code: the code was sent. */
        const val CODE_SENT = 202
    }
}
