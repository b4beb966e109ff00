/*
 * Turns a profile's observed phone details into a view state, based on the relationship status
 * string. The status decides whether SMS can be sent, whether the convenient time and latest
 * messages are kept, and what unavailable text is shown. Details, drafts and premium status come
 * from ContactsRepository; sending a message goes through ViewContactRepository and the
 * relationship change through RelationshipModel. A per-instance map records profiles seen as
 * member declined, cancelled or blocked, and later emissions for the same profile read it when
 * resolving the unavailable text.
 */
package app.contact.details

import androidx.lifecycle.LiveData
import app.profile.contact.ProfileContactRepository
import app.viewcontact.cards.ViewContactRepository
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.RelationshipModel
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.models.relationship.RelationshipStatus.*
import com.zalvara.android.data.network.models.ViewContactSOA.DraftMsgData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import livedata.ext.map
import java.util.Locale
import javax.inject.Inject

class RelationshipContactRepository @Inject constructor(private val repository: ContactsRepository,
                                    private val relationshipModel : RelationshipModel,
                                    private val viewContactRepo : ViewContactRepository) : ContactDetailsUseCase {

    // Statuses of profiles the member declined, cancelled or blocked, used for the contact unavailable text
    private val relationshipStatusMap: MutableMap<String, RelationshipStatus> = mutableMapOf()

    override fun getDraftMessage(profileId: String): LiveData<Resource<DraftMsgData>> {
        return repository.getDraftMessage(profileId)
    }


    override fun getPhoneDetails(profileId: ProfileId): LiveData<ProfileContactRepository.ComposedPhoneDetails> {
        // The mapping runs on every emission of the source LiveData, so one emission can fill the
        // status map and a later emission for the same profile can read it.
        return repository.getPhoneDetails(profileId).map {
            // A blank status counts as NOT_CONTACTED. Any other value must match an enum name
            // after uppercasing, or it falls to the else branch.
            val status = if (it.relationshipStatus.isBlank()) {
                NOT_CONTACTED
            } else {
                // Example: "member_declined" uppercases to MEMBER_DECLINED and matches; an unknown
                // string yields null.
                RelationshipStatus.values().firstOrNull { s -> s.name == it.relationshipStatus.uppercase(Locale.getDefault()) }
            }

            // A null status and any enum value not listed below fall into the else branch, which
            // only disables SMS.
            when (status) {
                NOT_CONTACTED -> {
                    it.copy(canSendSms = false,
                            contactUnAvailableText = resolveContactText(it)
                    )
                }
                PROFILE_CONTACTED, MEMBER_CONTACTED_TODAY, MEMBER_ACCEPTED, MEMBER_REMINDER_SENT -> {
                    it.copy(canSendSms = canRequestContact(it),
                            contactUnAvailableText = resolveContactText(it)
                    )
                }
                // These two statuses keep the incoming unavailable text unchanged and only
                // recompute canSendSms.
                MEMBER_CONTACTED -> it.copy(canSendSms = canRequestContact(it))
                PROFILE_ACCEPTED -> it.copy(canSendSms = canRequestContact(it))
                // Hidden profiles also lose their latest SMS list, unlike declined profiles, which
                // keep it.
                PROFILE_HIDDEN -> it.copy(canSendSms = false, contactConvenientTime = null, latestSms = emptyList())
                PROFILE_DECLINED -> it.copy(canSendSms = false, contactConvenientTime = null)
                PROFILE_CANCELLED -> it.copy(canSendSms = canRequestContact(it), contactConvenientTime = null)
                MEMBER_DECLINED -> {
                    // Recording the status here lets resolveContactText return a refresh prompt on
                    // later emissions for this profile.
                    relationshipStatusMap.put(it.profileId, MEMBER_DECLINED)

                    it.copy(canSendSms = canRequestContact(it), contactConvenientTime = null, contactUnAvailableText = "You Declined this invitation")
                }
                MEMBER_CANCELLED -> {
                    relationshipStatusMap.put(it.profileId, MEMBER_CANCELLED)

                    it.copy(canSendSms = canRequestContact(it), contactConvenientTime = null, contactUnAvailableText = "You Cancelled your invitation")
                }
                MEMBER_BLOCKED -> {
                    relationshipStatusMap.put(it.profileId, MEMBER_BLOCKED)

                    // canSendSms is left as received for blocked members.
                    it.copy(contactConvenientTime = null, contactUnAvailableText = "You have blocked this member")
                }
                else -> {
                    it.copy(canSendSms = false)
                }
            }
        }
    }

    override fun saveRelationship(profileId: String, se: String, message: String, metaKey: MetaKey, relationshipStatus: RelationshipStatus) {
        // The text message is sent first; then the profile id and meta key are set on the injected
        // model before autoConnect runs with the given status.
        viewContactRepo.sendTextMessage(profileId, se, message, metaKey)
        relationshipModel.apply {
            setProfileId(profileId)
            setMetaKey(metaKey)
            this.autoConnect(relationshipStatus = relationshipStatus)
        }
    }

    // Identifies if a contact can be is provided or not
    private fun canRequestContact(phoneDetails: ProfileContactRepository.ComposedPhoneDetails): Boolean {
        // Non-premium members can never request contact, whatever the unavailable text says.
        if (!repository.isPremiumMember()) {
            return false
        }

        val contactUnavailableText = phoneDetails.contactUnavailableText.orEmpty()

        // Matching is case-insensitive, and any keyword or a non-empty latest SMS list blocks the
        // request. Example: "Profile Hidden" returns false.
        return !(contactUnavailableText.contains("delete", ignoreCase = true)
                || contactUnavailableText.contains("not available", ignoreCase = true)
                || contactUnavailableText.contains("hidden", ignoreCase = true)
                || contactUnavailableText.contains("deactivate", ignoreCase = true)
                || !phoneDetails.latestSms.isNullOrEmpty())
    }

    // Contact unavailable text, depending on the tracked relationship status of the profile
    private fun resolveContactText(phoneDetails: ProfileContactRepository.ComposedPhoneDetails): String? {
        val contactUnavailableText = phoneDetails.contactUnavailableText.orEmpty()
        // Profiles never seen as member declined, cancelled or blocked keep their original text,
        // which may be null.
        val relationshipStatus = relationshipStatusMap[phoneDetails.profileId] ?: return phoneDetails.contactUnavailableText

        // Unlike canRequestContact, these checks are case-sensitive except for "cancelled". For
        // example, "Deleted" does not match "deleted".
        return if (contactUnavailableText.contains("deleted")
                || contactUnavailableText.contains("Not Available")
                || contactUnavailableText.contains("hidden")
                || contactUnavailableText.contains("decline")
                || contactUnavailableText.contains("block")
                || contactUnavailableText.contains("cancelled", ignoreCase = true)) {

            // Only the three member statuses are ever stored in the map, so for a tracked profile
            // whose text matches, this is always true and the refresh prompt is returned.
            val canRefresh = relationshipStatus == MEMBER_CANCELLED
                    || relationshipStatus == MEMBER_DECLINED
                    || relationshipStatus == MEMBER_BLOCKED
                    || phoneDetails.phone.isBlank()

            if (canRefresh) "Refresh page to view contact" else null
        } else {
            phoneDetails.contactUnavailableText
        }
    }
}
