package app.inject.preference

import com.zalvara.android.data.preference.IPreferenceHelper

/** Holds the app's preference helper; PreferenceHelperFactory builds it. */
class PreferenceHelperHolder(private val preferenceHelper: IPreferenceHelper)
