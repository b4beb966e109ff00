package app.moreMatches.state

// Sealed classes for UI State
sealed class UiState
