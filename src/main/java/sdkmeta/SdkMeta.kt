package sdkmeta

/** The engagement SDK's own details (its version and build) that go with the device info. */
class SdkMeta
