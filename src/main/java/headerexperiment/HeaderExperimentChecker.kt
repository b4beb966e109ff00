package headerexperiment

import app.features.FeatureGate
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/**
 * The matches listing's header experiment: members in bucket B see the variant headers (and the
 * refine button row) on the my-matches listing; everyone else, and every other listing, the
 * default ones.
 */
class HeaderExperimentChecker @javax.inject.Inject constructor(private val bucket: ExperimentBucket) : FeatureGate {

    fun isVariantEnabled(type: ProfileTypeConstants): Boolean =
        bucket == ExperimentBucket.B && type == ProfileTypeConstants.matches

    override fun isEnabled(type: ProfileTypeConstants): Boolean = isVariantEnabled(type)
}
