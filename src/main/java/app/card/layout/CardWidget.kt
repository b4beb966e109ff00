/*
 * Holds four view resource IDs for one card: the card itself plus its vertical, center-crop and
 * fit-center image views; equality stays identity-based.
 */
package app.card.layout

import androidx.annotation.IdRes

class CardWidget(
    @IdRes val cardId: Int,
    @IdRes val verticalImageId: Int,
    @IdRes val horizontalCenterCropImageId: Int,
    @IdRes val horizontalFitCenterImageId: Int
) {

    override fun toString(): String {
        return "CardWidget(cardId=$cardId, verticalImageId=$verticalImageId, horizontalCenterCropImageId=$horizontalCenterCropImageId, horizontalFitCenterImageId=$horizontalFitCenterImageId)"
    }
}
