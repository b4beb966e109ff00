package app.di4

import app.injection.AppComponent

/**
 * Holds the application's dependency graph once DaggerInitializer has built it. Callers reach it
 * as InjectorHolder.injector (Kotlin) or InjectorHolder.getInjector() (Java and Kotlin), and
 * under the other names they use, component() and getComponent().
 */
object InjectorHolder {
    private lateinit var graph: AppComponent

    @JvmStatic
    var injector: AppComponent
        @JvmName("injectorProperty") get() = graph
        set(value) {
            graph = value
        }

    @JvmStatic
    fun getInjector(): AppComponent = graph

    /** The same graph, under the names other callers use. */
    @JvmStatic
    fun injector(): AppComponent = graph

    @JvmStatic
    fun get(): AppComponent = graph

    @JvmStatic
    fun getAppComponent(): AppComponent = graph

    @JvmStatic
    fun component(): AppComponent = graph

    @JvmStatic
    fun getComponent(): AppComponent = graph

    /** True once the graph has been assigned. */
    @JvmStatic
    fun isInitialized(): Boolean = this::graph.isInitialized
}
