package app.fenterio.navigation

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Inject

/**
 * The live-events flag as its experiment decides it: on in the test bucket (B), off in the
 * control (A) and in any other bucket.
 */
class BucketFenteRioFlagProvider @Inject constructor(
    private val bucket: ExperimentBucket
) : FenteRioFlagProvider {
    override fun isEnabled(): Boolean = bucket == ExperimentBucket.B
}
