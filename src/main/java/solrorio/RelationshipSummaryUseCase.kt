/*
 * Builds a text summary of relationship values and hands it to the listener instead of returning
 * it.
 */
package solrorio

import app.advancedsearch.repository.SearchLookupRepository

class RelationshipSummaryUseCase(
    private val iRelationShip: RelationshipSummaryListener,
    private val iAdvancedSearchRepo: SearchLookupRepository
) {
    fun summarize(relationships: List<String>) {
        // Rows shown as A and B give "A, B"; empty input skips the lookup.
        val result = if (relationships.isNotEmpty()) {
            iAdvancedSearchRepo.getDataFromRelationshipTable(relationships).map { it.display_value }.joinToString()
        } else {
            "Doesn't Matter"
        }
        iRelationShip.onSummary(result)
    }

    companion object
}
