package com.zalvara.android.data.models.daily_recommendation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.count.CountRepository
import app.count.ListingCount
import app.count.ProfileCountViewModel
import app.di6.AppExecutors
import app.icons.ProfileRepository
import app.inject.providers.ProfileDetailRepo
import app.inject.providers.ProfilePagingState
import app.tracking8.EventContext
import apiresult.ApiSuccess
import com.zalvara.android.data.network.soa_api.dr.DRApi
import com.zalvara.android.data.network.soa_api.dr.IDRServiceApi
import com.zalvara.android.data.network.soa_api.request.MetaData
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.home_screen.data.count.repository.model.CountType
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.ErrorLabelRepo
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * The member's daily recommendations: the ids of today's profiles and the review stats (remaining,
 * total, when the next batch is due, the last acted-on position), kept in the preferences as
 * [DRStats]. A refresh fetches the batch from the daily-recommendation service when the current one
 * has expired or none is held.
 */
@Singleton
open class DRRepo @Inject constructor(
    private val profileDetailRepo: ProfileDetailRepo,
    private val preferenceHelper: IPreferenceHelper,
    private val appExecutors: AppExecutors,
    private val drApi: DRApi,
    private val profilePagingState: ProfilePagingState,
    private val errorLabelRepo: ErrorLabelRepo,
    private val profileDao: ProfileRepository,
    private val profileCountViewModel: ProfileCountViewModel,
    private val dispatchers: AppCoroutineDispatchers,
    private val drServiceApi: IDRServiceApi,
    private val drAggregatorApiExperiment: Provider<ExperimentBucket>,
    private val countRepository: CountRepository,
    private val shouldLoadDrLocalStorage: ShouldLoadDrLocalStorage
) : IDailyRecommendationRepo {

    private val _ids = MutableLiveData<List<String>>(emptyList())

    override val ids: LiveData<List<String>> get() = _ids

    private fun stats(): DRStats? = preferenceHelper.getDRStats()

    /** When the current batch expires (epoch millis); 0 when none is held. */
    override val timeForNewDR: Long get() = stats()?.remainingTime ?: 0L

    override val reviewedStats: Pair<Int, Int>
        get() = stats()?.let { it.remaining to it.totalCount } ?: (0 to 0)

    override fun updateReviewedStat(count: Int) {
        val current = stats() ?: return
        preferenceHelper.setDRStats(current.copy(remaining = count))
        countRepository.setCount(CountType.DailyRecommendations, count, true)
    }

    override var NODRViewed: Boolean
        get() = stats()?.noRecommendationShown ?: false
        set(value) {
            stats()?.let { preferenceHelper.setDRStats(it.copy(noRecommendationShown = value)) }
        }

    override var lastActionPosition: Int
        get() = stats()?.lastActionPosition ?: -1
        set(value) {
            stats()?.let { preferenceHelper.setDRStats(it.copy(lastActionPosition = value)) }
        }

    /** A new batch is due when none is held or the held one has expired. */
    protected fun canSync(): Boolean {
        val current = stats() ?: return true
        return _ids.value.isNullOrEmpty() || System.currentTimeMillis() >= current.remainingTime
    }

    override suspend fun checkAndRefresh() {
        if (canSync()) refresh()
    }

    override suspend fun refresh() {
        if (!canSync()) return
        val result = withContext(dispatchers.io) { drServiceApi.getDrProfiles() }
        if (result is ApiSuccess) {
            val data = result.data.data
            val profiles = data.profiles.orEmpty()
            saveDR(
                DRApi.DRData(
                    actionNotTaken = data.actionNotTaken,
                    totalCount = data.totalCount,
                    remainingTime = data.remainingTime,
                    profileIds = profiles.map { it.profileid }
                )
            )
        }
    }

    /**
     * Stores a fetched batch: its ids (and fetches its profiles), its stats (remaining time, in seconds on the wire, becomes
     * the batch's expiry) and the daily-recommendation counts the tabs show; the DR screen reloads
     * from local storage next time.
     */
    protected fun saveDR(data: DRApi.DRData) {
        // The batch's profiles are fetched into the profile store, where the DR pager reads them.
        profileDetailRepo.setFilteredIds(data.profileIds)
        _ids.postValue(data.profileIds)
        preferenceHelper.setDRStats(
            DRStats(
                remaining = data.actionNotTaken,
                totalCount = data.totalCount,
                remainingTime = System.currentTimeMillis() + data.remainingTime * 1000
            )
        )
        countRepository.setCount(CountType.DailyRecommendations, data.actionNotTaken, true)
        profileCountViewModel.setCount(
            ProfileTypeConstants.daily_recommendations,
            ListingCount(data.totalCount, data.actionNotTaken)
        )
        shouldLoadDrLocalStorage.setShouldLoad()
    }

    /** Drops the profile from today's ids and tells the server it was skipped. */
    override fun markAsSkipped(profileId: String, prinoVan: EventContext) {
        _ids.value?.let { ids -> _ids.postValue(ids - profileId) }
        val memberLogin = preferenceHelper.getMemberId() ?: return
        appExecutors.networkIO().execute {
            runCatching { drApi.markAsSkip(memberLogin, profileId, MetaData(metaKey = MetaKey(prinoVan))).execute() }
        }
    }
}
