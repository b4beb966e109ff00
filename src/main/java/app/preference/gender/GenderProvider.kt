/*
 * Maps the stored preference gender to GenderNew for navigation code.
 */
package app.preference.gender

import app.fenterio.navigation.GenderProvider as NavigationGenderProvider
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getGender as getPreferenceGender
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_container.providers.model.GenderNew

class GenderProvider(private val preferenceHelper: IPreferenceHelper) : NavigationGenderProvider {
    override fun getGender(): GenderNew {
        // Only MALE maps to MALE; any other value the preference returns maps to FEMALE.
        return if (preferenceHelper.getPreferenceGender() == GenderEnum.MALE) GenderNew.MALE else GenderNew.FEMALE
    }

}
