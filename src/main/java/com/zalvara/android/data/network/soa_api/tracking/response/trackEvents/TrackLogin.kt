package com.zalvara.android.data.network.soa_api.tracking.response.trackEvents

/**
 * The server's status for one tracked event: action_status is true when it recorded the event.
 */
class TrackLogin(val action_status: Boolean)
