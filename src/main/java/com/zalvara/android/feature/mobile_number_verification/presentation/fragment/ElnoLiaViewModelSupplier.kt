/*
 * Returns a fresh ElnoLiaViewModel from the fragment's injected provider on each call.
 * elnoLiaViewModel builds on this.
 */
package com.zalvara.android.feature.mobile_number_verification.presentation.fragment

import app.veltavel.di.ElnoLiaViewModel

class ElnoLiaViewModelSupplier(private val fragment: PrinoTixFragment) : () -> ElnoLiaViewModel {
    override fun invoke(): ElnoLiaViewModel = fragment.viewModelProviderElnoLia.get()
}
