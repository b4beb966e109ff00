package payments

/** Starts the payment flow (the payment package launcher). */
typealias PaymentsFlowLauncher = app.payment.launch.PaymentFlowLauncher
