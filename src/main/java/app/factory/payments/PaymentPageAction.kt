package app.factory.payments

/**
 * An action the payment page sends to its view model (retry loading the cart, track a visit ...).
 */
interface PaymentPageAction
