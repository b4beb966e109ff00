/*
 * Contract for prompting, resuming and finishing flexible in-app updates, driven from an activity.
 */
package com.zalvara.android.feature.app_update.in_app_update_manager

import androidx.appcompat.app.AppCompatActivity

import kotlinx.coroutines.flow.StateFlow

interface IInAppUpdateManager {
    fun trackAndShowPrompt(activity: AppCompatActivity)
    fun resumeUpdateIfPaused(activity: AppCompatActivity)
    fun completeUpdateIfDownloaded(): StateFlow<Boolean?>
}
