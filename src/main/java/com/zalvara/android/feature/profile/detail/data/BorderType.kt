package com.zalvara.android.feature.profile.detail.data

/**
 * The border a profile card is drawn with. Stored by constant name (ProfileConverters reads it back
 * with valueOf).
 */
enum class BorderType {
    BOLD,
    SPOTLIGHT
}
