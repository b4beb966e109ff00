package app.cart.pricing

/**
 * The events of the pay-to-proceed page: loading and empty states here, and the page's own events
 * (package ptp), so it is open to subclasses outside this package.
 */
abstract class CartState
