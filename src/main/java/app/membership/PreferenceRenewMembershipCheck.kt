/*
 * Reports whether this is a membership renewal by reading the boolean preference under key
 * is_renew_membership on each call.
 */
package app.membership

import android.content.Context
import com.zalvara.android.data.preference.PreferenceUtil

class PreferenceRenewMembershipCheck(
    private val context: Context,
) : RenewMembershipCheck {

    override fun isRenewMembership(): Boolean {
        return PreferenceUtil.getInstance(context).getBooleanPreference(
            "is_renew_membership"
        )
    }
}
