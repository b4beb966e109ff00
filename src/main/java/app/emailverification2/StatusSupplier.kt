/*
 * A callable source of the current EmailStatus, invoked directly as supplier().
 */
package app.emailverification2

interface StatusSupplier {
    operator fun invoke(): EmailStatus
}
