/*
 * A payment page action that carries no data or behaviour.
 */
package app.factory.payments

object NoopPaymentAction : PaymentPageAction
