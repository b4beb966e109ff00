package com.zalvara.android.feature.home_screen.data.count.repository.network.model.request

/**
 * The field sets a count query asks for under result_options; value is the name sent.
 */
enum class ResultOptionsFieldSets(val value: String) {
    Count("count"),
    MiniProfile("mini_profile"),
    Criteria("criteria")
}
