/*
 * Declares the injection entry points for the premium bottom-navigation fragments, extending
 * AndroidInjector with one typed method each for the container fragment and for the premium, VIP,
 * lapsed and about-lapsed content fragments. Each fragment class needs its own method, because
 * injection is resolved by the parameter's concrete type.
 */
package premium.bottomnav.inject

import app.di6.AndroidInjector
import com.zalvara.android.feature.premium_bottom_nav.presentation.about_lapse.fragment.BottomNavAboutLapsedContentFragment
import com.zalvara.android.feature.premium_bottom_nav.presentation.lapsed.fragment.BottomNavLapsedContentFragment
import com.zalvara.android.feature.premium_bottom_nav.presentation.premium.fragment.BottomNavPremiumContentFragment
import com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.fragment.DrameVioContainerFragment
import com.zalvara.android.feature.premium_bottom_nav.presentation.vip_case.BottomNavVIPContentFragment

interface BottomNavFragmentInjector : AndroidInjector {

    // Premium Bottom Navigation Fragments
    fun injectPremiumContent(fragment: BottomNavPremiumContentFragment)
    fun injectAboutLapsed(fragment: BottomNavAboutLapsedContentFragment)
    fun injectVip(fragment: BottomNavVIPContentFragment)
    fun injectContainer(fragment: DrameVioContainerFragment)
    fun injectLapsed(fragment: BottomNavLapsedContentFragment)
}
