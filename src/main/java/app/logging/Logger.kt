package app.logging

/** The messaging SDK's logger under the name the rich-push evaluator imports. */
typealias Logger = com.moengage.core.internal.logger.Logger
