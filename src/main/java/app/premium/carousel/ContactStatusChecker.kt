/*
 * Treats a relationship status as contacted only for PROFILE_ACCEPTED, MEMBER_CONTACTED and
 * MEMBER_CONTACTED_TODAY; every other value gives false.
 */
package app.premium.carousel

import com.zalvara.android.data.models.relationship.RelationshipStatus

class ContactStatusChecker {
	fun isContacted(contactStatus: RelationshipStatus): Boolean = when(contactStatus) {
			RelationshipStatus.PROFILE_ACCEPTED, RelationshipStatus.MEMBER_CONTACTED, RelationshipStatus.MEMBER_CONTACTED_TODAY -> true
			else -> false
	}
}
