/*
 * Decides which inbox request sub-tabs are shown and where each one sits, based on the member's
 * premium status and a stored renewal flag. Visibility and position read the same combined flag,
 * so hiding the phone book tab shifts the tabs listed in the position method one place left.
 */
package inbox.policy

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.utils.constants.AppConstants.REQUEST_SUB_TABS
import javax.inject.Inject

class InboxTabPolicy @Inject constructor(
    private val preferenceHelper: IPreferenceHelper,
    private val preferenceUtil: PreferenceUtil,
) {
    /**
     * Both flags are read once at construction, so a later preference change is only seen by a new
     * instance.
     */
    private val isPremium: Boolean =
            "true" ==
                preferenceHelper.getMemberInfo().premiumStatus
    private val isRenewMembership: Boolean =
        preferenceUtil.getBooleanPreference("is_renew_membership")
    private val isPremiumOrRenewing: Boolean
        get() = isPremium || isRenewMembership

    fun isTabVisible(requestSubTabs: REQUEST_SUB_TABS): Boolean {
        return when(requestSubTabs) {
            REQUEST_SUB_TABS.FILTERED_OUT -> false
            REQUEST_SUB_TABS.PHONE_BOOK -> isPremiumOrRenewing
            else -> true
        }
    }

    fun getTabPosition(inbox: REQUEST_SUB_TABS): Int {
        // Positions are defined only for visible tabs; asking for a hidden one throws.
        if (!isTabVisible(inbox)) throw IllegalArgumentException("Please call exist() before finding position")

        return when (inbox) {
            REQUEST_SUB_TABS.REQUEST,
            REQUEST_SUB_TABS.DELETED,
            REQUEST_SUB_TABS.FILTERED_OUT,
            -> {
                // Shift left by one when the phone book tab is hidden
                val i = if (!isPremiumOrRenewing) -1 else 0
                // Example: with the phone book tab hidden, an ordinal of 3 yields position 2; with
                // it shown, the ordinal is used as is.
                inbox.ordinal + i
            }
            else -> inbox.ordinal
        }
    }
}
