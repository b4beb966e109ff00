/*
 * Fetches a NumberVerificationViewModel from the fragment's injected provider on each call, so
 * injection must have run first.
 */
package com.zalvara.android.feature.mobile_number_verification.presentation.fragment

import app.numberverification.state.NumberVerificationViewModel

class ViewModelSupplier(private val fragment: PrinoTixFragment) : () -> NumberVerificationViewModel {
    override fun invoke(): NumberVerificationViewModel = fragment.viewModelProvider.get()
}
