/*
 * A no-op function object, for wherever a () -> Unit callback is required.
 */
package com.zalvara.android.feature.chat.meet.ui

internal object VideoCallActivityDoOnIntentAction3 : () -> Unit {
    override fun invoke() {}
}
