package experiments

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Inject
import javax.inject.Provider

/**
 * The live event screen's experiments. The code names no experiment for the container, so its bucket is the
 * unqualified one the app provides (LaunchModule), as for the app's other unnamed experiment fields.
 */
class ExperimentsProvider @Inject constructor(private val containerExperiment: Provider<ExperimentBucket>) {

    /** The event screen's new container (FenteRioContainerNewFragment) instead of the older one: bucket B. */
    fun isNewFenteRioContainerEnabled(): Boolean = containerExperiment.get() == ExperimentBucket.B
}
