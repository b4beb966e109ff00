/*
 * A stateless no-op () -> Unit; invoking it has no effect.
 */
package com.zalvara.android.feature.chat.meet.ui

internal object VideoCallActivityNoopAction5 : () -> Unit {
    override fun invoke() {}
}
