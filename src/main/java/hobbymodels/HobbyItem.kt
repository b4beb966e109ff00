package hobbymodels

/** The hobby tag that a category row's chips show: the one of the list's summary models. */
typealias HobbyItem = summary.HobbyItem
