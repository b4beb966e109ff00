package screentracking

import com.zalvara.android.feature.matches.revamp.MatchesScreenInfo

/**
 * A profile screen whose views are tracked under its screen id, tab, listing (profile type) and
 * journey, as MatchesScreenInfo gives them.
 */
interface TrackableScreen : MatchesScreenInfo
