/*
 * Casts the wrapped supplier's result to ViewModel. Any other result throws ClassCastException.
 */
package com.zalvara.android.feature.mobile_number_verification.presentation.fragment

import androidx.lifecycle.ViewModel

class StoreOwnerSupplier(val supplier: () -> Any?) : () -> ViewModel {
    override fun invoke() = supplier() as ViewModel
}
