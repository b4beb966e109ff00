/*
 * Gives app.rensato.repository a same-named alias for norsalio.NorsaLioRepository; both names
 * denote one type.
 */
package app.rensato.repository

typealias NorsaLioRepository = norsalio.NorsaLioRepository
