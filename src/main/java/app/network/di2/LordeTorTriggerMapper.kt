/*
 * Converts the use case's status stream into trigger states and exposes its individual checks.
 */
package app.network.di2

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.contextual_photo.LordeTorTriggerState
import com.evvitix.helpers.arch.Status

class LordeTorTriggerMapper @javax.inject.Inject constructor(private val usecase: LordeTorPrompt) {
    val triggerState: LiveData<LordeTorTriggerState>
        get() = usecase.observeCanShow().map { mapToTriggerState(it) }

    /**
     * Returns the use case's dismissed check.
     */
    fun isUploadPending(): Boolean = usecase.isPromptDismissed()

    val isInterestSent: Boolean
        get() = usecase.hasActiveRequest()

    private fun mapToTriggerState(resource: Resource<Boolean>): LordeTorTriggerState {
        return when (resource.status) {
            Status.LOADING -> LordeTorTriggerState.Loading
            // Only SUCCESS can show the dialog, and only when shouldShowDialog agrees; every other
            // non-loading status gives NoAction.
            Status.SUCCESS -> if (shouldShowDialog()) {
                LordeTorTriggerState.ShowDialog
            } else {
                LordeTorTriggerState.NoAction
            }
            else -> LordeTorTriggerState.NoAction
        }
    }

    /**
     * An active request, a dismissal or a snooze each vetoes the dialog, checked in that order;
     * only when none applies does shouldShowLayer decide.
     */
    fun shouldShowDialog(): Boolean {
        return when {
            usecase.hasActiveRequest() -> false
            usecase.isPromptDismissed() -> false
            usecase.isSnoozed() -> false
            else -> usecase.shouldShowLayer()
        }
    }

}
