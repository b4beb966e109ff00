/*
 * Another data-free DisplayableItem; equality is identity, since it is not a data class.
 */
package app.payment.model

import displayable.DisplayableItem

class EmptyPaymentStateAlt : DisplayableItem
