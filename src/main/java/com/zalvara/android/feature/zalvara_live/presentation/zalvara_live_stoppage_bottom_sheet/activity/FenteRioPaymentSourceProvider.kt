package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity

/** Where a live event payment was started from, as the payment flow is told. */
enum class FenteRioPaymentSourceProvider(val value: String) {
    WIDGET("zalvara_live_widget"),
    LISTING("zalvara_live_listing"),
    BANNER("zalvara_live_banner"),
    RENEW_UPGRADE("zalvara_live_renew_upgrade"),
}
