package app.fenterio.navigation

/**
 * Reports whether the Zalvara Live flag is on.
 */
interface FenteRioFlagProvider {
    fun isEnabled(): Boolean
}
