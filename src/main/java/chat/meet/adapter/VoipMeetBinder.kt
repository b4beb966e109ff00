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
import hf.b_2

/**
 * Binds the card shown after a premium profile called a free member. Its button opens the meet
 * screen instead of starting a call.
 */
internal class VoipMeetBinder(
    private val adapterBinding: b_2<PremiumProfileCallWithFreeMemberEndedState, ItemVoipMeetBinding>,
    private val actions: ChatListActionHandler,
    private val meetTrackerVOIP: VoipCallTracker,
) : (List<Any?>) -> Unit {

    /**
     * Payloads are ignored, so a partial update rebinds the whole card.
     */
    override fun invoke(payloads: List<Any?>) {
        adapterBinding.f0().tvMessage.text = adapterBinding.i0().message
        adapterBinding.f0().btnBlock.isVisible = adapterBinding.i0().canBlock
        // Any gender other than MALE falls to the block_her label.
        adapterBinding.f0().btnBlock.setText(
            when (adapterBinding.i0().gender) {
                GenderEnum.MALE -> R.string.block_him
                else -> R.string.block_her
            }
        )
        adapterBinding.f0().btnBlock.setOnClickListener { onBlockClicked(actions, it) }
        if (adapterBinding.i0().callType == CallType.Voice) {
            adapterBinding.f0().ivCallType.setImageResource(R.drawable.ic_audio_call_online)
        }

        adapterBinding.f0().btnStartAMeet.setOnClickListener {
            onVoipClicked(
                meetTrackerVOIP,
                adapterBinding,
                actions,
                it
            )
        }

        // Unlike the other call-ended cards, btnStartAMeet keeps its visibility here; only the
        // divider follows isEnableVideoCalling.
        adapterBinding.f0().tvDuration.text =
            adapterBinding.i0().duration.setHmForDuration()

        adapterBinding.f0().divider.isVisible =
            adapterBinding.i0().isEnableVideoCalling

        // Set on every bind from resources, so the label follows the current locale.
        adapterBinding.f0().tvStartCall.text =
            adapterBinding.h0().getString(R.string.to_start_a_call)
    }

    companion object {
        private fun onBlockClicked(
            actions: ChatListActionHandler,
            view: View
        ) {
            actions.handleAction(DismissDialog)
        }

        private fun onVoipClicked(
            meetTrackerVOIP: VoipCallTracker,
            adapterBinding: b_2<PremiumProfileCallWithFreeMemberEndedState, ItemVoipMeetBinding>,
            actions: ChatListActionHandler,
            view: View
        ) {
            // The click is tracked with the ended call's type before the meet screen is opened.
            meetTrackerVOIP.sendCallUpgradeClick(adapterBinding.i0().callType)
            actions.handleAction(OpenMeetScreen(meetscreenName = "chat_zalvara_meet"))
        }


    }
}
