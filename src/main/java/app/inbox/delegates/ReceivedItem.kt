package app.inbox.delegates

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import displayable.DisplayableItem

/**
 * The end-of-list row of an inbox listing (createEndStateDelegate): the listing, by its profile type, whose
 * members the member has seen to the end.
 */
data class ReceivedItem(val detail: Detail) : DisplayableItem {
    data class Detail(val profileType: ProfileTypeConstants)
}
