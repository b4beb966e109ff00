package com.zalvara.android.feature.home_screen.presentation.home.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * extrasProvider runs again on every invoke; its result is never cached.
 */
internal class CreationExtrasProvider(
    private val extrasProvider: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    // Falls back to the activity's default extras when no provider is given or it yields null.
    override fun invoke(): CreationExtras =
        extrasProvider?.invoke() ?: activity.defaultViewModelCreationExtras
}
