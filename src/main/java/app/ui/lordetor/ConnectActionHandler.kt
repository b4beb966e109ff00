/*
 * Reacts to the result of a relationship action: when the wrapped response succeeded and reports a
 * CONNECT action, it passes the response's profile id to LordeTorLauncher. The launcher then
 * decides whether to observe the trigger state and show the case sheet.
 */
package app.ui.lordetor

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.evvitix.helpers.arch.Status

/**
 * Shows the Contextual Photo Prompt bottom sheet on a `CONNECT` action.
 */
fun Resource<ActionResponse>.handleActionResponse(
    fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    lordeTorLauncher: LordeTorLauncher,
    eventReference: String
) {

    // Only SUCCESS is acted on. Other statuses, and a success with null data, do nothing.
    when (this.status) {
        Status.SUCCESS -> {
            data?.let {
                if (it.actions == ACTIONS.CONNECT) {
                    lordeTorLauncher.observeShowDialog(
                        it.profileId,
                        fragmentManager,
                        lifecycleOwner, eventReference
                    )
                }
            }
        }
        else -> {}
    }
}
