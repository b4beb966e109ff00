package feedadapters

import app.storage.api.KeyValueStore
import com.zalvara.android.data.models.relationship.ACTIONS
import displayable.DisplayableItem

/**
 * What a listing's cards report to their screen: a complete-your-profile card tapped (with the
 * card's store and type), a card's action button (photo upload and the like, with where it came
 * from), and a relationship action taken on a profile.
 */
interface ProfileCardListener {
    fun onCompleteProfileCardClicked(position: Int, item: KeyValueStore, type: String)

    fun onCardActionClicked(position: Int, item: DisplayableItem, referer: String, origin: String)

    fun onProfileAction(actionType: ACTIONS, profileId: String)
}
