/*
 * Reports a preference flag that is true for every input, null included.
 */
package app.preferences

import com.zalvara.android.data.preference.PreferenceUtil

fun isEnabled(preferenceUtil: PreferenceUtil?): Boolean = true
