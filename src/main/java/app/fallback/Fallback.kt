package app.fallback

/** The random source the platform strategies hand out when the platform has no better one. */
typealias Fallback = kotlin.random.Random
