package com.zalvara.android.data.preference

/** The logged-in member's login id from the stored member info; empty when none is stored. */
val IPreferenceHelper.memberLogin: String
    get() = memberInfo?.memberLogin ?: ""

