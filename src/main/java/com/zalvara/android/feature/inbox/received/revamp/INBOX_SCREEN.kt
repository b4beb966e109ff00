/*
 * Enumerates the nine inbox screens, from received and sent through requests, contacts and more.
 */
package com.zalvara.android.feature.inbox.received.revamp

enum class INBOX_SCREEN {
    RECEIVED,
    ACCEPTED,
    SENT,
    DELETED,
    REQUESTS,
    ACCEPTED_REQUESTS,
    FILTERED_OUT,
    CONTACTS,
    MORE
}
