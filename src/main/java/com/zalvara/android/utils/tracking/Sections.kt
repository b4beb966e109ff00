package com.zalvara.android.utils.tracking

/**
 * The bottom-navigation section the member is in; its name is sent with exit-intent events.
 */
enum class Sections {
    matches,
    inbox,
    chat,
    my_zalvara,
    premium
}
