/*
 * Another stateless CartState singleton, so comparisons are by identity.
 */
package app.cart.pricing

object CartLoading : CartState()
