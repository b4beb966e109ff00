/*
 * Lets rensato code use norsalio's NorsaLioRepository by this package's name, as the same type.
 */
package rensato.repository

typealias NorsaLioRepository = norsalio.NorsaLioRepository
