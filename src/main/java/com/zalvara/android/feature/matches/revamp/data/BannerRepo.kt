/*
 * Holds the current promotional state and the list of banner items shown among matches.
 * Promotional data is fetched on the network executor, stamped with a fresh random uuid, stored in
 * promotionalData and handed to BannerTracking, then pushed through responseStream.
 * loadPromotionalLayer also returns its own LiveData for that single request. The banner list is
 * built once from BannerProfileSource and cached until resetBanners clears it. Banner images and
 * the upgrade message from a BannerDataHolder are written to preferences.
 */
package com.zalvara.android.feature.matches.revamp.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.zalvara.android.data.network.models.UpgradeBannerData
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.BannerProfileSource
import com.zalvara.android.repo.auth.batch.BannerDataHolder
import items.DisplayableItem
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import promotion.data.PromotionalData
import promotion.data.PromotionalRepository
import promotion.data.StoppageDataSource
import app.di6.AppExecutors
import javax.inject.Inject

@javax.inject.Singleton
class BannerRepo @Inject constructor(
    private val preferenceUtil: PreferenceUtil,
    private val promotionalApi: StoppageDataSource,
    private val executors: AppExecutors,
    private val bannerTracking: BannerTracking,
    private val ioDispatcher: CoroutineDispatcher
) : PromotionalRepository {

    enum class PromotionType { STOP_PAGE, LAYER_BANNER, NONE }

    /**
     * Cache for getBanners: null means the list is not built yet, and an empty result stays cached
     * until resetBanners runs.
     */
    private var bannerList: List<DisplayableItem>? = null

     /**
      * Last saved promotional payload, read by getCurrentPromotionType, so that method reflects
      * only the most recent save.
      */
     override var promotionalData: PromotionalData? = null

    override val responseStream: MutableLiveData<Resource<PromotionalData>> =
        MutableLiveData() // MutableLiveData for data

     /**
      * Posts loading at once, then runs the blocking fetch on the network executor. Each call gets
      * a new LiveData, and responseStream receives the same updates.
      */
     override fun loadPromotionalLayer(): LiveData<Resource<PromotionalData>> {
        val ld = MutableLiveData<Resource<PromotionalData>>()
        ld.postValue(Resource.loading()) //notify UI
        val executor: Executor = executors.networkIO()
        executor.execute { ld.postValue(this.loadPromotionalLayerSync()) }
        return ld
    }


     fun loadPromotionalLayerSync(): Resource<PromotionalData> {
        responseStream.postValue(Resource.loading(null))
        val newData = promotionalDataRequest()
        // A new uuid on each load lets the tracking events fired by save share one id.
        val uuidData = newData.data?.copy(uuid = UUID.randomUUID().toString())
        save(uuidData)
        responseStream.postValue(newData.copy(data = uuidData))
        return newData
    }

    private fun promotionalDataRequest(): Resource<PromotionalData> {
        return promotionalApi.fetchStoppage(preferenceUtil.memberLogin)
    }

     /**
      * A stop page takes precedence over a layer banner when both are present.
      */
     fun getCurrentPromotionType(): PromotionType {
        return when {
            promotionalData?.promotionalStopPage != null -> PromotionType.STOP_PAGE
            promotionalData?.layerBanner != null -> PromotionType.LAYER_BANNER
            else -> PromotionType.NONE
        }
    }

     operator fun invoke(): LiveData<List<DisplayableItem>> {
        val result = MutableLiveData<List<DisplayableItem>>()
        result.postValue(getBanners())
        return result
    }

     suspend fun invokeAsync(): List<DisplayableItem> = withContext(ioDispatcher) {
        getBanners()
    }


     fun resetBanners() {
        bannerList = null
    }

    /**
     * Example: three profile banners give four items, the last an UpgradeBannerData. Five or more
     * get no upgrade entry, and a null or empty source gives an empty list.
     */
    private fun getBanners(): List<DisplayableItem> {
        if (bannerList == null) {
            bannerList = ArrayList<DisplayableItem>().apply {
                BannerProfileSource().bannerProfileDataList()?.let {
                    if (it.isNotEmpty()) {
                        addAll(it)
                        if (it.size < 5) {
                            add(UpgradeBannerData())
                        }
                    }
                }
            }
        }
        return bannerList ?: listOf()
    }

    override fun save(data: BannerDataHolder) {
        /*
       * Save Banner images in local caching
       * */
        val gson = Gson()
        data.upgradePremium?.run {
            this.bannerImages?.run {
                // Each image entry is stored as JSON under its own key.
                entries.forEach {
                    preferenceUtil.setPreference(it.key, gson.toJson(it.value))
                }
            }
            this.upgradeMessage?.run {
                preferenceUtil.setPreference("upgrade_message", this)
            }
        }

    }

    /**
     * The saved copy carries a fresh uuid, so tracking receives that uuid.
     */
    override fun saveAndStreamData(newData: PromotionalData?) {
        val result = Resource.success(newData)
        val uuidData = result.data?.copy(uuid = UUID.randomUUID().toString())
        save(uuidData)
        responseStream.postValue(result)
    }

    fun save(newData: PromotionalData?) {
        promotionalData = newData
        bannerTracking.onDataReceived(promotionalData)
    }

}
