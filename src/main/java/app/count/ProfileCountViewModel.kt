package app.count

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import auth.LogoutCallback
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Inject

class ProfileCountViewModel @Inject constructor(
    private val inboxEndStatePhase2: ExperimentBucket
) : LogoutCallback {

    private val countsMap by lazy { mutableMapOf<ProfileTypeConstants, ListingCount>() }
    private val countLiveDataMap by lazy { mutableMapOf<ProfileTypeConstants, MutableLiveData<ListingCount>>() }
    private val listLiveDataMap by lazy {
        mutableMapOf<String, MutableLiveData<Map<ProfileTypeConstants, ListingCount>>>()
    }

    /**
     * Adds the filtered-out total into received_inbox, e.g. 5 + 2 gives total 7 with newCount 0.
     * The returned LiveData is a one-off snapshot and never updates.
     */
    private fun getInboxCountLiveData(): LiveData<Map<ProfileTypeConstants, ListingCount>> {
        val inboxCount = countsMap.get(ProfileTypeConstants.received_inbox)?.total ?: 0
        return MutableLiveData(
            mapOf(
                ProfileTypeConstants.received_inbox to
                        ListingCount(
                            total = inboxCount +
                                    (countsMap.get(ProfileTypeConstants.received_filtered_out)?.total
                                        ?: 0),
                            newCount = 0
                        )
            )
        )
    }

    /**
     * Types with no stored count are skipped, so the result can be smaller than the input.
     */
    fun getCountsFor(profileTypes: List<ProfileTypeConstants>): Map<ProfileTypeConstants, ListingCount> {
        val result = mutableMapOf<ProfileTypeConstants, ListingCount>()
        profileTypes.forEach { type ->
            if (countsMap.containsKey(type)) {
                countsMap[type]?.let { count -> result[type] = count }
            }
        }
        return result
    }

    fun getCount(profileType: ProfileTypeConstants): ListingCount? = countsMap[profileType]

    /**
     * Keeps the total and zeroes newCount; a missing listing becomes total 0.
     */
    fun resetNewCount(listing: ProfileTypeConstants) {
        setCount(listing, ListingCount(total = getCount(listing)?.total ?: 0))
    }

    fun setCount(profileType: ProfileTypeConstants, count: ListingCount) {
        countsMap[profileType] = count
        // Posts only if this type was already observed; otherwise only the map changes.
        countLiveDataMap[profileType]?.postValue(count)
    }

    fun observeCount(profileType: ProfileTypeConstants): LiveData<ListingCount> {
        // On first call creates, seeds with the stored count or zeros, and caches; the recursion
        // then returns the cached instance.
        return countLiveDataMap.getOrElse(profileType) {
            val countLiveData = MutableLiveData<ListingCount>()
            countLiveData.postValue(countsMap[profileType] ?: ListingCount())
            countLiveDataMap[profileType] = countLiveData
            observeCount(profileType)
        }
    }

    fun observeCounts(profileTypes: List<ProfileTypeConstants>): LiveData<Map<ProfileTypeConstants, ListingCount>> {
        // Key is the types' toString() joined by ", ", so the same types in another order get a
        // separate LiveData.
        val key = profileTypes.joinToString()

        return listLiveDataMap.getOrElse(key) {
            val countsLiveData =
                MediatorLiveData<Map<ProfileTypeConstants, ListingCount>>()
            // A new MediatorLiveData has no value, so this is always a fresh empty map shared by
            // all sources.
            val existingCounts = countsLiveData.value as MutableMap<ProfileTypeConstants, ListingCount>? ?: mutableMapOf()
            profileTypes.forEach { type ->
                val liveData = observeCount(type)
                countsLiveData.addSource(liveData) { value ->
                    existingCounts[type] = value
                    // Posts the same map instance each time, holding the latest count per type.
                    countsLiveData.postValue(existingCounts)
                }
            }
            listLiveDataMap[key] = countsLiveData
            observeCounts(profileTypes)
        }.let {
            // In bucket B a lone received_inbox request gets the merged snapshot instead; the
            // cached mediator is still created.
            if (inboxEndStatePhase2 == ExperimentBucket.B && key == "received_inbox") {
                getInboxCountLiveData()
            } else {
                it
            }
        }
    }

    fun decrementCount(profileType: ProfileTypeConstants) {
        // Unknown types are ignored, and a total of 0 stays 0 because -1 fails the check. newCount
        // resets to 0.
        val count = countsMap[profileType]?.total?.dec() ?: return
        if (count >= 0) {
            setCount(profileType, ListingCount(total = count))
        }
    }

    /**
     * Old LiveData instances leave the maps, so their observers get no further updates.
     */
    override fun logout() {
        countsMap.clear()
        countLiveDataMap.clear()
        listLiveDataMap.clear()
    }
}
