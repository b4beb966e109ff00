package onboarding

import com.zalvara.android.data.network.models.MiniProfileData

/** The bulk-connect onboarding's logic: the profiles it offers and the connects sent to them. */
interface OnboardingPresenter {
    /** The profiles to offer, in order. */
    fun getProfiles(): ArrayList<MiniProfileData>

    /** Sends connects to [selected]; the screen hears of it through onConnectsSent. */
    fun sendConnects(selected: List<MiniProfileData>, showShimmer: Boolean)

    /** Sends connects to [selected] and gives back the profiles they went to. */
    fun sendConnectsWithResult(selected: List<MiniProfileData>, showShimmer: Boolean): List<MiniProfileData>

    /** The member confirmed connecting with [connected]. */
    fun confirmConnectAll(connected: List<MiniProfileData>, confirmed: Boolean)
}
