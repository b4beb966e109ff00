/*
 * Requires the view's mContext to be an AppCompatActivity, because the PremiumConnect branch casts
 * it that way. The bottomsheet lookup starts at once in the activity's lifecycle scope, while
 * acting on its result waits until the activity is resumed.
 */
package app.premium.connect

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zalvara.android.data.models.relationship.PremiumConnect
import com.zalvara.android.data.models.relationship.RelationshipEvents
import com.zalvara.android.data.models.relationship.ViewContactDetail
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.RelationshipRepository.Message as Message2
import kotlinx.coroutines.async

/**
 * Starts the connect flow for [relationshipEvent].
 * For a [PremiumConnect] event, [premiumConnectViewManager] provides the bottomsheet to show;
 * when it provides none, the connect is confirmed right away with the event's message.
 */
internal fun <T : RelationshipCtaBaseView> T.startPremiumConnect(
    relationshipEvent: RelationshipEvents,
    premiumConnectViewManager: PremiumConnectViewManager
) {
    // Only PremiumConnect does anything; ViewContactDetail and every other event are ignored.
    when (relationshipEvent) {
        is PremiumConnect -> {
            // async starts the lookup immediately, so it can run while the activity is paused;
            // only the await below is deferred.
            val job =
                (mContext as AppCompatActivity).lifecycleScope.async {
                    premiumConnectViewManager.getAppropriateBottomSheet(
                        mContext as AppCompatActivity,
                        relationshipEvent.callback,
                        (mContext as LifecycleOwner).lifecycleScope
                    )
                }

            (mContext as LifecycleOwner).lifecycleScope.launchWhenResumed {
                // Suspends until the lookup finishes, and runs only once the activity has reached
                // the resumed state.
                val bottomSheetInfo = job.await()
                // A non-null sheet is added under the tag connect_bottomsheet with a plain commit.
                if (bottomSheetInfo != null) {
                    (mContext as AppCompatActivity).supportFragmentManager.beginTransaction()
                        .add(bottomSheetInfo, "connect_bottomsheet").commit()
                } else {
                    relationshipEvent.callback.connectConfirmed(
                        Message2(relationshipEvent.message, true)
                    )
                }
            }
        }
        is ViewContactDetail -> {

        }
        else -> {}
    }
}
