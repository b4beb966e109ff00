/*
 * Returns the activity's ViewModelStore from a lambda, reading the property on every invocation
 * rather than once.
 */
package com.zalvara.android.feature.home_screen.presentation.home.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
