/*
 * Plain value holder: member login, gender, nullable picture and display name.
 */
package com.zalvara.android.feature.matches.revamp.data

data class SimilarProfileInput(
    val memberLogin: String,
    val gender: String,
    val picture: String?,
    val displayName: String
)
