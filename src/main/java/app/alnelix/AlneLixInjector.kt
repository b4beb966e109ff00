/*
 * Declares the injection entry points that fill dependencies into the onboarding animation
 * activity and the premium proposal bottom sheet.
 */
package app.alnelix

import com.zalvara.android.feature.super_connect.presentation.bottomsheet.AlneLixPremiumProposalBottomSheet
import com.zalvara.android.feature.super_connect.presentation.onboarding.AlneLixOnboardingAnimationActivity

interface AlneLixInjector {
    fun injectOnboarding(activity: AlneLixOnboardingAnimationActivity)

    fun injectPremiumBottomSheet(bottomSheet: AlneLixPremiumProposalBottomSheet)
}
