/*
 * Carries an optional tooltip and layer color; either may be null.
 */
package app.payment.model

import displayable.DisplayableItem

class RefundState(
    val refundToolTip: String?,
    val layer_color: String?
) : DisplayableItem
