/*
 * Sends the chosen onboarding layer options, as one string, remotely.
 */
package matches.onboarding

interface OnBoardingRemote {
    suspend fun submitLayerOptions(optionsData: String)

}
