/*
 * Declares one check: whether a given relationship action is allowed.
 */
package app.profile.card

import com.zalvara.android.data.models.relationship.ACTIONS

interface ActionPermissions {
    fun isActionAllowed(action: ACTIONS): Boolean
}
