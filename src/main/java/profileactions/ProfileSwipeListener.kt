package profileactions

import android.os.Bundle

/**
 * An activity hosting a profile pager that wants each page change: the bundle holds
 * "profile_id" and "selected_position".
 */
interface ProfileSwipeListener {
    fun onProfileSwiped(bundle: Bundle)
}
