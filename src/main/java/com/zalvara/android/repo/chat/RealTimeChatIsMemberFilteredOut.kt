/*
 * Wraps the list of per-profile filtered-out entries in a data field.
 */
package com.zalvara.android.repo.chat

data class RealTimeChatIsMemberFilteredOut(
    val data: List<Data>
)
