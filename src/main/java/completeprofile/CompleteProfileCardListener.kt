package completeprofile

import app.storage.api.KeyValueStore
import com.zalvara.android.data.models.relationship.ACTIONS

/**
 * A listing's complete-your-profile card was tapped (its store and where it was tapped), or a
 * relationship action was taken on a profile of the listing.
 */
interface CompleteProfileCardListener {
    fun onCompleteProfileCardClicked(position: Int, cardData: KeyValueStore, eventOrigin: String)

    fun onProfileAction(action: ACTIONS, profileId: String)
}
