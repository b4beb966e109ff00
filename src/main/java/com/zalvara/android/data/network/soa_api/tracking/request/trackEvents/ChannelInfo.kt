/*
 * Holds a channel priority; reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
package com.zalvara.android.data.network.soa_api.tracking.request.trackEvents

class ChannelInfo {

    lateinit var priority: String


}
