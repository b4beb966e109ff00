package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model

/** The Zalvara Care answer: status "200" on success, with the care data. */
data class ZalvaraCareBoostersData(val status: String?, val data: ZalvaraCareData?)
