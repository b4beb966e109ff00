package app.preference

import com.zalvara.android.data.preference.IPreferenceHelper

/** A store over the member's preferences (PreferenceStoreFactory builds it). */
class PreferenceStore(private val helper: IPreferenceHelper)
