package com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verify_gamification.fragment

/** Where the phone-verify layer was opened from; picks its header and message. */
enum class Origin {
    INITIAL_CONNECT_AT_PROFILE,
    DEFAULT_CONNECT,
    BULK_INTEREST
}
