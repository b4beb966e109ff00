package sdkcore

/** One integration of the engagement SDK with a partner SDK, sent in the integration request. */
class Integration
