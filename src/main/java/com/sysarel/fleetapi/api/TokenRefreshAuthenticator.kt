package com.sysarel.fleetapi.api

import android.os.Handler
import android.os.Looper
import com.sysarel.fleetapi.configuration.ApiConfiguration
import com.sysarel.fleetapi.repository.AuthRepository
import dagger.Lazy
import javax.inject.Inject
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Answers a 401 of a v4 call by fetching a new v4 token with the v3 credential and retrying once.
 * When that is not possible the session has expired: the registered callback runs on the main
 * thread and the 401 stands.
 */
class TokenRefreshAuthenticator @Inject constructor(
    private val authRepository: Lazy<AuthRepository>
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // Only a v4 token expires; a refused v3 call (a wrong password, a logout without session) stands as it is
        if (ApiConfiguration.apiVersionOf(response.request.url.encodedPath) != ApiConfiguration.ApiVersion.VERSION_4) return null
        val refreshable = response.priorResponse == null &&
            ApiConfiguration.getCredential(ApiConfiguration.ApiVersion.VERSION_3) != null
        val token = if (refreshable) {
            try {
                authRepository.get().login().blockingGet().token
            } catch (e: Exception) {
                null
            }
        } else null
        if (token == null) {
            onTokenExpire?.let { Handler(Looper.getMainLooper()).post(it) }
            return null
        }
        ApiConfiguration.setAuthentication(accessToken = token)
        return response.request.newBuilder().header(AUTHORIZATION, "Bearer $token").build()
    }

    companion object {
        const val AUTHORIZATION = "Authorization"

        private var onTokenExpire: (() -> Unit)? = null

        fun setOnTokenExpire(callback: () -> Unit) {
            onTokenExpire = callback
        }
    }
}
