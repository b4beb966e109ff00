package com.zalvara.kmm.members.registration.domain.usecase.register_profile

/** How the member started registration: the email form, a Google or Apple account, Truecaller, or a mobile number. */
enum class SignupType {
    EMAIL,
    GOOGLE,
    APPLE,
    TRUECALLER,
    MOBILE,
}
