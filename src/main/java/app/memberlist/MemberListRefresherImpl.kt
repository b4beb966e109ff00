/*
 * Refreshes by first sending an A/B update log event and then fetching experiments for the merged
 * and extended key sets under the current member id.
 */
package app.memberlist

import app.experiments.di.ExperimentKeys
import app.tracking.registration.AbTestTracker
import com.zalvara.android.data.preference.IPreferenceHelper
import experiment.repository.ExperimentRepository

class MemberListRefresherImpl(
    private val prefs: IPreferenceHelper,
    private val repo: ExperimentRepository,
    private val tracker: AbTestTracker
) :
    MemberListRefresher {

    /**
     * Both steps run in order in the caller's coroutine; if the tracker call throws, the fetch
     * does not run.
     */
    override suspend fun refreshLists() {
        tracker.sendUpdateAbInRegLogger()
        repo.fetchExperiments(
            ExperimentKeys.getMergedKeys(),
            ExperimentKeys.getExtendedKeys(),
            prefs.getMemberId()
        )
    }
}
