/*
 * Fetches an advertisement banner over the network and keeps it in a companion-object cache shared
 * by every instance. For experiment bucket B, it also pre-downloads the banner's images through
 * Glide. getBannerContent launches the fetch on the network-IO dispatcher and passes a successful,
 * non-null payload to storeBannerContent, which caches it before any preloading.
 * sendBannerConfirmation posts a click confirmation on the same dispatcher and does not wait for
 * the result.
 */
package advertisement.banner

import app.ads.banner.AdBannerManager
import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdClickConfirmationData
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBanner
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementContent
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.toBannerContent
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.repo.network.AdvertisementBannerNetworkDataSource
import com.zalvara.android.feature.inbox.stack.custom.GlideApp
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.arch.Status
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class AdvertisementBannerRepo @Inject constructor(
    private val appPreferenceHelper: IPreferenceHelper,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val advertisementBannerHelper: AdBannerManager,
    val adBannerApi: AdvertisementBannerNetworkDataSource,
    private val adBannerImageLoadTimeReducedExperiment: Provider<ExperimentBucket>,
    private val context: Context
) : IAdvertisementBannerRepo {

    companion object {
        @Volatile
        var cachedBanner: AdvertisementBanner? = null

        /**
         * The write and the AdBannerManager.isBannerShown(false) call share one lock on the
         * companion, so two concurrent saves cannot interleave them. Passing null empties the
         * cache.
         */
        fun saveBanner(banner: AdvertisementBanner?) {
            synchronized(this) {
                cachedBanner = banner
                AdBannerManager.isBannerShown(false)
            }
        }
    }

    override fun sendBannerConfirmation(adClickConfirmationData: AdClickConfirmationData) {
        // A fresh CoroutineScope is made per call and the returned Job is dropped, so nothing here
        // can cancel or await the request.
        CoroutineScope(appCoroutineDispatchers.networkIO).launch(appCoroutineDispatchers.networkIO) {
            adBannerApi.postClickConfirmation(adClickConfirmationData)
        }
    }

    override fun getBannerContent() {
        CoroutineScope(appCoroutineDispatchers.networkIO).launch(appCoroutineDispatchers.networkIO) {
            val bannerResources = adBannerApi.fetchAdvertisement()
            bannerResources.let {
                val data = bannerResources.data?.data
                // Only SUCCESS with non-null nested data reaches storeBannerContent. Failures and
                // empty payloads are ignored, and the previously cached banner stays.
                if (bannerResources.status == Status.SUCCESS && data != null) storeBannerContent(data)
            }
        }
    }

    /**
     * Saves banner in cache and impacts image pre-loading in [ExperimentBucket.B]
     */
    override fun storeBannerContent(content: AdvertisementContent?) {
        content?.let { content ->
            content.toBannerContent().let { contentToCache ->
                saveBanner(contentToCache)

                // The bucket is read from the Provider on each store. Any bucket other than B
                // caches without preloading.
                when (adBannerImageLoadTimeReducedExperiment.get()) {
                    ExperimentBucket.B -> preloadImages(cachedBanner?.map?.values?.map { it.image } ?: emptyList())
                    else -> {}
                }
            }
        }
    }

    /**
     * Downloads the given images into Glide's cache, blocking the calling thread.
     */
    private fun preloadImages(images: List<String?>) {
        for (img in images) {
            img?.let {
                if (img.isNotBlank()) {
                    try {
                        // submit().get() blocks until each image is downloaded, so the URLs load
                        // one after another. Null or blank URLs are skipped, and a failure is
                        // recorded to Crashlytics before the loop continues.
                        GlideApp.with(context).downloadOnly().load(img).submit().get()
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        }
    }
}
