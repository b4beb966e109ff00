/*
 * Acts as a non-null supplier of ViewModel creation extras, built from an optional extras lambda
 * and an activity, and evaluated again on every call.
 */
package com.zalvara.android.feature.home_screen.presentation.home.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasAccessor(
    private val extrasProvider: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    /**
     * When the lambda is absent or returns null, the activity's defaults are used.
     */
    override fun invoke(): CreationExtras =
        extrasProvider?.invoke() ?: activity.defaultViewModelCreationExtras
}
