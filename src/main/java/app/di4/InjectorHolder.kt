package app.di4

import app.injection.AppComponent

/**
 * Holds the application's dependency graph once DaggerInitializer has built it. Callers reach it
 * as InjectorHolder.injector (Kotlin) or InjectorHolder.getInjector() (Java).
 */
object InjectorHolder {
    @JvmStatic
    lateinit var injector: AppComponent

    /** True once the graph has been assigned. */
    @JvmStatic
    fun isInitialized(): Boolean = this::injector.isInitialized
}
