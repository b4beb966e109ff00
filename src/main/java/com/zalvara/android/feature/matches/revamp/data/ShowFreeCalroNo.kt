package com.zalvara.android.feature.matches.revamp.data

import app.calrono.CalroNoInput

/**
 * Unlike ShowPremiumCalroNo, this carries only the input and has no CalroNoMetaData.
 */
data class ShowFreeCalroNo(val input: CalroNoInput): MatchesListState()
