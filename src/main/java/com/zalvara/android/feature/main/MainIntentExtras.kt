package com.zalvara.android.feature.main

/**
 * Keys of the extras that the home screen reads from the intent that opens it.
 */
object MainIntentExtras {
    /** Boolean: the member has just paid for a live-events item (the same key as MainActivityDelegate's completion extra). */
    const val ZALVARA_LIVE_PAYMENT_ITEM = "ZALVARA_LIVE_PAYMENT_COMPLETION"
}
