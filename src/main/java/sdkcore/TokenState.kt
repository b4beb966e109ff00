package sdkcore

/** The state of the device's push tokens that the engagement SDK's device-add answer reports. */
class TokenState
