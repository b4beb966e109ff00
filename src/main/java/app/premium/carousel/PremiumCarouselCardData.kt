/*
 * Holds the display fields of one premium carousel card as a DisplayableItem. getSummary joins
 * age, height, mother tongue and location with joinToString's default ", ", so "25", "170 cm", "A"
 * and "B" become "25, 170 cm, A, B"; caste and imagePath, which may be null, are left out.
 */
package app.premium.carousel

import app.items.DisplayableItem
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.PhotoStatus

data class PremiumCarouselCardData(
		val id: String,
		val displayName: String,
		val age: String,
		val height: String,
		val motherTongue: String,
		val caste: String?,
		val locationInfo: String,
		val photoStatus: PhotoStatus,
		val photoDisplayStatus: String,
		val imagePath: String?,
		val blockRecentlyJoinedConnect: Boolean,
		val isRecentlyJoined: Boolean,
		val gender: GenderEnum,
		val membershipTag: String,
		val recentlyJoined: Boolean,
		) :DisplayableItem {
	fun getSummary(): String {
		return listOf(age, height, motherTongue, locationInfo).joinToString()
	}
}
