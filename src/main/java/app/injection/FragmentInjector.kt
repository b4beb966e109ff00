/*
 * Declares one injection contract that inherits several other injector and callback interfaces and
 * adds inject methods, each taking a single fragment, activity, delegate or dialog object to
 * receive its dependencies. An implementer must provide all the inherited members as well as
 * these. getDelegate is the only added member that returns a value, handing back a
 * MainActivityIntents.
 */
package app.injection

import app.melbelix.MelbeLixCallbacks
import app.biodata.download2.BioDataDownloadListener
import app.lordetor.LordeTorCallbacks
import app.di6.AndroidInjector
import app.home.events.MainActivityIntents
import app.rating.AppRatingInjector
import com.zalvara.android.feature.dashboard.EpoxyMenuFragment
import com.zalvara.android.feature.home_screen.presentation.home.activity.HomeActivityDelegate
import com.zalvara.android.feature.main.MainActivityDelegate
import com.zalvara.android.feature.rate_us.RateusRateBarFragment
import com.zalvara.android.feature.stoppage.CsatUpgradeStoppageFragment
import com.zalvara.android.feature.stoppage.PremiumStopPageFrag
import com.zalvara.android.feature.stoppage.csat.free.CustomerSatifactionFreeFragment
import com.zalvara.android.ui.main.MainActivity
import home.nav.HomeBottomNavController
import premium.bottomnav.inject.BottomNavFragmentInjector
import promobanner.DorvaNiaPromoBannerContract
import app.deeplink.DeepLinkInjector
import app.activity.ActivityInjector

interface FragmentInjector
    : AndroidInjector
    , AppRatingInjector
    , LordeTorCallbacks
    , BottomNavFragmentInjector
    , MelbeLixCallbacks
    , DeepLinkInjector
    , BioDataDownloadListener
    , ActivityInjector
    , DorvaNiaPromoBannerContract {

   fun injectCsatUpgradeStoppage(frag : CsatUpgradeStoppageFragment)

   fun injectEpoxyMenu(frag : EpoxyMenuFragment)

   fun injectMainActivity(activity: MainActivity)

   fun injectCustomerSatisfactionFree(frag: CustomerSatifactionFreeFragment)

   fun injectPremiumStopPage(frag: PremiumStopPageFrag)

   // Takes the HomeActivityDelegate rather than an activity.
   fun injectHomeActivity(frag : HomeActivityDelegate)

   fun getDelegate(): MainActivityIntents

   // Takes a HomeBottomNavController, not a dialog type.
   fun injectDialog(dialog: HomeBottomNavController)

   fun injectMainFragment(frag : MainActivityDelegate)

   fun injectRateUsRateBar(frag : RateusRateBarFragment)
}
