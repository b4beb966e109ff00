package app.injection3

import app.injection.AppComponent

/**
 * Supplies the app's graph (AppComponent) through getInjector for callers that inject from it.
 */
interface InjectorProvider {
    fun getInjector(): AppComponent
}
