/*
 * Renders a meet-history row for a MeetsLog that holds several video calls, inside a
 * delegation-based RecyclerView adapter. The delegate claims such items, creates a MeetViewHolder
 * from MeetItemBinding and forwards each bind to it. Clicks and checkbox toggles go back out
 * through the constructor callbacks. Because holders are recycled, bind resets every view it
 * touches. These are presence, time, name, photo, call icon, a status line chosen by the latest
 * log's meetStatus and callReason, and the details checkbox, which starts unchecked on each bind.
 */
package app.fenlaro

import android.annotation.SuppressLint
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.chat.ZalvaraMeetStatusEnum
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet.utils.setHmForDuration
import com.zalvara.android.feature.chat.meet_tab.CurrentDateTimeProvider
import com.zalvara.android.feature.chat.meet_tab.MeetItemClickEvent
import com.zalvara.android.feature.chat.meet_tab.MeetOnlineStatus
import com.zalvara.android.feature.chat.meet_tab.MeetsLog
import com.zalvara.android.feature.inbox.stack.sparkleTextView.TweakableOutlineProvider
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.RelativeTimeFormatter
import com.zalvara.android.utils.extensions.drawable
import com.zalvara.android.utils.extensions.expandViewHitArea
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile
import com.zalvara.android.utils.extensions.setDrawableStart
import com.yadavshaadi.android.R
import app.databinding.MeetItemBinding
import items.DisplayableItem
import spans.span

