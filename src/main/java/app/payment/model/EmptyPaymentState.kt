/*
 * Holds no data, so instances of this DisplayableItem differ only by identity.
 */
package app.payment.model

import displayable.DisplayableItem

class EmptyPaymentState : DisplayableItem
