package com.zalvara.android.data.network.models.dataSharingModel

/** The app and device details that the ID verification web page asks for through its JS bridge. */
class DataSharingModel {
    var appVersion: String? = null
    var manufacturer: String? = null
    var model: String? = null
    var os: String? = null
    var deviceId: String? = null
    var gcmToken: String? = null
    var osVersion: String? = null
}
