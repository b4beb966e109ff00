/*
 * Sealed base of the view states CTAStateMachine returns for actions.
 */
package com.zalvara.android.feature.inbox.stack.accepts

sealed class AcceptedCtaViewState {
}
