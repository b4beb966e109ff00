package pp.usecase

/**
 * Type for the manglik step that RensaToFilterProcessor runs for the "manglik" key.
 */
interface ManglikUseCase : FilterUseCase
