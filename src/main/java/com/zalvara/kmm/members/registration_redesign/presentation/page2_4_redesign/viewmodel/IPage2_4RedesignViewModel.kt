package com.zalvara.kmm.members.registration_redesign.presentation.page2_4_redesign.viewmodel

/** The fields of the redesigned page 2.4: the mobile number, career and income, and Create Profile. */
interface IPage2_4RedesignViewModel {
    enum class Reg2x4Fields { CountryCode, Mobile, WorkingAs, WorkingWith, CompanyName, Business, AnnualIncome, CreateProfileButton }

    enum class Reg2x4SelectionFields { CountryCode, WorkingAs, WorkingWith, AnnualIncome }

    enum class Reg2x4AutoCompleteFields { CompanyName, Business }

    enum class Reg2x4TextFields { Mobile }
}
