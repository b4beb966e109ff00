package com.zalvara.kmm.members.registration.presentation.page2_3.viewmodel

/**
 * The fields of the older registration page 2.3 (registration.page2_3.viewmodel.Page2_3ViewModel):
 * the mobile number with its country code (asked only when it can be captured), about the member,
 * the affiliated sites' flag and the Create Profile button.
 */
interface IPage2_3ViewModel {
    enum class Reg2x3Fields { CountryCode, Mobile, AboutMe, AffiliatedFlag, CreateProfileButton }

    enum class Reg2x3TextFields { AboutMe, Mobile }

    enum class Reg2x3SelectionFields { CountryCode }

    enum class Reg2x3BooleanFields { AffiliatedFlag }
}
