/*
 * Shows one online member's profile details and decides which of the video, voice and chat buttons
 * appear from the member's two BelleDex fields. Video and voice clicks go through startCall. It
 * starts the meet at once for a fixed set of relationship statuses. Otherwise it asks the injected
 * RelationshipModel to auto-connect and starts the meet from its response listener. Each bind
 * points the model at the bound member's profile id and the holder's MetaKey before any click can
 * reach autoConnect.
 */
package app.fenlaro

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OnlineMeetMemberBinding
import app.di4.InjectorHolder
import javax.inject.Inject
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.RelationshipModel
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet_tab.MeetItemClickEvent
import com.zalvara.android.feature.chat.meet_tab.MeetOnlineStatus
import com.zalvara.android.feature.chat.meet_tab.OnlineMeetMember
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile
import com.evvitix.helpers.arch.Status

class OnlineMeetMemberViewHolder(
    private val binding: OnlineMeetMemberBinding,
    private val meetItemClickEvent: MeetItemClickEvent,
    private val metaKey: MetaKey,
    private val isPremium: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This lateinit field is filled by the injector in init, so it is set before the first bind.
     * Reading it before injection would throw UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var relationshipModel: RelationshipModel

    init {
        InjectorHolder.injector.inject(this)
    }


    private fun onVideoCallClicked(holder: OnlineMeetMemberViewHolder, member: OnlineMeetMember, v: View) {
        // Video and voice clicks differ only in the CallType passed to startCall.
        holder.startCall(member, CallType.Video)
        }

    private fun onVoiceCallClicked(holder: OnlineMeetMemberViewHolder, member: OnlineMeetMember, v: View) {
        holder.startCall(member, CallType.Voice)
    }

    private fun onChatClicked(holder: OnlineMeetMemberViewHolder, item: OnlineMeetMember, v: View) {
        holder.meetItemClickEvent.gotoChat(item)
    }

    private fun onProfileClicked(holder: OnlineMeetMemberViewHolder, item: OnlineMeetMember, v: View) {
        // The profile opens with the meets_online type, using the position read at click time (-1
        // if the row was removed).
        holder.meetItemClickEvent.openProfile(
            item.profileId,
            holder.adapterPosition, ProfileTypeConstants.meets_online
        )
    }



    private fun updateButtonVisibility(item: OnlineMeetMember) {

        binding.apply {
            // The voice button needs both isCanMeet and the status "can_meet". INVISIBLE rather
            // than GONE keeps its space, so the row layout does not shift.
            btnStartVoiceCall.visibility =
                if (item.audioBelleDex.isCanMeet && item.audioBelleDex.status == "can_meet") View.VISIBLE else View.INVISIBLE

            // Chat is the complement of voice, and it must run after the line above because it
            // reads the voice button's new visibility. For example, a voice "can_meet" status
            // shows voice and hides chat, and any other status shows chat.
            btnStartChat.visibility =
                if (btnStartVoiceCall.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE

            // The video button is decided on its own from zalvaraBelleDex, independent of the
            // voice and chat pair.
            btnStartMeet.visibility =
                if (item.zalvaraBelleDex.isCanMeet && item.zalvaraBelleDex.status == "can_meet") View.VISIBLE else View.INVISIBLE
        }
    }

    private fun startCall(member: OnlineMeetMember, callType: CallType) {
        when (member.relationshipStatus) {
            // These statuses start the meet directly, with no connect step.
            RelationshipStatus.MEMBER_CONTACTED_TODAY, RelationshipStatus.MEMBER_ACCEPTED, RelationshipStatus.MEMBER_CONTACTED,
            RelationshipStatus.MEMBER_FILTERED_CONTACTED, RelationshipStatus.PROFILE_FILTERED_CONTACTED, RelationshipStatus.MEMBER_HIDDEN, RelationshipStatus.PROFILE_ACCEPTED -> meetItemClickEvent.startZalvaraMeet(
                member, callType
            )
            else -> {
                // Connect first, then start the meet once the connection succeeds
                relationshipModel.setActionResponseListener {
                    // Any response status other than SUCCESS leaves the meet unstarted.
                    if (it.status == Status.SUCCESS) {
                        meetItemClickEvent.startZalvaraMeet(member, callType)
                    }
                }

                // The member's current relationship status is passed to the connect request.
                relationshipModel.autoConnect(relationshipStatus = member.relationshipStatus)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(item: OnlineMeetMember) {

        // Set on every bind because one holder is recycled across different members.
        relationshipModel.setProfileId(item.profileId)
        relationshipModel.setMetaKey(metaKey)

        binding.apply {
            updateButtonVisibility(item)
            tvProfileName.text = item.profileName
            ivProfilePic.loadCircularImageOfProfile(item.profilePic)
            // The two values are joined with a space. The next line joins mother tongue and
            // location with a comma and a space.
            tvAgeHeight.text = "${item.age} ${item.height}"
            tvMotherTongueLocation.text = "${item.motherTongue}, ${item.location}"

            val holder = this@OnlineMeetMemberViewHolder

            // Each bind replaces the listeners, so the lambdas always capture the currently bound
            // item.
            btnStartMeet.setOnClickListener { v ->
                onVideoCallClicked(holder, item, v)
            }
            btnStartVoiceCall.setOnClickListener { v ->
                onVoiceCallClicked(holder, item, v)
            }

            btnStartChat.setOnClickListener { v ->
                onChatClicked(holder, item, v)
            }

            root.setOnClickListener { v ->
                onProfileClicked(holder, item, v)
            }

            // Presence here follows chatOnlineStatus, and any value other than ONLINE hides the
            // dot with GONE.
            ivPresence.visibility =
                if (item.chatOnlineStatus == MeetOnlineStatus.ONLINE) View.VISIBLE else View.GONE
        }
    }
}
