package app.employment.di

// Sealed outcome types -----------------------------------------------------

sealed class ErrorOutcome(val isEnabled: Boolean)
