/*
 * Declares two calls: one sends a payload map, the other sends a named action with redirect
 * tokens.
 */
package app.promo

import android.content.Context

interface AnalyticsTracker {
    fun trackEvent(context: Context, map: Map<String, Any>?)
    fun trackAction(context: Context, action: String, vararg redirectToken: String)
}
