/*
 * Navigation states: loading, or ready with landing data.
 */
package registration.events

import com.zalvara.kmm.members.registration.presentation.page2_viewmodel.Reg2Landing

sealed class Navigation {
    object Loading : Navigation()
    data class OnReady(val landing: Reg2Landing): Navigation()
}
