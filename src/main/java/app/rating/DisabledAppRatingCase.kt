/*
 * AppRatingCase that never allows rating: isEligible always returns false.
 */
package app.rating

import javax.inject.Inject

class DisabledAppRatingCase @Inject constructor() : AppRatingCase {
    override fun isEligible(): Boolean {
        return false
    }
}
