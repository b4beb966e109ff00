/*
 * Wraps the hide-account data with metadata whose page name defaults to privacy-settings.
 */
package com.zalvara.android.feature.account_deletion.revamped.data.data_source.network.model

data class HideAccountRequest(
    val data: HideAccountData,
    val metadata: AccountDeleteMetaData = AccountDeleteMetaData(),
)
