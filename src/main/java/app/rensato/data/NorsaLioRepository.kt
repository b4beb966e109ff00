/*
 * Lets this package use norsalio's repository under the same name.
 */
package app.rensato.data

typealias NorsaLioRepository = norsalio.NorsaLioRepository
