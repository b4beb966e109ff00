/*
 * Holds one list identifier string under the property list_id.
 */
package com.zalvara.android.repo.profile.data

data class ListId(
    val list_id: String
)
