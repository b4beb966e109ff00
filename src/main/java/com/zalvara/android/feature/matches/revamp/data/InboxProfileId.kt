/*
 * Inbox profile identifier, a ProfileOrBannerId variant that holds only its id string.
 */
package com.zalvara.android.feature.matches.revamp.data

data class InboxProfileId(override val id: String) : ProfileOrBannerId()
