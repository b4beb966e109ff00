package deeplinkprocessing

/** Parses a deep link into the actions it asks for. */
typealias ProcessDeeplink = ValidationRules
