/*
 * Decides whether the matches-stack swipe demo should play, and keeps a stored record of how often
 * it has played and when it last played. Construction loads that record, or a fresh default, and
 * may seed its count from the remote stack config. shouldShowSwipeDemo then checks the account
 * status and age, the cap of three shows and the one-day gap between shows. On success it raises
 * the count and stamps the time, both in memory and in preferences.
 */
package com.zalvara.android.feature.matches_stack.usecase.my_matches_stack_demo_use_case

import com.zalvara.android.data.models.relationship.IDateProvider
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper
import com.zalvara.android.feature.matches_stack.model.MyMatchesSwipeDemoAnimationData
import swipedemo.SwipeDemoAnimationUseCase
import java.util.concurrent.TimeUnit

class MyMatchesSwipeDemoAnimationUseCase constructor(
    private val persistablePreferences: IPersistablePreferencesHelper,
    private val preferenceHelper: IPreferenceHelper,
    private val dateProvider: IDateProvider,
) : SwipeDemoAnimationUseCase {

    /**
     * In-memory copy of the stored record. init sets it, so every later call reads it already set.
     */
    private lateinit var _dataPersis: MyMatchesSwipeDemoAnimationData

    init {
        ensureDataLoaded()
    }

    private fun ensureDataLoaded() {
        if (!::_dataPersis.isInitialized) loadData()
    }

    private fun loadData() {
        _dataPersis = persistablePreferences.matchesSwipeDemoAnimationData ?: MyMatchesSwipeDemoAnimationData()
        applyStackConfig()
    }

    private fun incrementDemoCount() {
        ensureDataLoaded()
        val newData = _dataPersis.copy(
            stackDemoCount = _dataPersis.stackDemoCount + 1,
            myMatchesStackDemoShowTimeInSeconds = dateProvider.getCurrentTimestamp(),
        )
        _dataPersis = newData
        persistablePreferences.matchesSwipeDemoAnimationData = newData
    }

    private fun applyStackConfig() {
        // Check remote configuration for stack demo show count while no demo has been counted yet.
        val remoteConfigurationStackCount = preferenceHelper.getMatchesStackConfig().stackDemoCount
        // Seeds the count only for a remote value from 1 to 3, and only before any demo has been
        // counted. For example, remote 2 leaves one show before the cap of 3, and remote 3 stops
        // the demo at once.
        if (remoteConfigurationStackCount in 1..3 && _dataPersis.stackDemoCount == 0) {
            persistablePreferences.matchesSwipeDemoAnimationData = MyMatchesSwipeDemoAnimationData(
                remoteConfigurationStackCount,
            )
            _dataPersis = _dataPersis.copy(
                stackDemoCount = remoteConfigurationStackCount,
            )
        }
    }

    override fun shouldShowSwipeDemo(accountActivatedInSeconds: Long, accountStatus: String): Boolean {
        ensureDataLoaded()

        val isAccountActive = UserAccountState.ACTIVE.value == accountStatus
        if (isAccountActive) {
            // Active accounts qualify only within 604800 seconds (7 days) of activation.
            val isWithinOneWeekForActiveUsers = dateProvider.getCurrentTimestamp() - accountActivatedInSeconds < TimeUnit.DAYS.toSeconds(7)
            if (!isWithinOneWeekForActiveUsers || !isEligibleForDemo()) return false
        } else {
            // Other accounts qualify when they await screening or when the activation time passed
            // in is 0.
            val isUserNotViewedScreened = UserAccountState.TO_BE_SCREENED.value == accountStatus || accountActivatedInSeconds.toInt() == 0
            if (!isUserNotViewedScreened || !isEligibleForDemo()) return false
        }

        return tryStartDailyDemo()
    }

    private fun isEligibleForDemo(): Boolean {
        return _dataPersis.stackDemoCount < 3
    }

    fun tryStartDailyDemo(): Boolean {
        val differenceInSeconds = dateProvider.getCurrentTimestamp() - _dataPersis.myMatchesStackDemoShowTimeInSeconds
        // toDays truncates, so at least 86400 seconds must have passed: 86399 gives 0 and returns
        // false without counting a show.
        return if (TimeUnit.SECONDS.toDays(differenceInSeconds) >= 1) {
            incrementDemoCount()
            true
        } else {
            false
        }
    }

    @Suppress("unused")
    enum class UserAccountState(val value: String) {
        ACTIVE("Active"),
        TO_BE_SCREENED("ToBeScreened"),
    }

    companion object
}
