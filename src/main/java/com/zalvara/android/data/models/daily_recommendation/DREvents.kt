/*
 * A closed set of singleton events that carry no data, so a when over them needs no else branch.
 */
package com.zalvara.android.data.models.daily_recommendation

sealed class DREvents {

    object ShowOnBoardingWelcomeLayer : DREvents()
    object ShowOnBoardingProp : DREvents()
    object ShowAlneLixOnBoardingLayer : DREvents()
    object ShowNewNotificationPermissionLayer : DREvents()
}
