package familylabel

/**
 * Suspending source of one FamilyLabels set.
 */
interface LabelProvider {
    suspend fun getLabels(): FamilyLabels
}
