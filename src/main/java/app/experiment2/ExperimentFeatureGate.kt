/*
 * Turns a feature on only while the injected experiment bucket is B and the local switch, which
 * setEnabled can change, is still true.
 */
package app.experiment2

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

class ExperimentFeatureGate @Inject constructor(
    private val exp: Provider<ExperimentBucket>
) : FeatureGate {

    /**
     * Starts true, so a new gate depends only on the bucket.
     */
    private val enabledState = MutableStateFlow(true)

    override fun isEnabled(): Boolean {
        // The bucket comes from the provider on every call and is never cached here.
        return exp.get() == ExperimentBucket.B && enabledState.value
    }

    override fun setEnabled(value: Boolean) {
        enabledState.value = value
    }
}
