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
import hf.b_2

/**
 * Binds the call-ended card that offers calling the profile back. Rows are recycled, so text,
 * visibility and listeners are set on every bind.
 */
internal class CallBackBinder(
    private val adapterBinding: b_2<PremiumProfileCallEndedState, ItemCallBackBinding>,
    private val actions: ChatListActionHandler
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
        adapterBinding.f0().btnStartAMeet.setText(R.string.call_back)

        // callType is read when the click happens, so it matches the item bound at that moment.
        adapterBinding.f0().btnStartAMeet.setOnClickListener {
            onCallBackClicked(
                actions,
                adapterBinding,
                it
            )
        }

        adapterBinding.f0().tvDuration.text =
            adapterBinding.i0().duration.setHmForDuration()
        // The call button and its divider both follow isEnableVideoCalling, so they show and hide
        // together.
        adapterBinding.f0().btnStartAMeet.isVisible =
            adapterBinding.i0().isEnableVideoCalling
        adapterBinding.f0().divider.isVisible =
            adapterBinding.i0().isEnableVideoCalling
    }

    companion object {
        private fun onBlockClicked(
            actions: ChatListActionHandler,
            view: View
        ) {
            actions.handleAction(DismissDialog)
        }

        private fun onCallBackClicked(
            actions: ChatListActionHandler,
            adapterBinding: b_2<PremiumProfileCallEndedState, ItemCallBackBinding>,
            view: View
        ) {
            // The ended call's type is reused, so a voice call is returned as voice.
            actions.handleAction(StartAudioVideoCall(callType = adapterBinding.i0().callType))
        }


    }
}
