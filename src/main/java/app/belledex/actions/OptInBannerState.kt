/*
 * Banner states posted by the opt-in view model; the permission and activation cases carry the
 * call type they apply to.
 */
package app.belledex.actions

import com.zalvara.android.feature.chat.meet.receivers.CallType

sealed class OptInBannerState {
    object Idle : OptInBannerState()

    object Hidden : OptInBannerState()

    data class ShowPermissionsBanner(val callType: CallType) : OptInBannerState()
    data class ActivateCalling(val callType: CallType) : OptInBannerState()
}
