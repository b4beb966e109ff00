/*
 * Turns a batch of chat messages into UI item states, one per message and in the same order.
 * mapToItems reads the member, the profile, the permission flag and the video-call experiment
 * bucket once, then picks a state for each message by its call status, falling back to the sender
 * for ordinary messages. toMessageStatus supplies the delivery status and display time for
 * ordinary messages, and toCallType resolves the call type for each call item. Call statuses are
 * tested before the sender, so a message with a recognised call status never becomes a plain item.
 */
package app.chat.calls

import app.di.singletons.CallTypeKey
import app.di.singletons.CallTypeResolver
import chat.profilemessage.CallDeclinedByPremiumMemberState
import chat.profilemessage.CallMissedByFreeMemberState
import chat.profilemessage.CallMissedByPremiumMemberState
import chat.profilemessage.CallMissedByPremiumProfileState
import chat.profilemessage.MemberMessageState
import chat.profilemessage.PremiumMemberCallEndedState
import chat.profilemessage.PremiumProfileCallEndedState
import chat.profilemessage.PremiumProfileCallWithFreeMemberEndedState
import chat.profilemessage.ProfileMessageState
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider

/**
 * Mapper implementation for chat item conversion.
 *
 * Handles the conversion of chat message data into appropriate UI item types.
 */
