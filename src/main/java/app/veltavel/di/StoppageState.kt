/*
 * Sealed base of every stoppage view state built here.
 */
package app.veltavel.di

sealed class StoppageState
