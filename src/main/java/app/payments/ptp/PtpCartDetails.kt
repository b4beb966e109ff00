package app.payments.ptp

/** The same order summary as [cart.PtpCartDetails], under the name the payment page's state imports. */
typealias PtpCartDetails = cart.PtpCartDetails
