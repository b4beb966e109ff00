/*
 * Fetches call logs from the meets API, maps each returned profile into a MeetsLog row and stores
 * the rows through MeetsDao, while meetLogs exposes the DAO's distinct logs wrapped in Resource.
 * The initial liveData block and loadPaginatedLogs both write through insertMeetLogs, so observers
 * of meetLogs pick up later refreshes from the database. Online meet members come from paged
 * profile ids in ProfileRepository, which are joined with DAO rows and kept in page order.
 * Preferences supply the onboarding flag and the premium state.
 */
package com.zalvara.android.feature.chat.meet_tab

import androidx.lifecycle.LiveData
import javax.inject.Inject
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.di.singletons.CallTypeKey
import app.di.singletons.CallTypeResolverImpl
import app.di6.AppExecutors
import livedata.mapOnExecutor
import app.profile.actions.ProfileRepository
import com.evvitix.helpers.arch.Status
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.network.models.MessagesModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.chat.ZalvaraMeetStatusEnum
import com.zalvara.android.feature.chat.meet.utils.setHmForDuration
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.android.utils.getTime
import com.zalvara.android.utils.syncToServerClock
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class MeetsRepo @Inject constructor(
        private val profileDetailRepo: ProfileRepository,
        private val meetApi: IMeets.Api,
        private val meetsDao: MeetsDao,
        private val executors: AppExecutors,
        private val appCoroutineDispatchers: AppCoroutineDispatchers,
        private val appPreferenceHelper: IPreferenceHelper,
        private val messageTypeToCallType: CallTypeResolverImpl
) : IMeets.Repo {

    /**
     * Runs on networkIO once the LiveData becomes active: it emits loading, fetches and stores the
     * logs, and then switches to the DAO stream.
     */
    private val meetLogLiveData: LiveData<Resource<List<MeetsLog>>> = liveData(appCoroutineDispatchers.networkIO) {
        emit(Resource.loading(null))

        // The fetch and insert complete inside this scope before emitSource is reached, so the DAO
        // stream starts after any new rows are written.
        coroutineScope {
            val resource = meetApi.loadCallLogs()
            when (resource.status) {
                Status.SUCCESS -> {
                    val data = resource.data
                    // A null or empty result inserts nothing, and rows already in the DAO are left
                    // as they are.
                    if (!data.isNullOrEmpty()) {
                        val meetLogData = mapToMeetLog(data).toList()
                        meetsDao.insertMeetLogs(meetLogData)
                    }
                }
                Status.ERROR, Status.UNSUCCESSFUL -> Resource.error(resource.message, null)
                Status.LOADING -> Unit
            }
        }

        // Every DAO emission is wrapped as success whatever the fetch status was, so rows already
        // stored are still shown after a failed fetch.
        emitSource(
            meetsDao.meetLogsDistinct
                    .map {
                        Resource.success(it)
                    }
        )
    }

    /**
     * The list position from withIndex becomes the first MeetsLog argument, which keeps the API
     * order.
     */
    internal fun mapToMeetLog(data: List<Profile>): List<MeetsLog> {
        return data.withIndex().map { (index, profile) ->
            val memberId = profile.account.memberlogin
            val name = profile.basic.displayName
            // The URL is null when no photo is flagged as the profile photo.
            val url = profile.photoDetails.photos.firstOrNull { it.isProfilePhoto }?.mediumImage

            val onlineStatus = profile.chatDetails.iconStatus()
            val meetStatus = profile.zalvaraBelleDex?.status
            val status = getOnlineStatus(onlineStatus, meetStatus)

            // Both values must be non-null; a null throws NullPointerException and aborts the
            // mapping of the whole list.
            val zalvaraBelleDex = profile.zalvaraBelleDex!!
            val audioBelleDex = profile.audioBelleDex!!
            val gender = profile.basic.gender

            // Matches the contact status string against the enum names, ignoring case; an unknown
            // or null value falls back to NOT_CONTACTED.
            val contactStatus = RelationshipStatus.values().firstOrNull { it.name.equals(profile.relationshipActions.contactStatus, true) }
                    ?: RelationshipStatus.NOT_CONTACTED

            @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
            val messages = profile.message!!
            // Rewrites the first message's sentTime in place; this same object is later passed to
            // MeetsLog.
            messages.getOrNull(0)?.apply {
                sentTime = syncToServerClock(sentTime, true)
            }
            val callReason = messages.getOrNull(0)?.callReason ?: ""

            // Positions are 1-based, so the third message reads like "Missed 3 at ...".
            val messageLogs = messages.mapIndexed { indexLog: Int, message: MessagesModel -> condenseVideoLogs(indexLog + 1, message) }

            val messageType = messages.getOrNull(0)?.messageType ?: ""

            // With no messages, an empty messageType is still resolved to a call type.
            val callType = messageTypeToCallType.resolve(CallTypeKey(messageType)).callType

            MeetsLog(index, memberId, name, url, status, messageLogs, messages.getOrNull(0), callType,
                    gender, callReason, contactStatus, zalvaraBelleDex, audioBelleDex)
        }
    }

    override val meetLogs get() = meetLogLiveData


    /**
     * Turns one message into a display line chosen by meetStatus: a successful call shows its
     * duration and end time, declined, missed or terminated calls show a label, the 1-based index
     * and the time, and any other status gives an empty string.
     */
    private fun condenseVideoLogs(index: Int, messagesModel: MessagesModel): String = with(messagesModel) {
        return@with when {
            meetStatus == ZalvaraMeetStatusEnum.CallSuccessProfile.value -> {
                "${meetDuration.setHmForDuration()}, Ended at ${sentTime.getSyncedAndFormattedTime()}"
            }
            meetStatus == ZalvaraMeetStatusEnum.CallSuccessMember.value -> {
                "${meetDuration.setHmForDuration()}, Ended at ${sentTime.getSyncedAndFormattedTime()}"
            }
            meetStatus == ZalvaraMeetStatusEnum.CallDeclinedProfile.value || meetStatus == ZalvaraMeetStatusEnum.CallTerminatedProfile.value || meetStatus == ZalvaraMeetStatusEnum.CallMissedProfile.value -> {
                "Missed $index at ${sentTime.getSyncedAndFormattedTime()}"
            }
            meetStatus == ZalvaraMeetStatusEnum.CallMissedMember.value -> {
                // For missed member calls, "noanswer" reads as "No Answer", an empty reason as
                // "Busy", and any other reason as "Outgoing".
                val text: String = when (callReason) {
                    "noanswer" -> "No Answer"
                    "" -> "Busy"
                    else -> "Outgoing"
                }
                "$text $index at ${sentTime.getSyncedAndFormattedTime()}"
            }
            meetStatus == ZalvaraMeetStatusEnum.CallTerminatedMember.value -> {
                "Outgoing $index at ${sentTime.getSyncedAndFormattedTime()}"
            }
            meetStatus == ZalvaraMeetStatusEnum.CallDeclinedMember.value -> {
                "Busy $index at ${sentTime.getSyncedAndFormattedTime()}"
            }
            else -> ""
        }
    }

    /**
     * Shifts the timestamp string to the server clock before formatting it with getTime.
     */
    private fun String.getSyncedAndFormattedTime() = getTime(syncToServerClock(this, true))

    /**
     * Each page of profile ids replaces the DAO query with one for those ids. On diskIO the
     * location is cut at its first comma ("Austin, TX" becomes "Austin"), and rows are sorted by
     * the position of their id in the page. An id missing from the page gets -1 and sorts first.
     * The total falls back to 0.
     */
    override val meetsOnlineMembers: LiveData<Resource<PaginatedList<OnlineMeetMember>>> get() {
        return profileDetailRepo.observeStringPages(ProfileTypeConstants.meets_online).switchMap { page ->
            page.data?.data.let {
                meetsDao.getSelectedOnlineMeetMember(it.orEmpty()).mapOnExecutor({ onlineMembers ->
                    val onlineMembersSorted = onlineMembers
                            .map { it.copy(location = it.location.substringBefore(",")) }
                            .sortedBy { onlineMember -> it?.indexOf(onlineMember.profileId) }
                    val totalSize = page.data?.totalItemsAvailable ?: 0
                    page.modifyData(PaginatedList(onlineMembersSorted, totalSize))
                }, executors.diskIO())
            }
        }

    }

    /**
     * With refresh, the selection and reset are queued on diskIO, while refresh is called on the
     * calling thread without waiting for that task. Without refresh, the filters are updated with
     * an empty map.
     */
    override fun loadPaginatedOnlineMembers(refresh: Boolean) {
        if (refresh) {
            executors.diskIO().execute {
                profileDetailRepo.selectProfileType(ProfileTypeConstants.meets_online)
                profileDetailRepo.resetProfiles(ProfileTypeConstants.meets_online)
            }
            profileDetailRepo.refresh(ProfileTypeConstants.meets_online, null, emptyMap())
        } else {
            profileDetailRepo.updateFilters(ProfileTypeConstants.meets_online, emptyMap())
        }
    }

    override var onboardingMeetsTab
        get() = appPreferenceHelper.getOnBoardingMeetsTab()
        set(value) {
        appPreferenceHelper.setOnBoardingMeetsTab(value)
    }

    /**
     * Read from preferences on every access, so it is not cached here.
     */
    override val isCurrentMemberPremium: Boolean get() {
        return appPreferenceHelper.isMemberPremium()
    }

    /**
     * Does nothing unless refresh is true; withDelay waits 2500 ms before the fetch. Stored rows
     * reach meetLogs observers through the DAO.
     */
    override suspend fun loadPaginatedLogs(refresh: Boolean, withDelay: Boolean) {
        if (!refresh)
            return

        if (withDelay)
            delay(2500)

        withContext(appCoroutineDispatchers.networkIO) {
            val resource = meetApi.loadCallLogs()
            when (resource.status) {
                Status.SUCCESS -> {
                    val data = resource.data
                    if (!data.isNullOrEmpty()) {
                        val meetLogData = mapToMeetLog(data).toList()

                        meetsDao.insertMeetLogs(meetLogData)
                    }
                }
                Status.ERROR, Status.UNSUCCESSFUL -> Resource.error(resource.message, null)
                Status.LOADING -> Unit
            }
        }
    }

}
