package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model

/**
 * The GST bill of the payment modes page: hidden, or shown with its rows ([ShowGstCart]).
 */
abstract class GstCartState
