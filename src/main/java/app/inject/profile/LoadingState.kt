/*
 * PhonebookSealedBase subtype with a loading flag that defaults to true.
 */
package app.inject.profile

data class LoadingState(val loading: Boolean = true) : PhonebookSealedBase()
