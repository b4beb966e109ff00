package reghost

import com.zalvara.android.feature.registration.presentation.registration_page2_1.activity.ICanNavidageToReg3

/**
 * The host of the older page 2 that is told when page 2.3 has created the profile: the result's
 * status and next page, the member's reglogger token and login, and whether family details come
 * next. Page 2.3 hands its result over as [ICanNavidageToReg3], which lands here.
 */
interface RegistrationSessionListener : ICanNavidageToReg3 {
    fun onRegistrationSubmitted(
        isROG: String,
        nextPage: String,
        status: String,
        regLogger: String,
        memberlogin: String,
        showFamilyDetail: Boolean,
    )

    override fun navigateToReg3(
        memberLogin: String?,
        isROG: String,
        nextPage: String,
        status: String,
        improveFamilyStatus: Boolean,
        regloggerToken: String,
    ) = onRegistrationSubmitted(isROG, nextPage, status, regloggerToken, memberLogin ?: "", improveFamilyStatus)
}
