/*
 * Wraps a single required is_gamified flag with no default.
 */
package com.zalvara.android.feature.profile.detail.data

data class Properties (

    val is_gamified: Boolean
)
