/*
 * Either not ready yet, or ready with the landing page to show.
 */
package app.registration.navigation

import com.zalvara.kmm.members.registration.presentation.page2_viewmodel.Reg2Landing

sealed class Reg2Readiness {
  object NotReady : Reg2Readiness()
  data class OnReady(val landing: Reg2Landing) : Reg2Readiness()
}
