package registration.page21

import app.lookup.options.Selection

/** The city picked on page 2.1 when the page has no districts for it yet. */
data class CityChangedToOther(val selection: Selection)
