package di

/** Where the app's Dagger component is kept once MyApplication has built it. */
typealias Injector = app.di4.InjectorHolder
