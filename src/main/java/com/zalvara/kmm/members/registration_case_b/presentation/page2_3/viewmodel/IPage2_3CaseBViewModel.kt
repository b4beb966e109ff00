package com.zalvara.kmm.members.registration_case_b.presentation.page2_3.viewmodel

/** The fields of registration page 2.3 (case B): about the member, and the affiliated sites' flag. */
interface IPage2_3CaseBViewModel {
    enum class Reg2x3TextFields { AboutMe }

    enum class Reg2x3BooleanFields { AffiliatedFlag }

    /** The page's widgets, as the view model changes them one by one. */
    enum class Reg2x3Fields { AboutMe, AffiliatedFlag, ContinueButton }
}
