/*
 * Sealed root type for the gamification screen state; no subtypes are declared here.
 */
package phoneverify.gamification

sealed class PhoneVerifyGamificationState {
}
