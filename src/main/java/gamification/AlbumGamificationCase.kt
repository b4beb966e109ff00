package gamification

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Inject

/**
 * Whether tapping a profile's photo count opens the album-gamification sheet (the experiment's
 * bucket B) instead of the full-screen album.
 */
class AlbumGamificationCase @Inject constructor(private val experiment: ExperimentBucket) {

    fun isEnabled(): Boolean = ExperimentBucket.B == experiment
}
