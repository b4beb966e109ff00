package com.zalvara.android.feature.ondeck.repository

/** The in-app campaign (on-deck) SDK wrapper. */
typealias OnDeckRepository = MoEngageRepo
