/*
 * Exposes repository.ContactFilterRepo under the same name in app.rensato.filters; it is the same
 * type, not a wrapper.
 */
package app.rensato.filters

typealias ContactFilterRepo = repository.ContactFilterRepo
