/*
 * Wraps access to the activity's ViewModelStore in a lambda, and the property is read on each
 * call.
 */
package com.zalvara.android.feature.home_screen.presentation.home.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreGetter(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
