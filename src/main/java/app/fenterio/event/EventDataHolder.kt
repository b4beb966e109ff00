package app.fenterio.event

/** The same stored live event as [FenteRioEventDataHolder], under the name the repositories use. */
typealias EventDataHolder = FenteRioEventDataHolder
