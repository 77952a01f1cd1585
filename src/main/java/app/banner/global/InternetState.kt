/*
 * Two stateless singletons, disconnected and connected; sealing lets when expressions cover both
 * without an else branch.
 */
package app.banner.global

sealed class InternetState {
    data object Disconnected : InternetState()
    data object Connected : InternetState()
}
