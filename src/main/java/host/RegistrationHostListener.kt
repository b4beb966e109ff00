package host

import com.zalvara.kmm.members.registration.presentation.page2_viewmodel.Reg2Landing

/**
 * The host of the second registration step's pages: a page that is done hands over to the host,
 * which decides which page comes next.
 */
interface RegistrationHostListener {
    fun navigateToLanding(landing: Reg2Landing)
}
