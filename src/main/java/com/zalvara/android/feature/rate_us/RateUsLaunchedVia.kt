/*
 * Five fixed values recording where the rate-us flow was launched.
 */
package com.zalvara.android.feature.rate_us

enum class RateUsLaunchedVia {
    MY_ZALVARA, LAYER_BANNER, NOTIFICATION, ACCOUNT_DELETE, DEEPLINK
}
