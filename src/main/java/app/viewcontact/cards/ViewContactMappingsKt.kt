/*
 * Converts server strings into relationship status and view-contact type enums.
 */
package app.viewcontact.cards

import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.feature.view_contact.ViewContactType

internal fun String.toRelationshipStatus() = this.parseRelationshipStatus()

internal fun String?.toViewContactType() = this.parseViewContactType()

/**
 * Uppercases the string, then valueOf requires an exact constant name. Any other text throws
 * IllegalArgumentException.
 */
private fun String.parseRelationshipStatus(): RelationshipStatus {
  return RelationshipStatus.valueOf(this.toUpperCase())
}

/**
 * Matching is exact and case-sensitive, so "call_now", null or any unknown value gives DEFAULT.
 */
private fun String?.parseViewContactType(): ViewContactType {
  return when (this) {
    "VIEW_DETAILS_LISTING" -> ViewContactType.VIEW_DETAILS_LISTING
    "CALL_NOW" -> ViewContactType.CALL_NOW
    "CHAT_ON_WHATSAPP" -> ViewContactType.CHAT_ON_WHATSAPP
    else -> ViewContactType.DEFAULT
  }
}
