/*
 * Maps a profile's relationship status to the menu options to show, and carries out the option a
 * user picks. ProfileOptionsUseCase keeps one option mode. menuSource re-maps every contactStatus
 * emission through the machine chosen by that mode, so setOptionMode should run before the
 * statuses it should affect. onProfileMenuOptionClick dispatches on the action string, builds a
 * request for the option repository and returns a LiveData of results. On success it tracks the
 * event and, when the removal condition agrees, updates profile tags and counts.
 * generateOptionsForExperiment puts request actions in front of an existing option list, depending
 * on status.
 */
package com.zalvara.android.data.models.profile.menu

import com.zalvara.android.data.models.relationship.RelationshipModel
import com.zalvara.android.data.models.relationship.RelationshipStatus
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.count.ProfileCountViewModel
import app.extensions.ValueLiveData
import app.profile.actions.ProfileRepository
import app.tracking2.TrackerManager
import app.tracking8.EventContext
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.ListId
import com.zalvara.android.repo.profile.data.ProfileOptionData
import com.zalvara.android.tracking.TrackableEvent
import com.evvitix.helpers.arch.Status
import javax.inject.Inject

/**
 * All dependencies are injected. The relationship model supplies both the status stream and the
 * checks (deactivated, canUnblock) that gate options.
 */
