/*
 * Another field-less onboarding event object, distinct from ShowOnBoardingProp by type alone.
 */
package com.zalvara.android.feature.matches.revamp.data

object ShowOnBoardingWelcomeLayer: MatchesListOnBoardingEvent()
