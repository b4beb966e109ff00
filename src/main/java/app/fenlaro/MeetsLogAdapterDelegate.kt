/*
 * Binds one call-history entry per row of a RecyclerView built with adapter delegates. The
 * delegate claims positions that hold a MeetsLog with exactly one video call log, inflates the row
 * binding and hands it to the nested view holder. The holder fills the row from the log's latest
 * entry. A tap on the call button starts a meet only for a fixed set of relationship statuses, and
 * a tap on the row opens the profile. The status line compares latestLog.meetStatus against
 * ZalvaraMeetStatusEnum values in a fixed order, and the first match picks its icon and label.
 */
package app.fenlaro

import android.annotation.SuppressLint
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MeetItemBinding
import displayable.DisplayableItem
import com.google.android.material.button.MaterialButton
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.feature.chat.ZalvaraMeetStatusEnum
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet.utils.setHmForDuration
import com.zalvara.android.feature.chat.meet_tab.CurrentDateTimeProvider
import com.zalvara.android.feature.chat.meet_tab.MeetItemClickEvent
import com.zalvara.android.feature.chat.meet_tab.MeetOnlineStatus
import com.zalvara.android.feature.chat.meet_tab.MeetsLog
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.RelativeTimeFormatter
import com.zalvara.android.utils.extensions.drawable
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile
import com.zalvara.android.utils.extensions.setDrawableStart
import com.yadavshaadi.android.R
import spans.span

/**
 * Both constructor values are passed unchanged to every view holder this delegate creates.
 */
