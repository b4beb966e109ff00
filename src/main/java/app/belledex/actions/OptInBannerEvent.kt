/*
 * Base event type for the opt-in banner view model, with no cases declared.
 */
package app.belledex.actions

sealed class OptInBannerEvent
