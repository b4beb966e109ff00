/*
 * Navigation events for registration page two; Hop carries the target landing page.
 */
package app.registration.navigation

import com.zalvara.kmm.members.registration.presentation.page2_viewmodel.Reg2Landing

sealed class Reg2Navigation {
  object Close : Reg2Navigation()
  data class Hop(val page: Reg2Landing) : Reg2Navigation()
  object Back : Reg2Navigation()
  object Cancel : Reg2Navigation()
  object Exit : Reg2Navigation()
  /**
   * Start falls back to a fixed tracking form name when none is given.
   */
  data class Start(val trackingFormName: String = "android_native_zalvara_reg_2") : Reg2Navigation()
  object Retry : Reg2Navigation()
}
