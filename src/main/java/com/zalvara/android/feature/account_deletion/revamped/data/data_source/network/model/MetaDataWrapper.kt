/*
 * Carries only metadata, whose page name defaults to privacy-settings.
 */
package com.zalvara.android.feature.account_deletion.revamped.data.data_source.network.model

data class MetaDataWrapper(
    val metadata: AccountDeleteMetaData = AccountDeleteMetaData(),
)
