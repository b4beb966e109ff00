/*
 * PhonebookSealedBase subtype carrying a string pair used as a header.
 */
package app.inject.profile

data class EmptyState(val totalCountHeader: Pair<String, String>) : PhonebookSealedBase()