open class ProfileOptionsUseCase @Inject constructor(
    private val relationShipModel: RelationshipModel,
    private val detailRepo: ProfileRepository,
    private val profileOptionRepo: IProfileOption.Repo,
    private val prefUtil: PreferenceUtil,
    private val tracker: TrackerManager,
    private val countRepo: ProfileCountViewModel,
    private val optionBasedProfileRemovalCondition: OptionBasedProfileRemovalCondition
) : IProfileOption.UseCase {

    /**
     * Selects which option machine getProfileOptions consults. Default has no branch of its own
     * and is served by the else branch with defaultMachine.
     */
    enum class OptionMode {
        Default,
        DailyRecommendation,
        PhoneBook,
        Inbox
    }

    /**
     * Built once on first access and shared by every getProfileMenu call, so all callers observe
     * the same stream for whichever profile id was set last.
     */
    val menuSource by lazy {
        val source = MediatorLiveData<List<ProfileMenu>>()
        // Each contactStatus value, null included, is mapped using the option mode current at that
        // moment.
        source.addSource(relationShipModel.contactStatus) {
            val source1 = getProfileOptions(it)
            // postValue hands the list to the main thread later; several values posted before it
            // runs collapse to the latest one.
            source.postValue(source1)
        }
        return@lazy source
    }

    /**
     * Read again on each status emission; the mode is not stored with the list already posted.
     */
    private var currentOptionMode = OptionMode.Default
    /**
     * Created lazily, so a mode that is never used never builds its machine; the phonebook and
     * inbox machines below are built with the use case.
     */
    val defaultMachine by lazy {
        OptionMachineDefault(relationShipModel)
    }
    val drMachine by lazy {
        OptionMachineDR(relationShipModel)
    }
    private val phoneBookOptionMachine = PhonebookOptions()
    private val inboxOptionsMachine = OptionMachineInbox(relationShipModel)
    private val TAG = "ProfileOptionsUseCase"

    //region Tracker
    private fun track(optionName: String, profileId: String, prinoVan: EventContext) {
        // Base event keys. toTrackingMap entries are added after these, so on a duplicate key the
        // context's value wins, because map plus keeps the right-hand entry.
        var tr = mapOf(
            "profile_id" to profileId,
            "action" to optionName,
            "event_type" to TrackableEvent.profile_options.toString()
        )
        tr += prinoVan.toTrackingMap()
        // Reached only after a successful repository result in one of the option branches.
        tracker.dispatch(tr)
    }
    //endregion

    //region Option Menu
    override fun getProfileMenu(profileId: String): LiveData<List<ProfileMenu>> {
        // Only sets the id. The list arrives through menuSource whenever the relationship model's
        // contactStatus emits.
        relationShipModel.setProfileId(profileId)
        return menuSource
    }

    /**
     * Open so subclasses can replace the mapping. Example: in PhoneBook mode with a deactivated
     * relationship the result is empty for any status. Otherwise PhonebookOptions answers, so
     * MEMBER_CONTACTED gives block and report.
     */
    protected open fun getProfileOptions(relationshipStatus: RelationshipStatus?): List<ProfileMenu> {
        return when (currentOptionMode) {
            OptionMode.DailyRecommendation -> {
                drMachine.getOptions(relationshipStatus)
            }

            OptionMode.PhoneBook -> {
                if (!relationShipModel.deactivated()) phoneBookOptionMachine.getOptions(
                    relationshipStatus
                ) else emptyList()
            }

            OptionMode.Inbox -> {
                inboxOptionsMachine.getOptions(relationshipStatus)
            }

            else -> {
                defaultMachine.getOptions(relationshipStatus)
            }
        }
    }

    /**
     * Known actions call one repository method immediately and wrap its stream in a
     * MediatorLiveData. That wrapper forwards results only while the returned LiveData has an
     * active observer. Null results are dropped, and every non-null one is posted after
     * modifyData(action), failures included.
     */
    override fun onProfileMenuOptionClick(data: IProfileOption.UseCase.ProfileOptionDataHolder): LiveData<Resource<String>> {

        // Destructuring is positional: profileId, action, msgMap, prinoVan, in that order.
        var (profileId, action, msgMap, prinoVan) = data

        // Taken from the context object and sent in every request as profileType.
        val profileType = data.prinoVan.profileType
        return when (action) {


            "shortlist" -> {
                //shortlist
                val defaultId = prefUtil.getPreference("default_shortlist_id")
                // Adds this one profile to the list whose id is stored under default_shortlist_id
                // in preferences.
                var reqData = ProfileOptionData(
                    profileid = profileId,
                    lists = listOf(ListId(defaultId)),
                    type = "shortlisted",
                    profileType = profileType
                )
                val metaKey = MetaKey(
                    prinoVan = prinoVan,
                    profileId = profileId
                )
                // Shares one repository call with un_shortlist, told apart by the second argument
                // (true here, false there) and by request shape: a single profileid with lists
                // here, a profileids list with list_id there.
                MediatorLiveData<Resource<String>>().apply {
                    addSource(
                        profileOptionRepo.shortlistProfile(
                            com.zalvara.android.repo.profile.data.ProfileOptionDataHolder(metaKey, reqData),
                            true
                        )
                    ) {
                        if (it != null) {
                            if (it.status == Status.SUCCESS) {
                                track(action, profileId, prinoVan)
                            }
                            postValue(it.modifyData(action))
                        }
                    }
                }
            }

            "un_shortlist" -> {
                //remove shortlist
                val list = listOf(profileId)
                val defaultId = prefUtil.getPreference("default_shortlist_id")
                val reqData = ProfileOptionData(
                    profileids = list,
                    type = "shortlisted",
                    list_id = defaultId,
                    profileType = profileType
                )
                val metaKey = MetaKey(prinoVan = prinoVan, profileId = profileId)
                return MediatorLiveData<Resource<String>>().apply {
                    addSource(
                        profileOptionRepo.shortlistProfile(
                            com.zalvara.android.repo.profile.data.ProfileOptionDataHolder(
                                metaKey, reqData
                            ), false
                        )
                    ) {
                        if (it != null) {
                            if (it.status == Status.SUCCESS) {
                                track(action, profileId, prinoVan)
                            }
                            postValue(it.modifyData(action))
                        }
                    }
                }
            }

            "block" -> {
                // A missing msgMap and a missing from_action key both become an empty string
                // before going into MetaKey.
                val fromAction = msgMap?.get("from_action") ?: ""
                val dataBlock = ProfileOptionData(
                    profileid = profileId,
                    type = "blocked",
                    lists = emptyList(),
                    profileType = profileType
                )
                val meta = MetaKey(prinoVan, from_action = fromAction, profileId = profileId)
                return MediatorLiveData<Resource<String>>().apply {
                    // blockProfile serves both block, called with true, and unblock, called with
                    // false.
                    addSource(
                        profileOptionRepo.blockProfile(
                            com.zalvara.android.repo.profile.data.ProfileOptionDataHolder(meta, dataBlock),
                            true
                        )
                    ) {
                        if (it != null) {
                            if (it.status == Status.SUCCESS) {
                                track(action, profileId, prinoVan)
                                // Local pair that exists only when the response carries a
                                // non-blank id and a non-null type.
                                data class CustomType(val profileType: ProfileTypeConstants, val profileid: String)

                                // Example: response data with profileid "p1" and a profileType
                                // gives a CustomType. Null data, a blank id or a null type gives
                                // null and skips the tag and count updates.
                                val data = it.data.run {
                                    val profileType = this?.profileType
                                    val profileid = this?.profileid
                                    if (profileid == null || profileid.isBlank() || profileType == null) null
                                    else
                                        CustomType(profileType, profileid)
                                }
                                data?.run {
                                    // Tracking has already happened. Tags are updated and that
                                    // type's count is decremented only when
                                    // optionBasedProfileRemovalCondition returns true for this
                                    // type and action.
                                    if (optionBasedProfileRemovalCondition.invoke(this.profileType, action)) {
                                        detailRepo.updateProfileTags(profileid, listOf(this.profileType))
                                        countRepo.decrementCount(this.profileType)
                                    }
                                }
                            }
                            // Posted for success and failure alike, so the caller also receives
                            // errors.
                            postValue(it.modifyData(action))
                        }
                    }
                }
            }

            "unblock" -> {
                // When canUnblock is false, no request is sent and a fixed unsuccessful Resource
                // is returned instead.
                if (relationShipModel.canUnblock()) {
                    val dataUnBlock = ProfileOptionData(
                        profileids = listOf(profileId),
                        type = "blocked",
                        profileType = profileType
                    )
                    val meta = MetaKey(prinoVan, profileId = profileId)
                    return MediatorLiveData<Resource<String>>().apply {
                        addSource(
                            profileOptionRepo.blockProfile(
                                com.zalvara.android.repo.profile.data.ProfileOptionDataHolder(
                                    meta,
                                    dataUnBlock
                                ), false
                            )
                        ) {
                            if (it != null) {
                                if (it.status == Status.SUCCESS) {
                                    track(action, profileId, prinoVan)

                                    data class CustomType(val profileType: ProfileTypeConstants, val profileid: String)

                                    val data = it.data.run {
                                        val profileType = this?.profileType
                                        // Unblock responses carry the id in the profileids list,
                                        // so the first entry is read.
                                        val profileid = this?.profileids?.get(0)
                                        if (profileid == null || profileid.isBlank() || profileType == null) null
                                        else
                                            CustomType(profileType, profileid)
                                    }

                                    data?.run {
                                        // Unlike block, a successful unblock updates tags but
                                        // leaves the count unchanged.
                                        if (optionBasedProfileRemovalCondition.invoke(this.profileType, action)) {
                                            detailRepo.updateProfileTags(this.profileid, listOf(this.profileType))
                                        }
                                    }


                                }
                                postValue(it.modifyData(action))
                            }
                        }
                    }
                } else {
                    // A plain MutableLiveData is used because there is no source to follow; the
                    // error is posted once.
                    MutableLiveData<Resource<String>>().apply {
                        postValue(
                            Resource.unsuccessful(
                                Resource.Error(
                                    msg = "Member can be unblocked only after 48 hours",
                                    title = "Oops!!"
                                )
                            )
                        )
                    }
                }
            }

            "dont_show_again" -> {
                //dont_show_again
                var reqData1 = ProfileOptionData(
                    type = "ignored",
                    lists = emptyList(),
                    profileid = profileId, profileType = profileType
                )
                val meta = MetaKey(prinoVan, profileId = profileId)
                return MediatorLiveData<Resource<String>>().apply {
                    // The request is made before any observer attaches; only the forwarding of its
                    // results waits for one.
                    val liveData = profileOptionRepo.dontShowAgain(
                        com.zalvara.android.repo.profile.data.ProfileOptionDataHolder(meta, reqData1)
                    )
                    addSource(liveData) {
                        if (it != null) {
                            if (it.status == Status.SUCCESS) {
                                track(action, profileId, prinoVan)

                                data class CustomType(val profileType: ProfileTypeConstants, val profileid: String)

                                val data = it.data.run {
                                    val profileType = this?.profileType
                                    val profileid = this?.profileid
                                    if (profileid == null || profileid.isBlank() || profileType == null) null
                                    else
                                        CustomType(profileType, profileid)
                                }

                                data?.run {
                                    // Same success handling as block: a tag update and a count
                                    // decrement when the condition holds.
                                    if (optionBasedProfileRemovalCondition.invoke(this.profileType, action)) {
                                        detailRepo.updateProfileTags(this.profileid, listOf(this.profileType))
                                        countRepo.decrementCount(this.profileType)
                                    }
                                }


                            }
                            postValue(it.modifyData(action))
                        }
                    }
                }
            }

            "report" -> {
                //report_misuse
                val msg = msgMap?.get("message")
                val option = msgMap?.get("category")
                // from_action goes through makeFromActionForReport, with an empty string when it
                // is absent.
                val fromAction = makeFromActionForReport(msgMap?.get("from_action") ?: "")
                // Example: a category of "spam" is sent as "Member Misuse -spam" in the request's
                // category field.
                val msgText = "Member Misuse -" + option
                // Report is sent with type blocked, carrying the user's message and the category
                // text.
                val reqData = ProfileOptionData(
                    profileid = profileId,
                    message = msg,
                    category = msgText,
                    lists = emptyList(),
                    type = "blocked",
                    profileType = profileType
                )
                val meta = MetaKey(prinoVan, profileId = profileId, from_action = fromAction)
                return MediatorLiveData<Resource<String>>().apply {
                    val liveData = profileOptionRepo.reportMisuse(
                        com.zalvara.android.repo.profile.data.ProfileOptionDataHolder(meta, reqData)
                    )
                    addSource(liveData) {
                        if (it != null) {
                            if (it.status == Status.SUCCESS) {
                                track(action, profileId, prinoVan)

                                data class CustomType(val profileType: ProfileTypeConstants, val profileid: String)

                                val data = it.data.run {
                                    val profileType = this?.profileType
                                    val profileid = this?.profileid
                                    if (profileid == null || profileid.isBlank() || profileType == null) null
                                    else
                                        CustomType(profileType, profileid)
                                }

                                data?.run {
                                    if (optionBasedProfileRemovalCondition.invoke(this.profileType, action)) {
                                        detailRepo.updateProfileTags(this.profileid, listOf(this.profileType))
                                        countRepo.decrementCount(this.profileType)
                                    }
                                }
                            }
                            postValue(it.modifyData(action))
                        }
                    }
                }
            }

            else -> {
                // Unrecognised actions, including factory entries such as cancel, remind or
                // share_profile, make no request and get a new ValueLiveData. Nothing is posted to
                // it here.
                ValueLiveData<Resource<String>>()
            }
        }
    }

    override fun setOptionMode(option: OptionMode) {
        // Affects only option lists computed after this call. The list already held in menuSource
        // is not recomputed.
        currentOptionMode = option
    }

    //endregion

}

