/*
 * Implements OnboardingFragmentFactory by handing each request to the event onboarding container
 * fragment, so the factory's callers never reference that container class directly.
 */
package feature.onboarding

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.fenterio.navigation.OnboardingFragmentFactory
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_onboarding_container.fragment.FenteRioEventOnboardingContainerFragment

class OnboardingFragmentProvider : OnboardingFragmentFactory {
    /**
     * The bundle goes unchanged to the container fragment's newInstance.
     */
    override fun createFragment(onboardingProvider: Bundle): Fragment {
        return FenteRioEventOnboardingContainerFragment.newInstance(onboardingProvider)
    }
}
