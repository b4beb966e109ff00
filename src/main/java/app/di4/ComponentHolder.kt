package app.di4

import app.inbox4.InboxProfileAdapter

/** Injects what the graph InjectorHolder holds into the classes that ask it by this name. */
object ComponentHolder {
    fun inject(adapter: InboxProfileAdapter) = InjectorHolder.getInjector().inject(adapter)
}
