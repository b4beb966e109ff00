/*
 * Lets a caller fetch a Material TabLayout tab, which may be null.
 */
package com.zalvara.android.feature.matches.revamp

import com.google.android.material.tabs.TabLayout

interface TabLayoutProvider {
    fun getTab(): TabLayout.Tab?
}
