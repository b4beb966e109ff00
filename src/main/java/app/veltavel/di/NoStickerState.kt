/*
 * Sticker state meaning the sticker layer is not shown.
 */
package app.veltavel.di

object NoStickerState: StickerState()
