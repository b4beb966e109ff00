package experiments

/** What an experiment resolves to for the member. */
sealed class ExperimentVariant

/** The experiment's feature is on. */
object EnabledVariant : ExperimentVariant()

/** The experiment's feature is off (control). */
object DisabledVariant : ExperimentVariant()
