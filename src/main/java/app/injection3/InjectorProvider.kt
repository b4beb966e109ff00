package app.injection3

import app.db.driver.c_2

/**
 * Supplies a c_2 through getInjector for callers that inject from it.
 */
interface InjectorProvider {
    fun getInjector(): c_2
}
