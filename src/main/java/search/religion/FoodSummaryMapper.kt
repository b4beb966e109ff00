/*
 * Maps a ManglikEntity to its displayValue, for use as the food joinToString transform.
 */
package search.religion

import app.entities.ManglikEntity

object FoodSummaryMapper : (ManglikEntity) -> CharSequence {
    override fun invoke(entity: ManglikEntity): CharSequence = entity.displayValue
}
