/*
 * A shared, stateless callback that does nothing when invoked.
 */
package com.zalvara.android.feature.home_screen.presentation.home.activity

internal object NoOpUnitAction : () -> Unit {
    override fun invoke() = Unit
}
