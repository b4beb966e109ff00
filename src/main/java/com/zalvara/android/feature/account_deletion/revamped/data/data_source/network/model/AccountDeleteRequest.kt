/*
 * Wraps the deletion details with metadata whose page name defaults to privacy-settings.
 */
package com.zalvara.android.feature.account_deletion.revamped.data.data_source.network.model

data class AccountDeleteRequest(
    val data: AccountDeleteData,
    val metadata: AccountDeleteMetaData = AccountDeleteMetaData(),
)
