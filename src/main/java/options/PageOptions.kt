package options

/** The lookup options the redesigned page 2.2 names by these names. */
typealias DietOption = app.lookup.options.Diet2
typealias HeightOption = app.lookup.options.Height2
typealias MaritalStatusOption = app.lookup.options.MaritalStatus2
