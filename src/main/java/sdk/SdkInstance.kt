package sdk

/** The messaging SDK's instance under the name the push-amp loader and the template manager import. */
typealias SdkInstance = com.moengage.core.internal.model.SdkInstance
