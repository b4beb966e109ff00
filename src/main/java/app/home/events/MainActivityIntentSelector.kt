package app.home.events

/** The main screen's intents, under the name the thank-you screens import. */
typealias MainActivityIntentSelector = MainActivityIntents
