package app.payment

/**
 * What a payment method's processor reports: the UPI, card, net banking, EMI, Paytm and PayPal
 * events and states all implement it, and the screens keep only the kind they handle.
 */
interface PaymentOutcome
