/*
 * Wraps an injected experiment bucket and reports the design changes as enabled only when that
 * bucket equals B.
 */
package onboarding

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class BulkOnboardingDesignExperiment @javax.inject.Inject constructor(private val bulkOnBoardingDesignChanges: ExperimentBucket) {
    //B for enable
    fun isDesignChangesEnabled() : Boolean{
        return ExperimentBucket.B == bulkOnBoardingDesignChanges
    }
}
