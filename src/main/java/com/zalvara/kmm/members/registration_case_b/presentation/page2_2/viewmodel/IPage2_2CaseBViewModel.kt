package com.zalvara.kmm.members.registration_case_b.presentation.page2_2.viewmodel

/** The fields of registration page 2.2 (case B, and the older page 2.2's): mobile number, education and career. */
interface IPage2_2CaseBViewModel {
    enum class Reg2x2SelectionFields { CountryCode, Qualification, WorkingWith, WorkingAs, AnnualIncome }

    enum class Reg2x2AutoCompleteFields { HighestCollege, AnotherCollege, CompanyName, Business }

    enum class Reg2x2TextFields { Mobile }

    /** The education and career fields one at a time, as the older page 2.2's view model names them. */
    enum class Reg2x2Fields { Qualification, WorkingWith, WorkingAs, AnnualIncome, HighestCollege, AnotherCollege, CompanyName, Business }
}
