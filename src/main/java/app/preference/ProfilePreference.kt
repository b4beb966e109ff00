package app.preference

import com.zalvara.android.data.preference.IPreferenceHelper

/**
 * The profile's preferences over the app's preference helper, as ProfilePreferenceFactory builds
 * them; no caller reads a member of it yet.
 */
class ProfilePreference(val helper: IPreferenceHelper)
