/*
 * Builds a new empty Bundle when invoked, for use with lazy.
 */
package com.zalvara.android.feature.complete_your_profile.search

import android.os.Bundle

internal object BundleInitializer: () -> Bundle {
    override fun invoke() = Bundle()
}
