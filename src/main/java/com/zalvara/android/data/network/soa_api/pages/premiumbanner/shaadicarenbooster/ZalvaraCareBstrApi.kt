package com.zalvara.android.data.network.soa_api.pages.premiumbanner.shaadicarenbooster

/** The Zalvara Care booster API that the plans presenter creates; the presenter calls none of its members. */
class ZalvaraCareBstrApi
