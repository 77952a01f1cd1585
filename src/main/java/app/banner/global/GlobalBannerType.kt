/*
 * Enumerates three banner kinds, error, success and neutral, each carrying no data.
 */
package app.banner.global

enum class GlobalBannerType {
    ERROR,
    SUCCESS,
    NEUTRAL
}
