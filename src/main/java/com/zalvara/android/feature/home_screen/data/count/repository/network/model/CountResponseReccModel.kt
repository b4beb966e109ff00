package com.zalvara.android.feature.home_screen.data.count.repository.network.model

/**
 * One recommended profile of the home counts answer; an empty [action] means the member has not
 * acted on it yet.
 */
data class CountResponseReccModel(
    val action: String?
)
