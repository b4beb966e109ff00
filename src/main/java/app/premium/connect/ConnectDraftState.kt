package app.premium.connect

// This sealed class represents the current state of Draft.
sealed class ConnectDraftState
