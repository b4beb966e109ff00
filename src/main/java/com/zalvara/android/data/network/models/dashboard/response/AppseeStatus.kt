package com.zalvara.android.data.network.models.dashboard.response

/**
 * The app data's "appsee" block. The app reads none of its fields, so it declares none.
 */
class AppseeStatus
