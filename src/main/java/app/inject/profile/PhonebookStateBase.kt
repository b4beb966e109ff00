/*
 * The sealed root of phonebook states, which PhonebookListLoaded extends.
 */
package app.inject.profile

sealed class PhonebookStateBase
