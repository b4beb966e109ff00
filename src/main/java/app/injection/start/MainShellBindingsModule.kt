package app.injection.start

import dagger.Module

/**
 * Bindings that the program's start needs for the main screen's delegate (MainActivityDelegate):
 * the experiment store, exit-intent and event tracking, the on-deck in-app handler and the promo
 * page callback.
 */
@Module(includes = [])
abstract class MainShellBindingsModule
