/*
 * Parcelable enum that tells the order summary sheet which of two screens opened it.
 */
package com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class SourceScreenType : Parcelable {
    DrameVio,
    PaymentPage
}
