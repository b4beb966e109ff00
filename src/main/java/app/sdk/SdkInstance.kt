package app.sdk

/** The messaging SDK's instance under the name the rich-push evaluators import. */
typealias SdkInstance = com.moengage.core.internal.model.SdkInstance
