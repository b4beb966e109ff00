/*
 * Declares an injector interface for the live container screens, extending AndroidInjector. Each
 * method takes one component instance, such as a fragment, view or activity, and returns nothing.
 * The "show" names don't describe the parameters, which are the components themselves.
 */
package app.live.navigation

import app.crash.CrashHandler
import app.di6.AndroidInjector
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_container.fragment.FenteRioContainerFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_container.fragment.FenteRioContainerNewFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_onboarding_video.fragment.FenteRioOnboardingVideoFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_ribbon.FenteRioRibbonView
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_waiting.fragment.FenteRioWaitingFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_waiting.sl_webview.SLVipAdEventWebViewActivity

interface LiveContainerNavigator : AndroidInjector {
    fun showVipAdWebView(showVipAdWebView: SLVipAdEventWebViewActivity)
    fun showContainerNew(showContainerNew: FenteRioContainerNewFragment)
    fun showWaiting(showWaiting: FenteRioWaitingFragment)
    fun showRibbon(showRibbon: FenteRioRibbonView)
    fun showOnboardingVideo(showOnboardingVideo: FenteRioOnboardingVideoFragment)
    /**
     * Despite the name, this takes a CrashHandler from app.crash rather than a live screen type.
     */
    fun showChannelEffect(showChannelEffect: CrashHandler)
    fun showContainer(showContainer: FenteRioContainerFragment)
}
