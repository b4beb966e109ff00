/*
 * Sealed base of the two strip toggle states.
 */
package app.veltavel.di

sealed class ToggleState
