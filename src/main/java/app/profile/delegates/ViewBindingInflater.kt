/*
 * Inflates the onboarding matches item binding with attachToRoot set to false, so the delegate
 * receives an unattached row whose root the recycler view adds itself.
 */
package app.profile.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.OnboardingMatchesItemBinding

internal object ViewBindingInflater :
    Function2<LayoutInflater, ViewGroup, OnboardingMatchesItemBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): OnboardingMatchesItemBinding {
        return OnboardingMatchesItemBinding.inflate(layoutInflater, parent, false)
    }
}
