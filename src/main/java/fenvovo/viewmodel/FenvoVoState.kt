package fenvovo.viewmodel

/**
 * States of FenvoVoViewModel: loading, error, or a loaded response.
 */
sealed class FenvoVoState
