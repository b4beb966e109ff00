/*
 * Names the two inbox tabs, each with its display label string.
 */
package com.zalvara.android.feature.inbox.more.presentation

enum class InboxMoreL2Tabs(val tabName: String) {
    REQUESTS("Requests"),
    DELETED("Deleted")
}
