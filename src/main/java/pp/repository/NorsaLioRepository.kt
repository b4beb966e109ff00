/*
 * Makes norsalio.NorsaLioRepository available in this package under the same name, as one and the
 * same type.
 */
package pp.repository

typealias NorsaLioRepository = norsalio.NorsaLioRepository
