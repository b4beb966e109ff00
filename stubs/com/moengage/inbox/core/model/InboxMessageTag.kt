// Stand-in for MoEngage Inbox's message list (the MoEngage SDK is served by no registry here): the
// inbox messages of one app id.
package com.moengage.inbox.core.model

data class InboxMessageTag(val appId: String, val messages: List<InboxMessage>)
