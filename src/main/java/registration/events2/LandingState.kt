/*
 * Landing is either Idle or ready with a Reg2RedesignLanding, and goBack defaults to false when it
 * is omitted.
 */
package registration.events2

import com.zalvara.kmm.members.registration_redesign.presentation.page2_redesign.Reg2RedesignLanding

sealed class LandingState {
    object Idle: LandingState()
    data class OnReady (val landing: Reg2RedesignLanding, val goBack: Boolean = false): LandingState()
}
