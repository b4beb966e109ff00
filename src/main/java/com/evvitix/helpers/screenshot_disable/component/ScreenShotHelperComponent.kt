package com.evvitix.helpers.screenshot_disable.component

import app.activity.ActivityCallback

/** The part of the graph that gives screens the callback which applies the screenshot policy. */
interface ScreenShotHelperComponent {
    fun getActivityCallback(): ActivityCallback

    fun provideScreenshotBackport(): ActivityCallback
}
