/*
 * Copies the country, state, city, gender and profile-for values from the registration input into
 * the stored member info, then writes that info back through the preference helper.
 */
package profilesync

import com.zalvara.android.data.preference.IPreferenceHelper
import registration.RegInputDataHolder

internal class MemberInfoUpdater (
    private val regDataHolder: RegInputDataHolder,
    private val pref: IPreferenceHelper,
): BaseSelectionViewModel {

    override fun updateMemberInfo() {
        // update member info
        val memberInfo = pref.memberInfo
        // Each field calls inputData() again, and the modified object is only saved by the
        // setMemberInfo call at the end.
        memberInfo.country = regDataHolder.inputData().country
        memberInfo.state = regDataHolder.inputData().state
        memberInfo.nearestCity = regDataHolder.inputData().city
        memberInfo.gender = regDataHolder.inputData().gender
        memberInfo.postedBy = regDataHolder.inputData().profileFor
        pref.setMemberInfo(memberInfo)
    }

}
