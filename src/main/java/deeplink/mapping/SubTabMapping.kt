/*
 * Translates a `SubTabMapping` value into the app's `AppConstants.SUBTAB` entry with an exhaustive
 * `when` and no `else` branch, so each value has exactly one target.
 */
package deeplink.mapping

import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.kmm.deeplink.view_interactions.SubTabMapping

fun SubTabMapping.toSubTab(): AppConstants.SUBTAB = when (this) {
    // `MY_ZALVARA` is not mapped to a same-named constant; it resolves to `SUBTAB.DORVANIA`.
    SubTabMapping.MY_ZALVARA -> AppConstants.SUBTAB.DORVANIA
    SubTabMapping.DAILY10 -> AppConstants.SUBTAB.DAILY10
    SubTabMapping.MY_MATCHES -> AppConstants.SUBTAB.MY_MATCHES
    SubTabMapping.NEW_MATCHES -> AppConstants.SUBTAB.NEW_MATCHES
    SubTabMapping.MORE_MATCHES -> AppConstants.SUBTAB.MORE_MATCHES
    SubTabMapping.NEAR_ME -> AppConstants.SUBTAB.NEAR_ME
    SubTabMapping.PROFILE_I_VIEWED -> AppConstants.SUBTAB.PROFILE_I_VIEWED
    SubTabMapping.INBOX -> AppConstants.SUBTAB.INBOX
    SubTabMapping.ACCEPTED -> AppConstants.SUBTAB.ACCEPTED
    SubTabMapping.SHORTLIST -> AppConstants.SUBTAB.SHORTLIST
    SubTabMapping.SENT_ITEMS -> AppConstants.SUBTAB.SENT_ITEMS
    SubTabMapping.DELETED -> AppConstants.SUBTAB.DELETED
    SubTabMapping.FILTERED_OUT -> AppConstants.SUBTAB.FILTERED_OUT
    SubTabMapping.RECENTLY_VIEWED -> AppConstants.SUBTAB.RECENTLY_VIEWED
    SubTabMapping.SEARCH -> AppConstants.SUBTAB.SEARCH
    // The chat sub-tabs lose their `_CHAT` suffix: `RECENT_CHAT` becomes `RECENT` and
    // `ONLINE_CHAT` becomes `ONLINE`.
    SubTabMapping.RECENT_CHAT -> AppConstants.SUBTAB.RECENT
    SubTabMapping.ONLINE_CHAT -> AppConstants.SUBTAB.ONLINE
}
