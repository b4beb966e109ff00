package com.zalvara.kmm.core.experiments.data.repository.model

/**
 * The group a member falls in for one experiment, as the experiments API names it ("A", "B", ...);
 * O is the "outside the experiment" group.
 */
enum class ExperimentBucket {
    A,
    B,
    C,
    O
}
