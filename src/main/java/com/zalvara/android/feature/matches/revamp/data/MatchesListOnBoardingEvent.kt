/*
 * Sealed root for onboarding events; singleton objects such as ShowOnBoardingProp extend it.
 */
package com.zalvara.android.feature.matches.revamp.data

sealed class MatchesListOnBoardingEvent
