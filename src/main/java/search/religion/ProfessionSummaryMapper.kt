/*
 * Maps a ReligionEntity to its displayValue for the profession summary text.
 */
package search.religion

import app.entities.ReligionEntity

object ProfessionSummaryMapper : (ReligionEntity) -> CharSequence {
    override fun invoke(entity: ReligionEntity): CharSequence = entity.displayValue
}
