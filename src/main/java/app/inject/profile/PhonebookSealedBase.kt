/*
 * An empty sealed base, so its subclasses must be in this package and module.
 */
package app.inject.profile

sealed class PhonebookSealedBase
