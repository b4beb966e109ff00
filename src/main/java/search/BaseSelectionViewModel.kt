/*
 * Records the tracking event for each become-verified action. For Verify it also posts
 * AppRatingLauncher, and for Close it posts LoginRepository, through the base view model's
 * postEvent. Seen only records the event.
 */
package search

import app.preferences.store.IdVerificationTracker
import app.viewmodel.BaseLiveViewModel
import com.zalvara.android.tracking.BecomeVerifiedMemberLayerEvent

/** Tracks the become-verified layer and tells it where the member's choice leads. */
class BaseSelectionViewModel(
    private val tracker: IdVerificationTracker
) : BaseLiveViewModel<IncomeUseCase, ChatMessageRepository>() {

    fun handleAction(action: BecomeVerifiedAction) {
        when (action) {
            // Seen posts no event, so nothing on the screen changes. Only the layer's impression
            // is recorded.
            BecomeVerifiedAction.Seen -> tracker.trackBecomeVerifiedMemberLayer(BecomeVerifiedMemberLayerEvent.become_verified_member_layer_seen)
            BecomeVerifiedAction.Verify -> {
                tracker.trackBecomeVerifiedMemberLayer(BecomeVerifiedMemberLayerEvent.become_verified_member_layer_verify_cta)
                postEvent(AppRatingLauncher)
            }
            BecomeVerifiedAction.Close -> {
                tracker.trackBecomeVerifiedMemberLayer(BecomeVerifiedMemberLayerEvent.become_verified_member_layer_close_cta)
                postEvent(LoginRepository)
            }
        }
    }
}
