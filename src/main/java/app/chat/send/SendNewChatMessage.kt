/*
 * Saves each outgoing message locally, then asks the access repository whether chatting with the
 * recipient is allowed. The answer is cached in pendingStatus, so later sends skip the check until
 * reset clears it or the cached answer is NoResult. On an allowed result for a recipient not yet
 * contacted, it marks the relationship as contacted today and fires rating and nudge events. The
 * cached decision then chooses whether to transmit the packet, delete the saved message, or do
 * nothing. A CodeResult's code is forwarded to the recipient's profile updates.
 */
package app.chat.send

import app.chat.di.AllowChatRepository
import app.chat.di.AllowedResult
import app.chat.di.ChatAccessResult
import app.chat.di.ChatRelationshipQuery
import app.chat.di.CodeResult
import app.chat.di.NoResult
import app.chat.di.NotAllowedResult
import app.chat.di.ShowUpgradeResult
import app.chat.sender.ChatPacketRequest
import app.chat.sender.ChatPacketSender
import app.preference.NudgeOnBoardingLauncher
import app.rating.AppRatingLauncher
import app.tracking8.EventContext
import chat.data.injection.ChatMessageRepository
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.feature.app_rating.AppRatingEvent
import profileupdates.ProfileUpdateEvent
import profileupdates.ProfileUpdatesViaChatCodes
import relationship.RelationshipRepository
import chatmapper.mapToChatMessageModel

class SendNewChatMessage(
    private val allowChat: AllowChatRepository,
    private val chatPacketSender: ChatPacketSender,
    private val chatMessageRepository: ChatMessageRepository,
    private val relationshipRepo: RelationshipRepository,
    private val appRatingLauncher: AppRatingLauncher,
    private val profileUpdatesViaChatCodes: ProfileUpdatesViaChatCodes,
    private val nudgeOnBoardingLauncher: NudgeOnBoardingLauncher,
) : SendChatMessageUseCase {

    private val useCaseName: String = "SendNewChatMessage"
    /**
     * Decision shared by successive send calls; null or NoResult makes the next send run the
     * access check again.
     */
    private var pendingStatus :app.chat.di.ChatAccessResult? = null

    /**
     * Drops the cached decision so the next send repeats the access check and its side effects.
     */
    override fun reset() = run {
        pendingStatus = null
    }

    override suspend fun send(
        requestDTO: SendChatMessageRequest,
        prinoVan: EventContext
    ) :app.chat.di.ChatAccessResult {
        // The message is stored before any check, so a rejected send depends on the delete branch
        // below to remove it again.
        chatMessageRepository.saveMessage(requestDTO.request.mapToChatMessageModel())
        if (pendingStatus == null || pendingStatus is NoResult) {
            val memberProfileId = requestDTO.request.recipientId
            val allowedRelationshipType = allowChat.allowChat(ChatRelationshipQuery(memberProfileId))
            if (allowedRelationshipType is AllowedResult) {
                // Only a NOT_CONTACTED status triggers the cached status update and the rating and
                // nudge events.
                relationshipRepo.fetchRelationshipStatus(memberProfileId).let { relationshipStatus ->
                    if (RelationshipStatus.NOT_CONTACTED == relationshipStatus) {
                        relationshipRepo.updateCachedStatus(memberProfileId, RelationshipStatus.MEMBER_CONTACTED_TODAY)
                        appRatingLauncher.dispatchEvent(AppRatingEvent.Connect)
                        nudgeOnBoardingLauncher.showNudge()
                    }
                }
            }
            // Stored for every result the check returns, so any non-NoResult answer is reused by
            // later sends until reset.
            pendingStatus = allowedRelationshipType
            if (allowedRelationshipType is CodeResult) {
                profileUpdatesViaChatCodes.send(
                    ProfileUpdateEvent(
                        memberProfileId,
                        allowedRelationshipType.code
                    )
                )
            }
        }

        // Example: an AllowedResult with code "156" sends the packet with source "200"; any other
        // code sends it with source null.
        when (val status = pendingStatus) {
            is AllowedResult -> chatPacketSender.sendChatMessage(
                ChatPacketRequest(requestDTO.request.copy(
                    source = if (status.code ==  "156") "200" else null
                )),
                prinoVan
            )

            is ShowUpgradeResult,
            is NotAllowedResult -> chatMessageRepository.deleteMessage(requestDTO.request.messageId)

            is NoResult -> {}
            null -> {}
        }

        // Returns NoResult rather than null when no decision is cached.
        return pendingStatus ?: NoResult
    }

}
