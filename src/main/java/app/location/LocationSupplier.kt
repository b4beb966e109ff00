/*
 * Contract with no methods and one nested singleton implementation, UnknownLocation.
 */
package app.location

interface LocationSupplier {

    object UnknownLocation : LocationSupplier
}