class MeetsLogAdapterDelegate(
    private val meetItemClickEvent: MeetItemClickEvent,
    private val isPremium: Boolean
) :
    AdapterDelegate<List<DisplayableItem>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the returned row to the parent itself.
        val binding = MeetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MeetsLogViewHolder(binding, meetItemClickEvent, isPremium)
    }

    // Only logs holding a single video call entry are shown by this delegate
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        // A MeetsLog with zero or several video call entries returns false, so this delegate never
        // takes that position.
        return items[position] is MeetsLog && (items[position] as MeetsLog).videoCallLog.size == 1
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are not consulted, so every bind, partial or full, redraws the whole row.
        val item = items[position]

        if (item is MeetsLog) {
            (holder as MeetsLogViewHolder).bind(item)
        }
    }

    class MeetsLogViewHolder(
        private val binding: MeetItemBinding,
        private val meetItemClickEvent: MeetItemClickEvent,
        private val isPremium: Boolean
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder has its own formatter, and the relative time is worked out at bind time
         * only. The shown text stays as it is until the row is bound again.
         */
        private val relativeTimeFormatter = RelativeTimeFormatter(CurrentDateTimeProvider())
        /**
         * This is captured once at construction, before any bind changes the icon. A holder
         * recycled from a voice row can then restore the layout's original icon for other call
         * types.
         */
        private val defaultCallIcon = binding.btnStartMeet.icon
        private fun onStartMeetClicked(item: MeetsLog, holder: MeetsLogViewHolder, v: View) {
            // For any relationship status outside this list, the click does nothing.
            when (item.relationshipStatus) {
                RelationshipStatus.MEMBER_CONTACTED,
                RelationshipStatus.MEMBER_HIDDEN,
                RelationshipStatus.MEMBER_CONTACTED_TODAY,
                RelationshipStatus.PROFILE_ACCEPTED,
                RelationshipStatus.MEMBER_ACCEPTED,
                RelationshipStatus.PROFILE_CONTACTED -> {
                    holder.meetItemClickEvent.startZalvaraMeet(item)
                }
                else -> {
                }
            }
        }

        private fun onItemClicked(
            holder: MeetsLogViewHolder,
            item: MeetsLog,
            v: View
        ) {
            // adapterPosition is read at click time, not at bind time. It therefore reflects moves
            // made since binding, and it is -1 (NO_POSITION) if the row has been removed.
            holder.meetItemClickEvent.openProfile(
                item.profileId,
                holder.adapterPosition, ProfileTypeConstants.meets_history, true
            )
        }

        /**
         * Tints the whole label with errorColor. It is used for the No Answer, Busy and Missed
         * labels.
         */
        private fun coloredStatusText(statusText: String): Spannable = span {
            foregroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.errorColor
                )
            ) { text(statusText) }
        }.build()

        private fun updateCallIcon(button: MaterialButton, log: MeetsLog) {
            // Voice calls show the voice icon; other call types show the layout's default icon.
            if (log.callType == CallType.Voice) {
                button.icon = ContextCompat.getDrawable(button.context, R.drawable.ic_voice_call_icon)
            } else {
                button.icon = defaultCallIcon
            }
        }

        /**
         * The warning is suppressed because fixed English labels such as "Outgoing" are set
         * directly as text.
         */
        @SuppressLint("SetTextI18n")
        fun bind(item: MeetsLog) {
            binding.apply {
                // latestLog may be null and is read with ?. throughout, so a null log passes a
                // null time to the formatter.
                val latestLog = item.latestLog

                // The can-meet indicator is always hidden for this row type.
                ivCanMeet.visibility = View.GONE

                // Any status other than ONLINE hides the dot with GONE, which also frees its
                // space.
                ivPresence.visibility =
                    if (item.meetOnlineStatus == MeetOnlineStatus.ONLINE) View.VISIBLE else View.GONE
                tvTime.text = relativeTimeFormatter.format(latestLog?.sentTime)
                ivProfilePic.loadCircularImageOfProfile(item.profilePic)
                tvProfileName.text = item.profileName

                // Listeners are set again on every bind, so a recycled holder's lambdas capture
                // the current item and not the previous one.
                btnStartMeet.apply {
                    updateCallIcon(this, item)
                    setOnClickListener { v ->
                        onStartMeetClicked(item, this@MeetsLogViewHolder, v)
                    }
                }

                root.setOnClickListener { v ->
                    onItemClicked(this@MeetsLogViewHolder, item, v)
                }


                // Both successful-call statuses show the duration formatted by setHmForDuration,
                // and they differ only in their icon.
                if (latestLog?.meetStatus == ZalvaraMeetStatusEnum.CallSuccessProfile.value) {
                    tvMeetStatus.setDrawableStart(binding.root.context.drawable(R.drawable.ic_meet_incoming_connected_wrapped))
                    tvMeetStatus.text = latestLog.meetDuration.setHmForDuration()
                } else if (latestLog?.meetStatus == ZalvaraMeetStatusEnum.CallSuccessMember.value) {
                    tvMeetStatus.setDrawableStart(binding.root.context.drawable(R.drawable.ic_meet_outgoing_connected))
                    tvMeetStatus.text = latestLog.meetDuration.setHmForDuration()
                } else if (latestLog?.meetStatus == ZalvaraMeetStatusEnum.CallTerminatedMember.value) {
                    tvMeetStatus.setDrawableStart(binding.root.context.drawable(R.drawable.ic_meet_outgoing_wrapped))
                    tvMeetStatus.text = "Outgoing"
                } else if (latestLog?.meetStatus == ZalvaraMeetStatusEnum.CallMissedMember.value) {
                    // The reason string picks the label. "noanswer" gives a red No Answer, an
                    // empty reason gives a red Busy, and any other reason falls back to a plain
                    // Outgoing.
                    when (item.callReason) {
                        "noanswer" -> {
                            tvMeetStatus.setDrawableStart(binding.root.context.drawable(R.drawable.ic_meet_outgoing_missed_wrapped))
                            tvMeetStatus.text = coloredStatusText("No Answer")
                        }
                        "" -> {
                            tvMeetStatus.setDrawableStart(binding.root.context.drawable(R.drawable.ic_meet_outgoing_missed_wrapped))
                            tvMeetStatus.text = coloredStatusText("Busy")
                        }
                        else -> {
                            tvMeetStatus.setDrawableStart(binding.root.context.drawable(R.drawable.ic_meet_outgoing_wrapped))
                            tvMeetStatus.text = "Outgoing"
                        }
                    }
                } else if (latestLog?.meetStatus == ZalvaraMeetStatusEnum.CallDeclinedMember.value) {
                    // This gives the same icon and red Busy label as a missed call with an empty
                    // reason.
                    tvMeetStatus.setDrawableStart(binding.root.context.drawable(R.drawable.ic_meet_outgoing_missed_wrapped))
                    tvMeetStatus.text = coloredStatusText("Busy")
                } else if (latestLog?.meetStatus == ZalvaraMeetStatusEnum.CallDeclinedProfile.value
                    || latestLog?.meetStatus == ZalvaraMeetStatusEnum.CallTerminatedProfile.value
                    || latestLog?.meetStatus == ZalvaraMeetStatusEnum.CallMissedProfile.value
                ) {
                    // Declined, terminated and missed statuses on the profile side all share the
                    // Missed icon and red label.
                    tvMeetStatus.setDrawableStart(binding.root.context.drawable(R.drawable.ic_meet_missed_wrapped))
                    tvMeetStatus.text = coloredStatusText("Missed")
                } else {
                    // Clears both the icon and the text, so a recycled row keeps nothing from a
                    // previous log's status.
                    tvMeetStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                    tvMeetStatus.text = ""
                }
            }
        }
    }
}
