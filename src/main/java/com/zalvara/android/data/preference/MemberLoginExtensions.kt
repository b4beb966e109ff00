package com.zalvara.android.data.preference

/** The logged-in member's login id from the stored member info; empty when none is stored. */
val IPreferenceHelper.memberLogin: String
    get() = memberInfo?.memberLogin ?: ""

/** Same as [memberLogin], for callers that read it as a function. */
@JvmName("memberLoginOf")
fun IPreferenceHelper.getMemberLogin(): String = memberLogin
