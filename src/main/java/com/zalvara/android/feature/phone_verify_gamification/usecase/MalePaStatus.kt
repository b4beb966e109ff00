package com.zalvara.android.feature.phone_verify_gamification.usecase

/**
 * Where the current member stands with phone verification: verification not offered, the
 * verify button allowed, the counter shown, or verification complete. The name is what is
 * stored in the preferences (valueOf reads it back).
 */
enum class MalePaStatus {
    NOT_ALLOWED,
    ALLOWED,
    CAN_SHOW_COUNTER,
    COMPLETE
}
