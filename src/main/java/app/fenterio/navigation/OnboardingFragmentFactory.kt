/*
 * Builds a Fragment from a Bundle passed in as onboardingProvider.
 */
package app.fenterio.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment

interface OnboardingFragmentFactory {
    fun createFragment(onboardingProvider: Bundle): Fragment
}
