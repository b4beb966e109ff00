package stoppage

/** The host of the live-event stoppage screens: opens the payment page for an upgrade. */
interface ShaadiLiveStoppageListener {
    fun launchPayment(paymentSource: String, location: String)
}
