package app.fenterio.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FenteRioVideosBinding

/**
 * Passes attachToParent false because the RecyclerView adds the item view itself.
 */
internal object OnboardingVideoBindingFactory : (LayoutInflater, ViewGroup) -> FenteRioVideosBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): FenteRioVideosBinding = FenteRioVideosBinding.inflate(layoutInflater, parent, false)
}
