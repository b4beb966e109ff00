/*
 * Sealed base of the actions ctaActionForProfile dispatches on exhaustively.
 */
package com.zalvara.android.feature.inbox.stack.accepts

sealed class AcceptedCtaAction {
}
