package di

/** Where the app's Dagger component is kept once MyApplication has built it. */
typealias Injector = app.di4.InjectorHolder

/** The app's Dagger component, for Kotlin callers that import di.injector. */
val injector: app.injection.AppComponent
    get() = app.di4.InjectorHolder.getInjector()
