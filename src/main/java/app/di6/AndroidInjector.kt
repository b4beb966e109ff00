package app.di6

/**
 * Common type of the app's injection surfaces (the feature injector interfaces extend it); the
 * application graph implements it.
 */
interface AndroidInjector
