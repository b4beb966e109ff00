/*
 * Ignores each emitted MalePaStatus value and re-renders the manager's last received CTA state;
 * ensureActive throws if the collecting coroutine was cancelled, so no re-render runs after
 * cancellation.
 */
package app.relationship.binders

import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class MalePaStatusCollector(private val relationshipViewMaager: RelationshipViewManager) : FlowCollector<MalePaStatus> {
    override suspend fun emit(value: MalePaStatus) {
        currentCoroutineContext().ensureActive()
        relationshipViewMaager.onStateChanged(relationshipViewMaager.lastReceivedCTAViewState)
    }
}
