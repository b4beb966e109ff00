package app.live.stoppage

/** The app's stoppage recorder (stoppage.StoppageTracker) under the names these callers import. */
typealias StoppageTracker = stoppage.StoppageTracker

typealias LiveStoppage = stoppage.StoppageTracker
