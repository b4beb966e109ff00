package com.zalvara.android.data.network.soa_api.tracking.response.trackEvents

/**
 * The tracking endpoint's answer: one [TrackLogin] status per event name sent, e.g.
 * {"data": {"device_token_generated": {"action_status": true}}}.
 */
class ResponseData(val data: Map<String, TrackLogin>?)
