package navigation

import app.profile.ui.ProfileEffect

/**
 * The activity that hosts the first registration pages, as its pages see it: it shows a page
 * (with the back animation when going back), scrolls the form, opens login, and opens page 2
 * once the profile is created.
 */
interface RegistrationNavigator {
    fun showPage1_1(isBackPressed: Boolean, isFirstFragment: Boolean)
    fun showPage1_2(isBackPressed: Boolean)
    fun showPage1_3(isBackPressed: Boolean)
    fun showPage1_4(isBackPressed: Boolean)
    fun expandAndScrollTo(top: Int?)
    fun openLogin()
    fun goToPage2(event: ProfileEffect.ProfileCreated)
}
