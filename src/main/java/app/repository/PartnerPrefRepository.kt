/*
 * Names norsalio.NorsaLioRepository PartnerPrefRepository in app.repository, the same type
 * NorsaLioRepository aliases in app.rensato.repository.
 */
package app.repository

typealias PartnerPrefRepository = norsalio.NorsaLioRepository
