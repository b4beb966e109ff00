/*
 * The side effects a payment page may emit, with NoOp meaning none.
 */
package app.factory.payments

sealed interface PaymentEffect {
    object NoOp : PaymentEffect
}
