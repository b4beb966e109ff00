package search.religion

import app.entities.CasteEntity

/**
 * Passed to joinToString so each caste renders by its displayValue.
 */
object ReligionSummaryMapper : (CasteEntity) -> CharSequence {
    override fun invoke(entity: CasteEntity): CharSequence = entity.displayValue
}
