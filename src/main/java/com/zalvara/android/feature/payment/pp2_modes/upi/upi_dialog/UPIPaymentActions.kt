/*
 * Common parent type for the actions that the UPI dialogs send.
 */
package com.zalvara.android.feature.payment.pp2_modes.upi.upi_dialog

sealed class UPIPaymentActions {

}
