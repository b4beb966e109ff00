package app.cart.pricing

/**
 * Simple sealed class for loading/empty states.
 */
sealed class CartState
