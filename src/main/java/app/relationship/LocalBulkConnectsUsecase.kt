/*
 * Applies automatic connects locally to the profiles stored under the bulk_interest type. For each
 * profile, the auto-connect machine decides whether its current status can connect and which
 * action to take. The relationship state machine then gives the resulting status, which is written
 * only to the cached relationship status.
 */
package app.relationship

import com.zalvara.android.data.models.relationship.RelationshipAutoConnectMachine
import com.zalvara.android.data.models.relationship.RelationshipStateMachine
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import app.profile.actions.ProfileRepository
import relationship.RelationshipRepository
import javax.inject.Inject

class LocalBulkConnectsUsecase @Inject constructor(private val autoConnectMachine: RelationshipAutoConnectMachine,
                               private val relationshipStateMachine: RelationshipStateMachine,
                               private val profileRepo: ProfileRepository,
                               private val relationshipRepo: RelationshipRepository) {

    /**
     * Runs the profiles one after another. If a call throws, the remaining profiles are skipped,
     * while the cache updates already made stay in place.
     */
    suspend fun applyConnects() {
        val profileIds = profileRepo.fetchProfileIds(ProfileTypeConstants.bulk_interest)
        val profiles = relationshipRepo.fetchRelationships(profileIds)
        profiles.forEach {
            // Profiles whose status the machine rejects keep their cached status unchanged.
            if (autoConnectMachine.canConnect(it.relationshipStatus)) {
                val action = autoConnectMachine.getAction(it.relationshipStatus)
                // The new status comes from applying the chosen action to the profile's current
                // status.
                val newStatus = relationshipStateMachine.queryForAction(action,
                                                                        it.relationshipStatus)
                relationshipRepo.updateCachedStatus(it.profileId, newStatus)
            }
        }
    }
}