class ChatItemMapperImpl(
    private val videoCallExperiment: Provider<ExperimentBucket>,
    private val messageTypeToCallType: CallTypeResolver
) : ChatItemMapper {

    /**
     * Picks the furthest delivery stage reached, testing read, then delivered, then sent; a null
     * or non-positive time counts as not reached. For example, readTime null, deliveredTime 5 and
     * sentTime 3 give DELIVERED, and all three null or 0 give PENDING.
     */
    private fun toMessageStatus(readTime: Long?, deliveredTime: Long?, sentTime: Long?): MessageStatus =
        when {
            (readTime ?: 0) > 0 -> MessageStatus.READ
            (deliveredTime ?: 0) > 0 -> MessageStatus.DELIVERED
            (sentTime ?: 0) > 0 -> MessageStatus.SENT
            else -> MessageStatus.PENDING
        }

    /**
     * Wraps the raw message type in a CallTypeKey and returns the call type the resolver gives for
     * it; it is called only for call items.
     */
    private fun toCallType(messageType: String): CallType {
        return messageTypeToCallType.resolve(CallTypeKey(messageType)).callType
    }

    /**
     * Builds one item per message, so an empty list gives an empty result. Every call item takes
     * its time from sentTime, with null becoming 0, and its gender from the profile.
     */
    override fun mapToItems(requestDTO: RequestDTO): ChatItemsResult {
        val memberData = requestDTO.memberData
        val profileData = requestDTO.profileData
        // True for any relationship status other than MEMBER_BLOCKED; this value is passed as
        // canBlock to every call item.
        val isMemberBlocked = profileData.relationshipStatus != RelationshipStatus.MEMBER_BLOCKED
        val isPermissionGranted = requestDTO.permissionGranted
        // Read once per call through the provider, so every item in one batch sees the same
        // bucket; only bucket B sets enableVideoCalling.
        val isExperimentB = videoCallExperiment.get() == ExperimentBucket.B

        val chatItems = requestDTO.list.map { message ->
            val isMemberMessage = memberData.id == message.senderId
            val status = toMessageStatus(message.readTime, message.deliveredTime, message.sentTime)

            // Plain items show the sent time once the message has left the pending state and
            // sentTime is not 0; otherwise they show createdTime. For example, a message with only
            // createdTime set is PENDING and shows createdTime. A null result becomes 0 in the
            // item.
            val displayTimestamp = if (status != MessageStatus.PENDING && message.sentTime != 0L) {
                message.sentTime
            } else {
                message.createdTime
            }


            when {
                // Any of the three member statuses yields this one state, whatever the premium or
                // permission flags are; the two status lists share no value, so testing this
                // branch first does not change any result.
                CallStatusLists.memberCallStatuses.contains(message.callStatus) -> {
                    CallMissedByPremiumProfileState(
                        message = message.messageText,
                        id = message.messageId,
                        time = message.sentTime ?: 0L,
                        gender = profileData.gender,
                        enableVideoCalling = isExperimentB,
                        canBlock = isMemberBlocked,
                        callType = toCallType(message.messageType)
                    )
                }

                // Profile statuses choose a state by the member's premium flag first and the
                // permission flag second, so a premium member is handled here even without
                // permission.
                CallStatusLists.profileCallStatuses.contains(message.callStatus) -> {
                    when {
                        memberData.premium -> {
                            // Only the declined status gets the declined state; terminated and
                            // missed both get the missed state.
                            if (message.callStatus == "declined_call_profile") {
                                CallDeclinedByPremiumMemberState(
                                    message = message.messageText,
                                    id = message.messageId,
                                    time = message.sentTime ?: 0L,
                                    gender = profileData.gender,
                                    enableVideoCalling = isExperimentB,
                                    canBlock = isMemberBlocked,
                                    callType = toCallType(message.messageType)
                                )
                            } else {
                                CallMissedByPremiumMemberState(
                                    message = message.messageText,
                                    id = message.messageId,
                                    time = message.sentTime ?: 0L,
                                    gender = profileData.gender,
                                    enableVideoCalling = isExperimentB,
                                    permissionsGranted = isPermissionGranted,
                                    canBlock = isMemberBlocked,
                                    callType = toCallType(message.messageType)
                                )
                            }
                        }

                        // A non-premium member without permission gets the same two states as a
                        // premium member, with permissionsGranted passed as false.
                        !isPermissionGranted -> {
                            if (message.callStatus == "declined_call_profile") {
                                CallDeclinedByPremiumMemberState(
                                    message = message.messageText,
                                    id = message.messageId,
                                    time = message.sentTime ?: 0L,
                                    gender = profileData.gender,
                                    enableVideoCalling = isExperimentB,
                                    canBlock = isMemberBlocked,
                                    callType = toCallType(message.messageType)
                                )
                            } else {
                                CallMissedByPremiumMemberState(
                                    message = message.messageText,
                                    id = message.messageId,
                                    time = message.sentTime ?: 0L,
                                    gender = profileData.gender,
                                    enableVideoCalling = isExperimentB,
                                    permissionsGranted = isPermissionGranted,
                                    canBlock = isMemberBlocked,
                                    callType = toCallType(message.messageType)
                                )
                            }
                        }

                        else -> {
                            // Reached only by a non-premium member with permission granted; all
                            // three profile statuses, declined included, give this state, which
                            // takes no video-calling flag.
                            CallMissedByFreeMemberState(
                                message = message.messageText,
                                id = message.messageId,
                                time = message.sentTime ?: 0L,
                                gender = profileData.gender,
                                canBlock = isMemberBlocked,
                                callType = toCallType(message.messageType)
                            )
                        }
                    }
                }

                // Matched by exact string; this state and its duration are used whatever the
                // member's premium flag is.
                message.callStatus == "success_call_member" -> {
                    //member call ended
                    PremiumMemberCallEndedState(
                        message = message.messageText,
                        id = message.messageId,
                        time = message.sentTime ?: 0L,
                        gender = profileData.gender,
                        enableVideoCalling = isExperimentB,
                        canBlock = isMemberBlocked,
                        duration = message.duration,
                        callType = toCallType(message.messageType)
                    )
                }

                // The member's premium flag alone chooses between the two ended states, and both
                // carry the duration.
                message.callStatus == "success_call_profile" -> {
                    //profile call ended
                    if (memberData.premium) {
                        PremiumProfileCallEndedState(
                            message = message.messageText,
                            id = message.messageId,
                            time = message.sentTime ?: 0L,
                            gender = profileData.gender,
                            enableVideoCalling = isExperimentB,
                            canBlock = isMemberBlocked,
                            duration = message.duration,
                            callType = toCallType(message.messageType)
                        )
                    } else {
                        PremiumProfileCallWithFreeMemberEndedState(
                            message = message.messageText,
                            id = message.messageId,
                            time = message.sentTime ?: 0L,
                            gender = profileData.gender,
                            enableVideoCalling = isExperimentB,
                            canBlock = isMemberBlocked,
                            duration = message.duration,
                            callType = toCallType(message.messageType)
                        )
                    }
                }

                // fallback cases
                isMemberMessage -> {
                    // Covers a message the member sent with no recognised call status; it carries
                    // the delivery status and the member's own gender.
                    MemberMessageState(
                        message = message.messageText,
                        id = message.messageId,
                        time = displayTimestamp ?: 0L,
                        gender = memberData.gender,
                        status = status
                    )
                }

                else -> {
                    // Any other message, including one whose sender id matches neither party, is
                    // shown as coming from the profile, with its display picture and no delivery
                    // status.
                    ProfileMessageState(
                        message = message.messageText,
                        id = message.messageId,
                        time = displayTimestamp ?: 0L,
                        gender = profileData.gender,
                        displayPicture = profileData.displayPicture
                    )
                }
            }
        }

        return ChatItemsResult(
            items = chatItems,
        )
    }
}
