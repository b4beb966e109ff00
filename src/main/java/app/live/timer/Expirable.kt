/*
 * Declares a single check for whether something has expired.
 */
package app.live.timer

interface Expirable {
    fun isExpired(): Boolean
}
