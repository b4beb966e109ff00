package com.zalvara.android.feature.matches.revamp

/**
 * A screen whose tracking values (journey, profile type, screen and tab) its child screens and
 * sheets take over as their own.
 */
interface ITrackable : MatchesScreenInfo
