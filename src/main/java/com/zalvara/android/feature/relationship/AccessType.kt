package com.zalvara.android.feature.relationship

/**
 * Enum class representing access types.
 */
enum class AccessType {
    /**
     * Declaration order fixes each constant's ordinal, so DEFAULT is 0.
     */
    DEFAULT,
    FREE_ACCESS,
    RECENTLY_JOINED
}
