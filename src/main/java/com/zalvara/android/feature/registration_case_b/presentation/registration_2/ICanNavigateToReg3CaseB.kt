package com.zalvara.android.feature.registration_case_b.presentation.registration_2

/**
 * The host that takes over once page 2.2 has created the profile: the answer's ROG flag, next
 * page, status, reg logger token and member login, and [navigate], which runs the host's move to
 * the next page (after the page's own success display).
 */
interface ICanNavigateToReg3CaseB {
    fun submit(
        isRog: String,
        nextPage: String,
        pageStatus: String,
        regloggerToken: String,
        memberLogin: String,
        needAnalyticsReporting: Boolean,
        navigate: ((() -> Unit) -> Unit)?
    )
}
