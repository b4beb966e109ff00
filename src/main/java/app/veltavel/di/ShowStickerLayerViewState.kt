/*
 * Sticker state with the texts shown in the sticker layer.
 */
package app.veltavel.di

data class ShowStickerLayerViewState(
  private val days: String,
  private val daysLeft: String,
  private val ctaText: String
): StickerState()
