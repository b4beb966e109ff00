package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_container.providers.model

/** The member's gender as the live event screens take it (placeholders, copy). */
enum class GenderNew {
    MALE,
    FEMALE,
}
