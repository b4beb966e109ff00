/*
 * Action sent when the user picks an installed UPI app.
 */
package com.zalvara.android.feature.payment.pp2_modes.upi.upi_dialog

data class StartPaymentWithApp(val appPackage : String,val autoRenew : Boolean): UPIPaymentActions()
