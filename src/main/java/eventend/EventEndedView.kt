package eventend

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.transition.Scene
import app.databinding.FenteRioEndedScreenBinding
import app.live.state.FenteRioViewModel

/** The live event's ended screen, shown in place of what parent showed. */
class EventEndedView(private val viewModel: FenteRioViewModel) {
    fun show(parent: ViewGroup) {
        val binding = FenteRioEndedScreenBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        Scene(parent, binding.root).enter()
    }
}
