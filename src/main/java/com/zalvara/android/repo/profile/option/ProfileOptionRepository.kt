/*
 * Runs profile actions against the data source and mirrors successful results into local
 * relationship storage. The actions are block, unblock, shortlist, don't-show-again, misuse
 * reports and share links. The LiveData methods post a loading Resource, then hand the work to the
 * network executor, where the post helpers call the data source or a Sync method and post the
 * final Resource. The Sync methods run on the calling thread and are also public. On an
 * UNSUCCESSFUL status, each action except the share link rewrites the error's message and header
 * from the label lookup inherited from ProfileErrorLabelResolver.
 */
package com.zalvara.android.repo.profile.option

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.ErrorLabelRepo
import com.zalvara.android.repo.ProfileErrorLabelResolver
import com.zalvara.android.repo.profile.data.ProfileLinkData
import com.zalvara.android.repo.profile.data.ProfileOption
import com.zalvara.android.repo.profile.data.ProfileOptionData
import com.zalvara.android.repo.profile.data.ProfileOptionDataHolder
import com.evvitix.helpers.arch.Status
import app.icons.ProfileRepository
import app.icons.RelationshipRepository
import app.di6.AppExecutors
import app.inject.providers.ProfileDetailRepo
import app.inject.providers.ProfilePagingState
import app.inject.providers.ProfileTypeDao
import javax.inject.Inject

