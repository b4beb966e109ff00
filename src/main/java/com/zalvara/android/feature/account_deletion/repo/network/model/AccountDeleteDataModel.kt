/*
 * Pairs a deletion status flag with a profile token that may be null.
 */
package com.zalvara.android.feature.account_deletion.repo.network.model

data class AccountDeleteDataModel(
    val status: Boolean,
    val delProfileToken: String?,
)
