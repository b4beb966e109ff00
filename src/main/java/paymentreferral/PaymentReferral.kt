package paymentreferral

/** Where a payment flow was started from (event source, location, channel, ...). */
typealias PaymentReferral = app.tracking8.EventContext
