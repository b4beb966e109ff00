package onboarding

import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.data.network.models.SOARecommendationModel

/** The bulk-connect onboarding screen as its presenter drives it. */
@JvmSuppressWildcards
interface OnboardingView {
    /** The connects to [profiles] went out. */
    fun onConnectsSent(profiles: List<MiniProfileData>)

    /** The member's phone-verification status changed. */
    fun onStatusChanged(status: Int)

    fun onConnectError(message: Throwable)

    /** Asks the member to confirm connecting with [connected] ([sentInterestCount] of them). */
    fun showConfirmDialog(connected: List<MiniProfileData>, sentInterestCount: Int)

    /** The onboarding is over: the screen closes. */
    fun onFinishRequested()

    fun onErrorResponse(error: SOARecommendationModel.Error)
}
