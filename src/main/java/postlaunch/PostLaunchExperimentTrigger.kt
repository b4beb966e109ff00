package postlaunch

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider

/**
 * Maps experiment buckets to the two flags passed to the post launch fetch.
 */
class PostLaunchExperimentTrigger(
    private val postLaunchRepo: PostLaunchFetcher,
    /**
     * The experiment bucket for inbox sorting
     */
    private val inboxSortingExperimentBucket: ExperimentBucket,
    /**
     * The experiment bucket for advertisement banner
     */
    private val advertisementBannerExperiment: Provider<ExperimentBucket>,
    /**
     * The experiment for a new changes banner
     */
    private val advertisementNewChangesBannerExperiment: Provider<ExperimentBucket>
) {

    /**
     * The banner is requested only when its experiment is in B and the new changes experiment is
     * in A. Both providers are read again on every run.
     */
    private fun isAdBannerExperimentEnabled():Boolean{
        return ExperimentBucket.B == advertisementBannerExperiment.get() &&
                ExperimentBucket.A == advertisementNewChangesBannerExperiment.get()
    }
    private fun isInboxSortingEnabled(): Boolean {
        // This bucket is fixed when the object is built, so later bucket changes are not seen.
        return ExperimentBucket.B == inboxSortingExperimentBucket
    }

    /**
     * Runs the post launch fetch with the current experiment states
     */
    fun run() {
        postLaunchRepo.fetch(
            isInboxSortingEnabled(),
            isAdBannerExperimentEnabled()
        )
    }
}
