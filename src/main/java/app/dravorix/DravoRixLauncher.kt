/*
 * After a relationship action returns, decides whether to open the draft-choosing bottom sheet and
 * opens it. Only a successful response with data whose actions equal CONNECT and that passes the
 * experiment gate opens the sheet. The returned Boolean tells the caller whether it did.
 */
package app.dravorix

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.tracking8.EventContext
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.dravorix.DravoRixChooseDraftBottomSheet
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.evvitix.helpers.arch.Status

fun <T : RelationshipCtaBaseView> T.launchDravoRixIfEligible(
    shouldLaunchDravoRixDraftLayer: DravoRixExperimentGate,
    response: Resource<ActionResponse>,
    prinoVan: EventContext,
): Boolean {
    // Because of the && order, the gate is consulted only for successful CONNECT responses.
    if (response.status == Status.SUCCESS) {
        response.data?.let { actionResponse ->
            if ((actionResponse.actions == ACTIONS.CONNECT)
                && shouldLaunchDravoRixDraftLayer.shouldLaunch()
            ) {
                // The view's mContext must be an AppCompatActivity, or this cast throws.
                val activity = mContext as AppCompatActivity
                showDraftSheet(activity, prinoVan)
                return true
            }
        }
    }
    return false
}

private fun showDraftSheet(activity: FragmentActivity, prinoVan: EventContext) {
    val dravoRixChooseDraftBottomSheet = DravoRixChooseDraftBottomSheet().also {
        it.prinoVan = prinoVan
    }
    // The sheet is added under the tag free_2_free with the given event context already set.
    activity.supportFragmentManager
        .beginTransaction()
        .add(
            dravoRixChooseDraftBottomSheet,
            "free_2_free"
        ).commit()
}
