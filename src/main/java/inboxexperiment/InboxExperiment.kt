package inboxexperiment

import app.experiments.di.ExperimentStore
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Inject

/**
 * Whether a notification about a received interest opens the inbox tab (bucket B) rather than
 * the sender's profile.
 */
class InboxExperiment @Inject constructor(private val store: ExperimentStore) {

    fun isEnabled(): Boolean = store.getBucket(KEY) == ExperimentBucket.B

    private companion object {
        const val KEY = "inbox_notification_landing"
    }
}
