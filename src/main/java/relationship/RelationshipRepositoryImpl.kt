package relationship

import alnelix.AlneLixLimits
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.di6.AppExecutors
import app.icons.ProfileRepository
import app.inject.providers.ProfilePagingState
import com.evvitix.helpers.arch.Status
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.models.relationship.DELETED_BY
import com.zalvara.android.data.models.relationship.MembershipTagEnumFinder
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.RelationshipData
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.models.relationship.toRelationshipStatus
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.network.soa_api.request.PostBody
import com.zalvara.android.data.network.soa_api.request.PutBody
import com.zalvara.android.data.network.soa_api.request.RelationshipPostData
import com.zalvara.android.data.network.soa_api.request.RelationshipPutData
import com.zalvara.android.data.network.soa_api.request.RequestAPI
import com.zalvara.android.data.network.soa_api.request.RequestType
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.ErrorLabelRepo
import com.zalvara.android.repo.ProfileErrorLabelResolver
import com.zalvara.android.utils.AppCoroutineDispatchers
import javax.inject.Inject
import app.chat.sender.ChatPacketSender
import app.tracking2.TrackerManager
import com.zalvara.android.data.network.soa_api.request.RequestBodyPreparer
import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter
import kotlinx.coroutines.withContext
import app.icons.RelationshipRepository as RelationshipDao
import com.zalvara.android.data.network.soa_api.request.Message as RequestMessage

/**
 * The relationship between the member and other profiles: read from the profiles cached in the
 * database, changed there at once when the member acts, and sent to the requests API. A new
 * request (connect, super connect) is a POST; an action on an existing one (accept, decline,
 * cancel, remind, delete) is a PUT naming the request by type, to and from. A refused or failed
 * action puts the cached status back and gives a super connect back to the daily count. The constructor
 * takes what ProvidersModule.provideRelationshipRepo hands it, in that order; the drafts' writer, the chat
 * code sender and the tracker manager are taken as given: no action here uses them.
 */
