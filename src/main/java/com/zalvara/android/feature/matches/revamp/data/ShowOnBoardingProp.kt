/*
 * Data-free singleton onboarding event extending the sealed MatchesListOnBoardingEvent.
 */
package com.zalvara.android.feature.matches.revamp.data

object ShowOnBoardingProp: MatchesListOnBoardingEvent()