class ProfileOptionRepository @Inject constructor(
    private val dao: ProfileTypeDao,
    private val api: ProfileOptionDataSource,
    private val executors: AppExecutors,
    private val prefs: IPreferenceHelper,
    private val profileDetailRepo: ProfileDetailRepo,
    private val relationshipDao: RelationshipRepository,
    errorLabelRepo: ErrorLabelRepo,
    profileDao: ProfileRepository,
    pageRepo: ProfilePagingState
) : ProfileErrorLabelResolver(errorLabelRepo, pageRepo, profileDao), IProfileOption.Repo {

    /**
     * Shortlisting goes through api.blockProfile and unshortlisting through api.unblockProfile. On
     * success the hidden flag is stored as the opposite of shortlist, so shortlisting unhides the
     * profile. Every caller passes this as repo.
     */
    private fun postShortlistProfile(
        profileOptionData: ProfileOptionData,
        repo: ProfileOptionRepository, metaKey: MetaKey, shortlist: Boolean,
        result: MutableLiveData<Resource<ProfileOptionData>>
    ) {
        // The target is profileid, else the first entry of profileids, else an empty string; an
        // empty profileids list makes get(0) throw.
        val profileId = profileOptionData.profileid ?: profileOptionData.profileids?.get(0) ?: ""
        val metadata = with(repo) { metaKey.toMetaData() }
        val response = if (shortlist) {
            repo.api.blockProfile(ProfileOption(profileOptionData, metadata))
        } else {
            repo.api.unblockProfile(ProfileOption(profileOptionData, metadata))
        }
        if (response.status == Status.SUCCESS) {
            repo.relationshipDao.setProfileHidden(profileId, !shortlist)
        }
        // For a failure, the server's message_shortcode selects a local label. With no errorModel
        // nothing changes, and with no shortcode the message and header both become null.
        if (response.status == Status.UNSUCCESSFUL) {
            val errorMapping =
                response.errorModel?.message_shortcode?.let { repo.getError(it) }
            response.errorModel = response.errorModel?.copy(
                message = errorMapping?.message,
                header = errorMapping?.header
            )
        }
        // modifyData turns the Void response into the Resource<ProfileOptionData> that observers
        // receive, built from the option data passed in.
        result.postValue(response.modifyData(profileOptionData))

    }

    /**
     * Posts exactly what blockProfileSync returns, so the block path and the synchronous path
     * share one result.
     */
    private fun postBlockProfile(
        result: MutableLiveData<Resource<ProfileOptionData>>, repo: ProfileOptionRepository,
        profileOptionData: ProfileOptionDataHolder, block: Boolean
    ) {
        result.postValue(
            repo.blockProfileSync(
                profileOptionData, block
            )
        )
    }

    /**
     * Don't-show-again reuses the block call, but on success it sets a member flag on the profile
     * instead of marking it blocked, so no block time is stored.
     */
    private fun postDontShowAgain(
        profileOptionData: ProfileOptionData,
        repo: ProfileOptionRepository, metaKey: MetaKey,
        result: MutableLiveData<Resource<ProfileOptionData>>
    ) {
        val profileId = profileOptionData.profileid ?: profileOptionData.profileids?.get(0) ?: ""
        val metadata = with(repo) { metaKey.toMetaData() }
        val response = repo.api.blockProfile(ProfileOption(profileOptionData, metadata))
        if (response.status == Status.SUCCESS) {
            repo.relationshipDao.setMemberFlag(profileId, true);
        }
        if (response.status == Status.UNSUCCESSFUL) {
            val errorMapping =
                response.errorModel?.message_shortcode?.let { repo.getError(it) }
            response.errorModel = response.errorModel?.copy(
                message = errorMapping?.message,
                header = errorMapping?.header
            )
        }
        result.postValue(response.modifyData(profileOptionData))

    }

    /**
     * The share link response is posted unchanged, with no error relabelling and no local storage.
     */
    private fun postFetchShareProfileLink(
        repo: ProfileOptionRepository, profileId: String,
        result: MutableLiveData<Resource<GenericData<ProfileLinkData>>>
    ) {
        result.postValue(repo.api.fetchShareProfileLink(profileId))
    }

    /**
     * Posts the reportMisuseSync result, so the label mapping and local update done there also
     * apply to the LiveData path.
     */
    private fun postReportMisuse(
        result: MutableLiveData<Resource<ProfileOptionData>>,
        repo: ProfileOptionRepository, profileOptionData: ProfileOptionDataHolder
    ) {
        result.postValue(
            repo.reportMisuseSync(
                profileOptionData
            )
        )
    }

    /**
     * Returns at once; the LiveData first holds loading and later the outcome of blockProfileSync
     * from the network executor.
     */
    override fun blockProfile(
        profileOptionData: ProfileOptionDataHolder,
        block: Boolean
    ): LiveData<Resource<ProfileOptionData>> {
        val result = MutableLiveData<Resource<ProfileOptionData>>()
        // postValue keeps only the latest pending value, so a very fast response can replace
        // loading before any observer sees it.
        result.postValue(Resource.loading(null))
        executors.networkExecutor.execute { postBlockProfile(result, this, profileOptionData, block) }
        return result
    }

    /**
     * Blocking variant that must run off the main thread. On a successful block the relationship
     * is marked blocked. On a successful unblock, the profile is reloaded for the profile page.
     */
    override fun blockProfileSync(
        profileOptionData: ProfileOptionDataHolder,
        block: Boolean
    ): Resource<ProfileOptionData> {
        // component1 is the MetaKey that becomes request metadata; component2 is the option data
        // that is sent and also returned.
        val metaKey = profileOptionData.component1()
        val metaOption = profileOptionData.component2()
        // Uses the same fallback as the other paths: profileid, then profileids[0], then an empty
        // string, which is still passed to the local update on success.
        val profileId = metaOption.profileid ?: metaOption.profileids?.get(0) ?: ""
        val metadata = metaKey.toMetaData()
        val response =
            if (block) api.blockProfile(ProfileOption(metaOption, metadata)) else api.unblockProfile(ProfileOption(metaOption, metadata))
        if (response.status == Status.SUCCESS) {
            if (block) {
                // The chat side's BLOCK packet is not sent: its chat code is not in the build; the block is the API's.
                // Time is stored in epoch seconds, e.g. 1_700_000_000_123 ms becomes
                // 1_700_000_000.
                relationshipDao.markBlocked(profileId, System.currentTimeMillis() / 1000)
            } else {
                profileDetailRepo.decorateForProfilePage(profileId)
            }
        }
        if (response.status == Status.UNSUCCESSFUL) {
            val errorMapping =
                response.errorModel?.message_shortcode?.let { getError(it) }
            response.errorModel = response.errorModel?.copy(
                message = errorMapping?.message,
                header = errorMapping?.header
            )
        }
        return response.modifyData(metaOption)
    }

    /**
     * Unpacks the holder on the caller's thread and leaves the request and the member-flag update
     * to postDontShowAgain on the network executor.
     */
    override fun dontShowAgain(profileOptionData: ProfileOptionDataHolder): LiveData<Resource<ProfileOptionData>> {
        val metaKey = profileOptionData.component1()
        val metaOption = profileOptionData.component2()
        val result = MutableLiveData<Resource<ProfileOptionData>>()
        result.postValue(Resource.loading(null))
        executors.networkExecutor.execute { postDontShowAgain(metaOption, this, metaKey, result) }
        return result
    }

    /**
     * shortlist = true and shortlist = false both end in postShortlistProfile, which picks the
     * block or the unblock call.
     */
    override fun shortlistProfile(
        profileOptionData: ProfileOptionDataHolder,
        shortlist: Boolean
    ): LiveData<Resource<ProfileOptionData>> {
        val metaKey = profileOptionData.component1()
        val metaOption = profileOptionData.component2()
        val result = MutableLiveData<Resource<ProfileOptionData>>()
        result.postValue(Resource.loading(null))
        executors.networkExecutor.execute { postShortlistProfile(metaOption, this, metaKey, shortlist, result) }
        return result
    }

    /**
     * Share links skip the holder and the metadata: only the profile id reaches the data source,
     * and the result is posted as returned.
     */
    override fun fetchShareProfileLink(profileId: String): LiveData<Resource<GenericData<ProfileLinkData>>> {
        val result = MutableLiveData<Resource<GenericData<ProfileLinkData>>>()
        result.postValue(Resource.loading(null))
        executors.networkExecutor.execute {
            postFetchShareProfileLink(this, profileId, result)
        }
        return result

    }

    override fun reportMisuse(profileOptionData: ProfileOptionDataHolder): LiveData<Resource<ProfileOptionData>> {
        val result = MutableLiveData<Resource<ProfileOptionData>>()
        result.postValue(Resource.loading(null))
        executors.networkExecutor.execute { postReportMisuse(result, this, profileOptionData) }
        return result

    }

    /**
     * Reporting also blocks. On success it records blocked-and-reported with an epoch-seconds
     * time.
     */
    override fun reportMisuseSync(profileOptionData: ProfileOptionDataHolder): Resource<ProfileOptionData> {
        val metaKey = profileOptionData.component1()
        val metaOption = profileOptionData.component2()
        // A report on a profile with neither id still sends the request and, on success, records
        // the empty string as the profile id.
        val profileId = metaOption.profileid ?: metaOption.profileids?.get(0) ?: ""
        val metadata = metaKey.toMetaData()

        val response = api.reportMisuse(ProfileOption(metaOption, metadata))
        if (response.status == Status.SUCCESS) {
            // No BLOCK chat packet (its chat code is not in the build); the report blocks through the API.
            relationshipDao.markBlockedReported(profileId, System.currentTimeMillis() / 1000)
        }
        if (response.status == Status.UNSUCCESSFUL) {
            val errorMapping =
                response.errorModel?.message_shortcode?.let { getError(it) }
            response.errorModel = response.errorModel?.copy(
                message = errorMapping?.message,
                header = errorMapping?.header
            )
        }
        // Returns the misuse response as a Resource of the option data that was sent, through
        // modifyData.
        return response.modifyData(metaOption)
    }

}
