/*
 * Sealed root type for one-off effects of the gamification view model; no subtypes are declared
 * here.
 */
package phoneverify.gamification

sealed class PhoneVerifyGamificationEffect {
}
