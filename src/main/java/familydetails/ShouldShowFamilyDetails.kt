package familydetails

import app.preferences.isEnabled
import com.zalvara.android.data.preference.PreferenceUtil

/** Whether the family details page may be offered: the family-details preference flag. */
fun shouldShowFamilyDetails(preferenceUtil: PreferenceUtil): Boolean = isEnabled(preferenceUtil)
