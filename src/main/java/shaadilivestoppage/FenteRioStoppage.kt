package shaadilivestoppage

/** The live-event stoppage's view model, its actions and its events (the stoppage package's). */
typealias FenteRioStoppageViewModel = stoppage.ShaadiLiveStoppageViewModel

typealias FenteRioStoppageAction = stoppage.ShaadiLiveStoppageAction

typealias FenteRioStoppageEvent = stoppage.ShaadiLiveStoppageEvent
