package injector

/** The application's graph holder under the name the live-event extensions import. */
typealias BaseInjector = com.evvitix.helpers.di.BaseInjector
