package experiments

import app.experiments.di.ExperimentStore
import javax.inject.Inject

/** Resolves an experiment to its variant from the bucket the store holds for its key. */
class ExperimentResolver @Inject constructor(private val store: ExperimentStore) {

    fun resolve(experiment: Experiment): ExperimentVariant =
        experiment.variantOf(store.getBucket(experiment.key))
}
