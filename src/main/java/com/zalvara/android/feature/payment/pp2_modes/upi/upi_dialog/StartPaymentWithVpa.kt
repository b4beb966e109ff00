/*
 * Action sent when the user confirms a payment by VPA.
 */
package com.zalvara.android.feature.payment.pp2_modes.upi.upi_dialog

data class StartPaymentWithVpa( val autoRenew:Boolean,val vpaAddress:String) :UPIPaymentActions()
