package usertype

/** The member's membership flags: premium now, and whether the membership is up for renewal. */
data class UserTypeRequest(val isPremium: Boolean, val isRenew: Boolean)
