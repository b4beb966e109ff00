package app.experiments2

import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import app.auth3.AuthSession
import app.experiments.di.ExperimentStore
import experiment.repository.ExperimentRepository
import kotlinx.coroutines.withContext

class Reg2ExperimentChecker(
    private val experimentRepository: ExperimentRepository,
    val authCredentials: AuthSession,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    val experimentStore: ExperimentStore

) {

    /**
     * Fetches the reg2 redesign experiment bucket for the logged-in member, saves it to the
     * experiment store and returns whether the member is in bucket B
     */
    suspend fun canShowReg2Redesign() : Boolean {
        // Fetching and saving the experiment both run on the network IO dispatcher.
        return withContext(appCoroutineDispatchers.networkIO) {
            // Without a logged-in member this returns false and neither fetches nor saves the
            // experiment.
            val memberLogin = authCredentials.memberLogin ?: return@withContext false
            val experimentBucket = experimentRepository.getExperiment(
                "CA001072",
                memberLogin
            )
            // The bucket name is saved under the experiment key on every call, whatever the bucket
            // is.
            experimentStore.track(mapOf("CA001072" to experimentBucket?.name))

            return@withContext (experimentBucket == ExperimentBucket.B)
        }
    }

}
