package com.sysarel.fleetapi.configuration

/**
 * The credentials the fleet API calls are made with: one for the v3.02 endpoints and one for the
 * v4 ones, which fall back to the v3 credential while they have none.
 */
object ApiConfiguration {

    enum class ApiVersion { VERSION_3, VERSION_4 }

    private val credentials = mutableMapOf<ApiVersion, Credential>()

    @Synchronized
    fun setAuthentication(
        apiVersion: ApiVersion = ApiVersion.VERSION_3,
        authenticationType: Credential.AuthenticationType,
        token: String
    ) {
        credentials[apiVersion] = Credential(authenticationType, token)
    }

    /**
     * Sets the v4 access token.
     */
    fun setAuthentication(accessToken: String) =
        setAuthentication(ApiVersion.VERSION_4, Credential.AuthenticationType.BEARER, accessToken)

    @Synchronized
    fun clearAuthentication() = credentials.clear()

    /**
     * The v4 access token, or null.
     */
    @Synchronized
    fun getAuthenticationToken(): String? = credentials[ApiVersion.VERSION_4]?.token

    @Synchronized
    fun getCredential(apiVersion: ApiVersion): Credential? =
        credentials[apiVersion] ?: credentials[ApiVersion.VERSION_3]

    /**
     * The credential a request path goes out with: v3.02 paths, and the auth endpoints that trade
     * the v3 credential for a v4 token, take the v3 one.
     */
    fun apiVersionOf(path: String): ApiVersion =
        if (path.startsWith(V3_PATH) || path.contains(AUTH_PATH)) ApiVersion.VERSION_3 else ApiVersion.VERSION_4

    private const val V3_PATH = "/api/prod/"
    private const val AUTH_PATH = "/auth/"
}
