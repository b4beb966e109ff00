package app.preference

import com.zalvara.android.data.preference.IPreferenceHelper

/** Reads the member's preferences only (PreferenceOnlyFactory builds it). */
class PreferenceOnly(private val helper: IPreferenceHelper)
