package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model

/**
 * No GST bill to show.
 */
object HideGstCart : GstCartState()
