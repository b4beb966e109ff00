package app.rating

/**
 * Rating case that never qualifies; isEligible always returns false.
 */
class DisabledAppRatingCase : AppRatingCase {
    override fun isEligible(): Boolean {
        return false
    }
}
