/*
 * Renders a plain message card whose top and bottom padding depend on the state. The padding is
 * toDp(25) when isShowMorePadding is set and toDp(16) otherwise, rounded to an int.
 */
package app.eventcard

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvara.android.feature.chat.meet.utils.toDp
import event.state.FenteRioEventState
import app.databinding.PaddedTextBinding
import kotlin.math.roundToInt

class PaddedTextView : EventCardView<FenteRioEventState.GenericInfoState, PaddedTextBinding>() {

    override var binding: PaddedTextBinding? = null

    override fun ViewGroup.inflateInto(state: FenteRioEventState.GenericInfoState) {
        binding =
            PaddedTextBinding.inflate(LayoutInflater.from(context), this, true)
        bindState(state)
    }

    override fun bindState(state: FenteRioEventState.GenericInfoState) {
        val binding = binding ?: return
        binding.messageText.text = state.message
        val context = binding.root.context
        val padding = if (state.isShowMorePadding) {
            context.toDp(25).roundToInt()
        } else {
            context.toDp(16).roundToInt()
        }
        // Only the top and bottom are set. Start and end keep the container's current values, so
        // rebinding replaces the vertical padding rather than adding to it.
        binding.container.setPadding(
            binding.container.paddingStart,
            padding,
            binding.container.paddingEnd,
            padding
        )
    }

    override fun clearBinding() {
        binding = null
    }
}
