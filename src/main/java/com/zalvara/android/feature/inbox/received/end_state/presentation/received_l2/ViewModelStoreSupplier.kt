/*
 * Wraps a lambda as a typed function object and forwards each invoke to it.
 */
package com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2

import androidx.lifecycle.ViewModel

class ViewModelStoreSupplier<T : ViewModel>(private val block: () -> T) : () -> T  {
    override fun invoke(): T = block()
}
