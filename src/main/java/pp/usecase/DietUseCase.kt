package pp.usecase

/**
 * Type for the diet step that RensaToFilterProcessor runs for the "diet" key.
 */
interface DietUseCase : FilterUseCase
