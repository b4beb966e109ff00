package options

/** The lookup option (label, value, category) under the name the registration pages import. */
typealias SelectionOption = app.lookup.options.Selection
