/*
 * Matches-list state carrying both CalroNoInput and CalroNoMetaData; data class equality compares
 * both.
 */
package com.zalvara.android.feature.matches.revamp.data

import app.calrono.CalroNoInput
import app.calrono.CalroNoMetaData

data class ShowPremiumCalroNo(
    val input: CalroNoInput,
    val metaData: CalroNoMetaData
): MatchesListState()
