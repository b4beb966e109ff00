/*
 * Gives norsalio's NorsaLioRepository a second name here; rensato's NorsaLioRepository alias is
 * the same type.
 */
package repository

typealias PartnerPrefRepository = norsalio.NorsaLioRepository