/**
 * Returns a new list with request actions placed before the receiver's entries; the receiver
 * itself is not changed.
 */
fun List<ProfileMenu>.generateOptionsForExperiment(
    relationshipStatus: RelationshipStatus,
    relationShipModel: RelationshipModel
): List<ProfileMenu> {
    var allOptions = this
    when (relationshipStatus) {
        // MEMBER_ACCEPTED always gets DECLINE first, with no eligibility check.
        RelationshipStatus.MEMBER_ACCEPTED -> {
            allOptions = listOf(ProfileMenuFactory.DECLINE_REQUEST) + allOptions
        }
        RelationshipStatus.PROFILE_ACCEPTED -> {
            if (relationShipModel.canCancel())
                allOptions = listOf(ProfileMenuFactory.CANCEL_REQUEST) + allOptions
        }
        // Example: with canRemind and canCancel both true, [BLOCK, REPORT] becomes [REMIND,
        // CANCEL, BLOCK, REPORT]. With only canCancel it becomes [CANCEL, BLOCK, REPORT]; with
        // neither it stays unchanged.
        RelationshipStatus.MEMBER_CONTACTED_TODAY,
        RelationshipStatus.MEMBER_CONTACTED, -> {
            if (relationShipModel.canRemind()) {
                if (relationShipModel.canCancel()){
                    allOptions = listOf(ProfileMenuFactory.REMIND_REQUEST, ProfileMenuFactory.CANCEL_REQUEST) + allOptions
                } else {
                    allOptions = listOf(ProfileMenuFactory.REMIND_REQUEST) + allOptions
                }
            } else if (relationShipModel.canCancel()){
                allOptions = listOf(ProfileMenuFactory.CANCEL_REQUEST) + allOptions
            }
        }
        RelationshipStatus.MEMBER_REMINDER_SENT -> {
            if (relationShipModel.canCancel())
                allOptions = listOf(ProfileMenuFactory.CANCEL_REQUEST) + allOptions
        }
        else -> {
        }
    }
    // Any status not listed returns the receiver itself.
    return allOptions
}
