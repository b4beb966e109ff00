/*
 * Wraps an optional list of CannedMessages, which may be null as well as empty.
 */
package com.zalvara.android.feature.setting.draft

data class ConnectDraftList (
    val message: List<CannedMessages>?
)
