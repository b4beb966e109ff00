/*
 * Binds the call-ended card shown after a premium profile called a free member. It offers a block
 * button and a start button that sends a tracking event and then asks the handler to open the meet
 * screen. VoipMeetDelegates creates one binder per view holder and registers it as the bind
 * callback, so invoke runs again on every bind and reads the item currently bound. The shared
 * ChatListActionHandler and VoipCallTracker carry every user action out of the card.
 */
package chat.meet.adapter

import android.view.View
import androidx.core.view.isVisible
import app.chat.callupgrade.sendCallUpgradeClick
import app.chat.listviewmodel.ChatListActionHandler
import app.chat.listviewmodel.DismissDialog
import app.chat.listviewmodel.OpenMeetScreen
import app.databinding.ItemVoipMeetBinding
import app.voip.tracking.VoipCallTracker
import chat.profilemessage.PremiumProfileCallWithFreeMemberEndedState
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet.utils.setHmForDuration
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.yadavshaadi.android.R
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/**
 * Keeps the view holder rather than a single item, so each bind and each later click reads the
 * item bound at that moment.
 */
internal class VoipMeetBinder(
    private val adapterBinding: AdapterDelegateViewBindingViewHolder<PremiumProfileCallWithFreeMemberEndedState, ItemVoipMeetBinding>,
    private val actions: ChatListActionHandler,
    private val meetTrackerVOIP: VoipCallTracker,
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

        // The click lambda holds the holder, so the tracked call type is the one of the item bound
        // when the button is tapped.
        adapterBinding.binding.btnStartAMeet.setOnClickListener {
            onVoipClicked(
                meetTrackerVOIP,
                adapterBinding,
                actions,
                it
            )
        }

        adapterBinding.binding.tvDuration.text =
            adapterBinding.item.duration.setHmForDuration()

        // Only the divider follows enableVideoCalling here.
        adapterBinding.binding.divider.isVisible =
            adapterBinding.item.enableVideoCalling

        // The prompt text is looked up from the holder's context on each bind.
        adapterBinding.binding.tvStartCall.text =
            adapterBinding.context.getString(R.string.to_start_a_call)
    }

    companion object {
        private fun onBlockClicked(
            actions: ChatListActionHandler,
            view: View
        ) {
            // Tapping block sends only DismissDialog to the handler.
            actions.handleAction(DismissDialog)
        }

        private fun onVoipClicked(
            meetTrackerVOIP: VoipCallTracker,
            adapterBinding: AdapterDelegateViewBindingViewHolder<PremiumProfileCallWithFreeMemberEndedState, ItemVoipMeetBinding>,
            actions: ChatListActionHandler,
            view: View
        ) {
            // The upgrade click is tracked with the item's call type before the OpenMeetScreen
            // action is sent, in that order on every tap.
            meetTrackerVOIP.sendCallUpgradeClick(adapterBinding.item.callType)
            actions.handleAction(OpenMeetScreen(meetscreenName = "chat_zalvara_meet"))
        }


    }
}
