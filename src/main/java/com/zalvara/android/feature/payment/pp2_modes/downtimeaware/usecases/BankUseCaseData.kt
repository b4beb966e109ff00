/*
 * Holds whether a bank warning should show, plus optional warning text.
 */
package com.zalvara.android.feature.payment.pp2_modes.downtimeaware.usecases

data class BankUseCaseData(val shouldShowWarning: Boolean, val warningText: String? = null)
