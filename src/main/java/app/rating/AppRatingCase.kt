/*
 * Answers whether the user may be offered an app rating now.
 */
package app.rating

interface AppRatingCase {
    fun isEligible(): Boolean
}
