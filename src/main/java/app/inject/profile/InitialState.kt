/*
 * Singleton PhonebookSealedBase subtype with no data, shared by every use.
 */
package app.inject.profile

object InitialState : PhonebookSealedBase()
