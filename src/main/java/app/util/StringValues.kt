package app.util

/** ktor's string multimap (names to lists of values) under the name the parameter builders use. */
typealias StringValues = io.ktor.util.StringValues

/** ktor's builder of a string multimap, under the name the parameter builders use. */
typealias StringValuesBuilder = io.ktor.util.StringValuesBuilder
