package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.tracking

/**
 * The answer to reporting a UPI transaction id; the app reads nothing from it.
 */
class TrackTransactionResponse
