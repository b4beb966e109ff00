/*
 * Exposes a lazy Juspay gateway, which Impl takes from a JuspayModule by delegation.
 */
package com.zalvara.android.feature.payment.pp2_modes.di

import com.zalvara.android.feature.payment.pp2_modes.hypersdk.JuspayGateway

interface JuspayContext {
    val juspayGateway: Lazy<JuspayGateway>

    class Impl(juspayModule: JuspayModule) : JuspayContext, JuspayModule by juspayModule
}
