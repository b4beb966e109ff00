/*
 * Holds a toolbar title together with an optional, nullable subtitle.
 */
package com.zalvara.android.feature.matches.revamp

data class ToolbarText(val title: String, val subtitle: String?)
