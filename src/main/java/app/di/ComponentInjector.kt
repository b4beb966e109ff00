package app.di

/** The feature injectors' common type under the name the phone-verify injector uses. */
typealias ComponentInjector = app.di6.BaseInjector
