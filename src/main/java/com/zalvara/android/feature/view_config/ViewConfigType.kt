package com.zalvara.android.feature.view_config

/** The docks the backend's view config can switch on; [value] is the key in that config. */
enum class ViewConfigType(val value: String) {
    DIGITALID_VERIFICATION("digitalid_verification"),
    EMAIL_VERIFICATION("email_verification"),
    PHONE_VERIFICATION("phone_verification");
}
