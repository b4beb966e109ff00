package com.zalvara.android.feature.stoppage

import com.zalvara.android.feature.stoppage.csat.free.CustomerSatifactionFreeFragment

/**
 * The satisfaction stop page of a member with a paid membership (any CSAT type but "free"): the
 * same rating flow as the free one, with the survey of the stop page it was opened for. Back does
 * not close it (StopPageActivity ignores back while it shows); the member answers or skips.
 */
class CsatUpgradeStoppageFragment : CustomerSatifactionFreeFragment()
