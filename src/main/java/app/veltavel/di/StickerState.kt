/*
 * Sealed base of sticker layer states, either shown or hidden.
 */
package app.veltavel.di

sealed class StickerState