class RelationshipRepositoryImpl @Inject constructor(
    private val api: RequestAPI,
    private val dao: RelationshipDao,
    private val executors: AppExecutors,
    private val preferenceHelper: IPreferenceHelper,
    private val preparer: RequestBodyPreparer,
    messageWriter: PremiumMessagePreferenceWriter,
    sendChatCodePacket: ChatPacketSender,
    errorLabelRepo: ErrorLabelRepo,
    pageRepo: ProfilePagingState,
    profileDao: ProfileRepository,
    tracker: TrackerManager,
    private val alneLixCountRepo: AlneLixLimits
) : ProfileErrorLabelResolver(errorLabelRepo, pageRepo, profileDao), RelationshipRepository {

    private val dispatchers = AppCoroutineDispatchers()

    /** The profile whose relationship was asked for last (getData). */
    @Volatile
    private var currentProfileId: String? = null

    private fun RelationshipDao.ComposedRelationshipData.toRelationshipData(): RelationshipData {
        val status = relationshipActions_contactstatus.toRelationshipStatus()
        return RelationshipData(
            relationshipStatus = status,
            canCancel = relationshipActions_can_cancel,
            canCommunicate = relationshipActions_can_communicate,
            ignored = relationshipActions_ignored,
            canRemind = relationshipActions_can_send_reminder,
            blockConnect = block_connect,
            shortListed = relationshipActions_maybe,
            blockedTimestamp = relationshipActions_blocked_timestamp.takeIf { it > 0 },
            membershipTagRaw = accountmembershipTag,
            isHidden = accounthidden,
            accountStatus = accountstatus,
            membershipTag = MembershipTagEnumFinder(accountmembershipTag),
            actualContactStatus = status,
            hiddenReason = otherhidden_reason,
            profileId = id.orEmpty(),
            isFiltered = relationshipActions_is_filtered,
            matchTag = othermatchTag,
            isSuper = relationshipActions_is_super
        )
    }

    override fun getCurrentProfileId(): String? = currentProfileId

    override fun getData(profileId: String): LiveData<RelationshipData?>? {
        currentProfileId = profileId
        return dao.getRelationshipFlow(profileId).map { it?.toRelationshipData() }
    }

    override suspend fun fetchRelationshipStatus(profileId: String): RelationshipStatus =
        withContext(dispatchers.diskIO) {
            dao.getRelationshipStatus(profileId)?.toRelationshipStatus() ?: RelationshipStatus.NOT_CONTACTED
        }

    override fun updateCachedStatus(toProfileId: String, status: RelationshipStatus) {
        executors.ioExecutor.execute { dao.updateContactStatus(toProfileId, status.name) }
    }

    override fun sendAction(
        action: ACTIONS,
        toProfileId: String,
        metaKey: MetaKey,
        callback: ((Resource<ActionResponse>) -> Unit)?,
        message: RelationshipRepository.Message,
        deletedBy: DELETED_BY?
    ) {
        executors.networkExecutor.execute {
            val previousStatus = dao.getRelationshipStatus(toProfileId)
            val memberLogin = preparer.memberLogin()
            val requestMessage = RequestMessage(message.content)
            val isDraft = message.draftLayer == true
            val response: Resource<GenericData<Any>> = when (action) {
                ACTIONS.CONNECT, ACTIONS.SUPER_CONNECT -> api.saveRequest(
                    memberLogin,
                    PostBody(
                        RelationshipPostData(
                            isDraft,
                            toProfileId,
                            memberLogin,
                            if (action == ACTIONS.SUPER_CONNECT) true else null,
                            RequestType.CONNECT,
                            null
                        ),
                        metaKey.toMetaData(),
                        requestMessage
                    )
                )
                else -> api.updateRequest(
                    memberLogin,
                    PutBody(RelationshipPutData(isDraft, action.toRequestAction()), metaKey.toMetaData(), requestMessage),
                    requestOptions(action, toProfileId, memberLogin.orEmpty(), deletedBy)
                )
            }
            // The result is told on the main thread: its listeners show dialogs and change views.
            if (response.status == Status.SUCCESS) {
                executors.mainThread().execute { callback?.invoke(Resource.success(ActionResponse(toProfileId, action))) }
            } else {
                // The change shown at once is taken back, and a super connect is counted again.
                previousStatus?.let { dao.updateContactStatus(toProfileId, it) }
                if (action == ACTIONS.SUPER_CONNECT) {
                    alneLixCountRepo.restoreOne()
                }
                if (response.status == Status.UNSUCCESSFUL) {
                    val mapping = response.errorModel?.message_shortcode?.let { getError(toProfileId, it) }
                    response.errorModel = response.errorModel?.copy(message = mapping?.message, header = mapping?.header)
                }
                executors.mainThread().execute { callback?.invoke(response.modifyData(null)) }
            }
        }
    }

    /** The action as the requests API names it. */
    private fun ACTIONS.toRequestAction(): String = when (this) {
        ACTIONS.CONNECT, ACTIONS.SUPER_CONNECT -> "connect"
        ACTIONS.CANCEL -> "cancel"
        ACTIONS.REMIND -> "remind"
        ACTIONS.ACCEPT -> "accept"
        ACTIONS.DECLINE -> "decline"
        ACTIONS.DELETE -> "delete"
    }

    /**
     * Which request an action applies to: the member's own request to the profile (cancel, remind,
     * or delete of an accepted one the member sent) goes from the member to the profile; one the
     * profile sent (accept, decline, or delete of one the member accepted) goes the other way.
     */
    private fun requestOptions(action: ACTIONS, profileId: String, memberLogin: String, deletedBy: DELETED_BY?): Map<String, String> {
        val memberSent = when (action) {
            ACTIONS.CANCEL, ACTIONS.REMIND -> true
            ACTIONS.DELETE -> deletedBy != DELETED_BY.TO
            else -> false
        }
        return mapOf(
            "type" to "connect",
            "to" to if (memberSent) profileId else memberLogin,
            "from" to if (memberSent) memberLogin else profileId
        )
    }

    override fun isCurrentMemberPremium(): Boolean = preferenceHelper.isMemberPremium()

    override fun updateStatus(
        currentProfileId: String,
        status: RelationshipStatus,
        actionStatus: RelationshipStatus,
        isCurrentProfileShortlistedByRemoteProfile: Boolean
    ) {
        executors.ioExecutor.execute {
            dao.updateContactStatus(currentProfileId, status.name)
            // A profile the member blocked or hid is kept apart from the lists until it changes.
            when (status) {
                RelationshipStatus.MEMBER_BLOCKED -> dao.markBlocked(currentProfileId, System.currentTimeMillis())
                RelationshipStatus.MEMBER_HIDDEN -> dao.setProfileHidden(currentProfileId, true)
                else -> if (actionStatus == RelationshipStatus.MEMBER_HIDDEN) dao.setProfileHidden(currentProfileId, false)
            }
        }
    }

    override suspend fun fetchRelationships(profileIds: List<String>): List<RelationshipData> =
        withContext(dispatchers.diskIO) {
            dao.fetchRelationships(profileIds).map { it.toRelationshipData() }
        }
}
