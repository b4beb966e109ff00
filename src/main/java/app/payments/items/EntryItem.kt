package app.payments.items

/** A priced row of the pay-to-proceed order summary: the same class as [cart.CartLineItem], under the name PTPView imports. */
typealias EntryItem = cart.CartLineItem
