package app.profile.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FenteRioOnboardingMatchesItemBinding

internal object ViewBindingInflater :
    Function2<LayoutInflater, ViewGroup, FenteRioOnboardingMatchesItemBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): FenteRioOnboardingMatchesItemBinding {
        // Passing parent resolves layout params, and attachToRoot is false because the list
        // attaches item views itself.
        return FenteRioOnboardingMatchesItemBinding.inflate(layoutInflater, parent, false)
    }
}
