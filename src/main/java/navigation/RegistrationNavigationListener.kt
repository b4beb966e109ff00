package navigation

import com.zalvara.kmm.members.registration_redesign.presentation.page2_redesign.Reg2RedesignLanding

/** The redesigned page 2's host, which the pages ask to move on from the page they show and to scroll. */
interface RegistrationNavigationListener {
    fun navigateToLanding(landing: Reg2RedesignLanding)

    /** Scrolls the pages' frame to [top], or to its own top when null. */
    fun scrollToTop(top: Int? = null)
}
