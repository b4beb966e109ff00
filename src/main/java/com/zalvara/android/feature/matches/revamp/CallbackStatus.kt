/*
 * Lists the states a callback can be in: idle, capturing or completed.
 */
package com.zalvara.android.feature.matches.revamp

enum class CallbackStatus {
    IDLE,
    CAPTURING,
    COMPLETED,
}
