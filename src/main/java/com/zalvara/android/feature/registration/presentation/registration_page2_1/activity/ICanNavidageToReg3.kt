package com.zalvara.android.feature.registration.presentation.registration_page2_1.activity

/**
 * A host (parent fragment or activity) of the older page 2.3 that goes on once the profile is
 * created: the member's login and the created profile's result as page 2.3's view model sends it.
 */
interface ICanNavidageToReg3 {
    fun navigateToReg3(
        memberLogin: String?,
        isROG: String,
        nextPage: String,
        status: String,
        improveFamilyStatus: Boolean,
        regloggerToken: String,
    )
}
