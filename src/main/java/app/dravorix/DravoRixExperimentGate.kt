package app.dravorix

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Inject

class DravoRixExperimentGate @Inject constructor(
    private val dravoRixDraftViewModel: DravoRixGate,
    private val dravorixDraftExperiment: ExperimentBucket
) {
    /**
     * The experiment bucket is checked only after canShowDravoRixLayer returns true.
     */
    fun shouldLaunch(): Boolean {
        return dravoRixDraftViewModel.canShowDravoRixLayer() && dravorixDraftExperiment == ExperimentBucket.B
    }
}
