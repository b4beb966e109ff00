package experiments

import javax.inject.Inject

/** The live event screen's experiments, each resolved from the bucket the store holds for its key. */
class ExperimentsProvider @Inject constructor(private val resolver: ExperimentResolver) {

    /** The event screen's new container (FenteRioContainerNewFragment) instead of the older one. */
    fun isNewFenteRioContainerEnabled(): Boolean =
        resolver.resolve(NewFenteRioContainerExperiment) == EnabledVariant
}

/** The live event screen's new container: on in bucket B. */
object NewFenteRioContainerExperiment : Experiment("FenteRioNewContainer")
