/*
 * Two-valued flag that says whether a redirect to the stack view is allowed or denied.
 */
package com.zalvara.android.feature.inbox.received.switcher

enum class StackRedirectionState {
    allow,
    deny
}
