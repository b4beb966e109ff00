/*
 * Contract that turns a possibly null relationship status into the ordered menu options.
 */
package com.zalvara.android.data.models.profile.menu

import com.zalvara.android.data.models.relationship.RelationshipStatus

interface OptionMachine {
    fun getOptions(relationshipStatus: RelationshipStatus?): List<ProfileMenu>
}
