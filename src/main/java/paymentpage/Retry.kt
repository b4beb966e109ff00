package paymentpage

import app.factory.payments.PaymentPageAction

/** Loads the payment page's cart (sent when the page opens and on retry). */
data class Retry(val trigger: Unit = Unit) : PaymentPageAction

typealias ScreenOpened = Retry
