package deeplinktracking

/** Tracks which deep link launched the app (the "DeeplinkAppCalleVia" schema). */
typealias DeeplinkAppCalleVia = app.tracking2.DeeplinkTracker
