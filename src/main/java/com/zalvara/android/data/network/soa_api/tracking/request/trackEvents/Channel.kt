/*
 * Maps string keys to ChannelInfo entries, each carrying a priority.
 */
package com.zalvara.android.data.network.soa_api.tracking.request.trackEvents

data  class Channel
    (

    var channelInfoList: Map<String, ChannelInfo>

)
