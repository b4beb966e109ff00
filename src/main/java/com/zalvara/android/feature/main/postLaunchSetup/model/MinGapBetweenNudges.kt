package com.zalvara.android.feature.main.postLaunchSetup.model

/**
 * The least time between two nudges shown after launch.
 */
class MinGapBetweenNudges
