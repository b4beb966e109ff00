package app.inject.search

import app.preferences.store.IdVerificationTracker

/** The ID verification's manager over its tracker (ExperimentFactory builds it). */
class IdVerificationManager(private val idVerificationTracker: IdVerificationTracker)
