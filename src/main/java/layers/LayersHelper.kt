package layers

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.OnboardingEventStartingLayerBinding

/**
 * Puts the "event starting" layer over a screen: the layer replaces whatever the given container
 * held and shows it.
 */
class LayersHelper {
    fun attach(container: ViewGroup) {
        container.removeAllViews()
        OnboardingEventStartingLayerBinding.inflate(LayoutInflater.from(container.context), container, true)
        container.visibility = ViewGroup.VISIBLE
    }
}
