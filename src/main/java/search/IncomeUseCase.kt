package search

/** The become-verified layer's view state; the layer is driven by events only. */
sealed class IncomeUseCase
