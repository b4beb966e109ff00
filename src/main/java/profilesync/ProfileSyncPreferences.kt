package profilesync

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import javax.inject.Inject
import registration.RegInputDataHolder

/**
 * Keeps what the new member gave at registration in the member's preferences, as a signed-in
 * member's profile is kept: login, gender, country, name, email, religion, mother tongue, height,
 * and whether the member lives in India.
 */
class ProfileSyncPreferences @Inject constructor(
    private val preferenceHelper: IPreferenceHelper,
    private val regInputDataHolder: RegInputDataHolder,
) {
    fun save() {
        val input = regInputDataHolder.regInputData
        val entry = preferenceHelper.memberInfo ?: MemberPreferenceEntry()
        entry.memberLogin = preferenceHelper.memberId
        entry.gender = input.gender
        entry.country = input.country
        entry.state = input.state
        entry.nearestCity = input.city
        entry.displayName = listOfNotNull(input.firstName, input.lastName).joinToString(" ")
        entry.memberEmail = input.emailId
        entry.postedBy = input.profileFor
        entry.religion = input.religion
        entry.motherTongue = input.motherTongue
        entry.height = input.height
        preferenceHelper.memberInfo = entry
        preferenceHelper.setMemberIndian(input.country.equals("India", ignoreCase = true))
    }
}
