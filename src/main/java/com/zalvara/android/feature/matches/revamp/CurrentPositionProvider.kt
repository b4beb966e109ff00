/*
 * Exposes one integer position from whatever component implements it.
 */
package com.zalvara.android.feature.matches.revamp

interface CurrentPositionProvider {
    fun getCurrentPosition():Int
}
