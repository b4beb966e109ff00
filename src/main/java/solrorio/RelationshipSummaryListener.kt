package solrorio

/**
 * Callback interface for receiving summary results.
 */
 interface RelationshipSummaryListener {
    /**
     * Receives the comma-joined display values, or "Doesn't Matter" for an empty selection.
     */
    fun onSummary(result: String)
}
