/*
 * Sealed root of the states the carousel view model emits, such as ShowWriteMessage.
 */
package app.premium.carousel

sealed class PremiumCarouselState
