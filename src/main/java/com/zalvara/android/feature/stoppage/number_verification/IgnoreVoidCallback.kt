/*
 * Holds a shared callback that takes a nullable Void and does nothing.
 */
package com.zalvara.android.feature.stoppage.number_verification

internal object IgnoreVoidCallback : Function1<Void?, Unit> {
    override fun invoke(void: Void?) {}
}