class FenlaRoDelegate(
    private val meetItemClickEvent: MeetItemClickEvent,
    private val showCallDetails: (MeetsLog, AppCompatCheckBox, Int) -> Unit,
    private val hideCallDetails: () -> Unit,
    private val isPremium: Boolean,
) : AdapterDelegate<List<DisplayableItem>>() {

    // Only meet logs that hold more than one video call
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        // Reads by index with no bounds check, so position must lie within items, and a MeetsLog
        // with zero or one video call entries is rejected here.
        val item = items[position]
        return item is MeetsLog && item.videoCallLog.size > 1
    }

    /**
     * The outline provider is set once per holder here rather than in bind, since it does not
     * depend on the item.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        MeetViewHolder(
            MeetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            meetItemClickEvent,
            showCallDetails,
            hideCallDetails,
            isPremium
        ).apply { binding.cbMoreDetails.setOutlineProvider(TweakableOutlineProvider(30f)) }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Payloads are ignored, so partial updates redo the full bind, and the cast relies on this
        // delegate having created the holder.
        val item = items[position]
        if (item is MeetsLog){
            (holder as MeetViewHolder).bind(item)
        }
    }

    class MeetViewHolder(
        val binding: MeetItemBinding,
        private val meetItemClickEvent: MeetItemClickEvent,
        private val showCallDetails: (MeetsLog, AppCompatCheckBox, Int) -> Unit,
        private val hideCallDetails: () -> Unit,
        private val isPremium: Boolean
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder keeps its own formatter, reused across binds.
         */
        private val timeFormatter = RelativeTimeFormatter(CurrentDateTimeProvider())

        /**
         * Captured at construction, before any bind changes the icon, so setCallIcon can restore
         * the layout's icon on a recycled holder that last showed a voice call.
         */
        private val defaultCallIcon = binding.btnStartMeet.icon

        private val onStartMeetClick: (MeetsLog, View) -> Unit = { item, v ->
            meetItemClickEvent.startZalvaraMeet(item)
        }

        /**
         * adapterPosition is read when the click happens, not at bind time, so it follows moves
         * since binding. It is RecyclerView.NO_POSITION while adapter updates are pending or after
         * the holder's item is removed.
         */
        private val onProfileClick: (MeetsLog, View) -> Unit = { item, v ->
            meetItemClickEvent.openProfile(item.profileId, adapterPosition, ProfileTypeConstants.meets_history, true)
        }

        private fun onDetailsCheckedChanged(
            item: MeetsLog,
            binding: MeetItemBinding,
            buttonView: CompoundButton,
            isChecked: Boolean
        ) = if (isChecked) {
            // Hands over the checkbox itself and the position at toggle time, while unchecking
            // passes nothing, so hideCallDetails gets no row or item.
            showCallDetails(item, binding.cbMoreDetails, adapterPosition)
        } else {
            hideCallDetails()
        }

        private fun buildColoredText(label: String): Spannable =
            span {
                // Colors the whole label with errorColor, resolved from the item view's context.
                foregroundColor(ContextCompat.getColor(itemView.context, R.color.errorColor)) {
                    text(label)
                }
            }.apply()

        /**
         * Voice calls show the voice icon; other call types show the button's original icon.
         */
        private fun setCallIcon(button: MaterialButton, item: MeetsLog) {
            if (item.callType == CallType.Voice) {
                button.icon = ContextCompat.getDrawable(button.context, R.drawable.ic_voice_call_icon)
            } else {
                button.icon = defaultCallIcon
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(item: MeetsLog){
            // latestLog may be null, and every read below goes through callLog?., so a null log
            // gives a null sentTime and falls into the clearing branch.
            val callLog = item.latestLog

            // Every row hides ivCanMeet, whatever the item.
            binding.ivCanMeet.visibility = View.GONE
            binding.ivPresence.visibility =
                if (item.meetOnlineStatus == MeetOnlineStatus.ONLINE) View.VISIBLE else View.GONE
            binding.tvTime.setText(timeFormatter.format(callLog?.sentTime))
            binding.ivProfile.loadCircularImageOfProfile(item.profilePic)
            binding.tvProfileName.text = item.profileName

            // Listeners are replaced on each bind so a recycled row never acts on the item it
            // showed before.
            binding.btnStartMeet.setOnClickListener { onStartMeetClick(item, it) }
            setCallIcon(binding.btnStartMeet, item)

            binding.root.setOnClickListener { onProfileClick(item, it) }

            // A null or unmatched status clears tvMeetStatus.
            when (callLog?.meetStatus) {
                // Each label ends with the count of video calls. For example, a successful call
                // with three entries shows the setHmForDuration text followed by "(3)".
                ZalvaraMeetStatusEnum.CallSuccessProfile.value -> {
                    binding.tvMeetStatus.setDrawableStart(itemView.context.drawable(R.drawable.ic_meet_incoming_connected_wrapped))
                    binding.tvMeetStatus.text = "${setHmForDuration(callLog.meetDuration)} (${item.videoCallLog.size})"
                }
                ZalvaraMeetStatusEnum.CallSuccessMember.value -> {
                    binding.tvMeetStatus.setDrawableStart(itemView.context.drawable(R.drawable.ic_meet_outgoing_connected))
                    binding.tvMeetStatus.text = "${setHmForDuration(callLog.meetDuration)} (${item.videoCallLog.size})"
                }
                ZalvaraMeetStatusEnum.CallTerminatedMember.value -> {
                    binding.tvMeetStatus.setDrawableStart(itemView.context.drawable(R.drawable.ic_meet_outgoing_missed_wrapped))
                    binding.tvMeetStatus.text = "Outgoing (${item.videoCallLog.size})"
                }
                ZalvaraMeetStatusEnum.CallMissedMember.value -> {
                    // For missed calls callReason picks the label: "noanswer" gives No Answer and
                    // an empty reason gives Busy, both in the error color, while any other value
                    // falls back to plain Outgoing text.
                    when(item.callReason) {
                        "noanswer" -> {
                            binding.tvMeetStatus.setDrawableStart(itemView.context.drawable(R.drawable.ic_meet_outgoing_missed_wrapped))
                            binding.tvMeetStatus.text = buildColoredText("No Answer (${item.videoCallLog.size})")
                        }
                        "" -> {
                            binding.tvMeetStatus.setDrawableStart(itemView.context.drawable(R.drawable.ic_meet_outgoing_missed_wrapped))
                            binding.tvMeetStatus.text = buildColoredText("Busy (${item.videoCallLog.size})")
                        }
                        else -> {
                            binding.tvMeetStatus.setDrawableStart(itemView.context.drawable(R.drawable.ic_meet_outgoing_wrapped))
                            binding.tvMeetStatus.text = "Outgoing (${item.videoCallLog.size})"
                        }
                    }
                }
                ZalvaraMeetStatusEnum.CallDeclinedMember.value -> {
                    binding.tvMeetStatus.setDrawableStart(itemView.context.drawable(R.drawable.ic_meet_outgoing_missed_wrapped))
                    binding.tvMeetStatus.text = buildColoredText("Busy (${item.videoCallLog.size})")
                }
                // Three statuses share one Missed label in the error color.
                ZalvaraMeetStatusEnum.CallTerminatedProfile.value, ZalvaraMeetStatusEnum.CallDeclinedProfile.value, ZalvaraMeetStatusEnum.CallMissedProfile.value -> {
                    binding.tvMeetStatus.setDrawableStart(itemView.context.drawable(R.drawable.ic_meet_missed_wrapped))
                    binding.tvMeetStatus.text = buildColoredText("Missed (${item.videoCallLog.size})")
                }
                else -> {
                    // Without this reset a recycled row would keep the previous item's drawable
                    // and text.
                    binding.tvMeetStatus.setCompoundDrawablesRelative(null, null, null, null)
                    binding.tvMeetStatus.text = ""
                }
            }

            binding.cbMoreDetails.expandViewHitArea(80)
            // The listener is removed before unchecking, so resetting a recycled, checked row does
            // not call hideCallDetails for the item it showed before, and the new listener is
            // attached only after.
            binding.cbMoreDetails.setOnCheckedChangeListener(null)
            binding.cbMoreDetails.isChecked = false
            binding.cbMoreDetails.setOnCheckedChangeListener { buttonView, isChecked ->
                onDetailsCheckedChanged(item, binding, buttonView, isChecked)
            }
        }
    }
}
