/*
 * Holds a profile's view-gating flags and decides whether the profile may be marked as viewed.
 */
package app.tracking2

import com.zalvara.android.data.models.relationship.RelationshipStatus

data class MarkAsViewedData(
    val contactStatus: String,
    val maskNewProfile: Boolean,
    val hidden: Boolean,
    val isRvGated: Boolean
) {

    /**
     * All three flags must be false, and contactStatus must differ from the lower-cased
     * MEMBER_BLOCKED text. The comparison is case-sensitive.
     */
    fun isEligibleForMarkAsViewed(): Boolean {
        return !maskNewProfile &&
                !hidden &&
                !isRvGated &&
                !contactStatus.equals(RelationshipStatus.MEMBER_BLOCKED.toString().toLowerCase())
    }
}
