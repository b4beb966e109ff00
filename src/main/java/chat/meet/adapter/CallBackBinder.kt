/*
 * Binds the call-ended card for a PremiumProfileCallEndedState item, with buttons to call the
 * profile back or to block it. CallBackDelegates creates one binder per view holder and registers
 * it as the bind callback, so invoke runs again on every bind and reads the item currently bound.
 * Both buttons report to the shared ChatListActionHandler instead of acting on their own.
 */
package chat.meet.adapter

import android.view.View
import androidx.core.view.isVisible
import app.chat.listviewmodel.ChatListActionHandler
import app.chat.listviewmodel.DismissDialog
import app.chat.listviewmodel.StartAudioVideoCall
import app.databinding.ItemCallBackBinding
import chat.profilemessage.PremiumProfileCallEndedState
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet.utils.setHmForDuration
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.yadavshaadi.android.R
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/**
 * Keeps the view holder rather than a single item, so each bind and each later click reads the
 * item bound at that moment.
 */
internal class CallBackBinder(
    private val adapterBinding: AdapterDelegateViewBindingViewHolder<PremiumProfileCallEndedState, ItemCallBackBinding>,
    private val actions: ChatListActionHandler
) : (List<Any?>) -> Unit {

    override fun invoke(payloads: List<Any?>) {
        adapterBinding.binding.tvMessage.text = adapterBinding.item.message
        adapterBinding.binding.btnBlock.isVisible = adapterBinding.item.canBlock
        // Only GenderEnum.MALE gets the block_him label; any other gender value falls through to
        // block_her.
        adapterBinding.binding.btnBlock.setText(
            when (adapterBinding.item.gender) {
                GenderEnum.MALE -> R.string.block_him
                else -> R.string.block_her
            }
        )
        adapterBinding.binding.btnBlock.setOnClickListener { onBlockClicked(actions, it) }
        // Voice calls get the audio-call icon on ivCallType.
        if (adapterBinding.item.callType == CallType.Voice) {
            adapterBinding.binding.ivCallType.setImageResource(R.drawable.ic_audio_call_online)
        }
        adapterBinding.binding.btnStartAMeet.setText(R.string.call_back)

        // The click lambda holds the holder and reads item.callType only when tapped, so a
        // recycled holder starts a call of its newly bound item's type.
        adapterBinding.binding.btnStartAMeet.setOnClickListener {
            onCallBackClicked(
                actions,
                adapterBinding,
                it
            )
        }

        adapterBinding.binding.tvDuration.text =
            adapterBinding.item.duration.setHmForDuration()
        // The call-back button and its divider both follow enableVideoCalling, so they show or
        // hide together.
        adapterBinding.binding.btnStartAMeet.isVisible =
            adapterBinding.item.enableVideoCalling
        adapterBinding.binding.divider.isVisible =
            adapterBinding.item.enableVideoCalling
    }

    companion object {
        private fun onBlockClicked(
            actions: ChatListActionHandler,
            view: View
        ) {
            // Tapping block sends only DismissDialog to the handler.
            actions.handleAction(DismissDialog)
        }

        private fun onCallBackClicked(
            actions: ChatListActionHandler,
            adapterBinding: AdapterDelegateViewBindingViewHolder<PremiumProfileCallEndedState, ItemCallBackBinding>,
            view: View
        ) {
            actions.handleAction(StartAudioVideoCall(callType = adapterBinding.item.callType))
        }


    }
}
