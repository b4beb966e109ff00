/*
 * Implements BelleDexState by combining a permission snapshot taken at construction, video
 * settings read as JSON from AppPreferenceHelper, and boolean flags stored in
 * IPersistablePreferencesHelper. The voice and video checks parse the stored JSON on every call.
 * When the value they need is missing, they start a background repository fetch and answer false
 * for now. The flag getters and setters pass straight through to the persistable preferences, so
 * their values outlive this object.
 */
package app.di.meeting

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper
import com.zalvara.android.feature.chat.meet.model.VideoSettings
import com.zalvara.android.feature.chat.meet.repo.MeetingSettingsRepo
import com.zalvara.android.feature.chat.meet.utils.ZalvaraMeetPermissionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class BelleDexStateImpl @Inject constructor(
    context: Context,
    private val appPreferenceHelper: AppPreferenceHelper,
    private val preferenceHelper: IPersistablePreferencesHelper,
    private val belleDexRepo: MeetingSettingsRepo
) : BelleDexState {
    /**
     * Checked once when the object is built, so a permission granted or revoked afterwards is not
     * seen by hasPermission.
     */
    private var permissionStates: List<Pair<String, Boolean>> =
        ZalvaraMeetPermissionHandler.zalvaraMeetAllPermissions.map {
            Pair(it, ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED)
        }

    private val gson by lazy { Gson() }


    // Settings are not stored yet, so load them in the background.
    private fun fetchVideoSettingsIfNull() {
        GlobalScope.launch {
            belleDexRepo.getVideoSettings()
        }
    }

    override fun markManuallyChangedBelleDex() {
        preferenceHelper.hasManuallyChangedBelleDex = true
    }

    override fun hasPermission(permission: String): Boolean {
        // A permission outside zalvaraMeetAllPermissions has no entry here and is reported as
        // false.
        return permissionStates.find { it.first == permission }?.second ?: false
    }

    override fun hasManuallyChangedBelleDex(): Boolean {
        return preferenceHelper.hasManuallyChangedBelleDex
    }

    override fun setHasShownVoiceLaunchBanner(shown: Boolean) {
        preferenceHelper.hasShownVoiceLaunchBanner = shown
    }

    override fun hasManuallyOptedOutOfVoiceVideoCalling(): Boolean {
        return preferenceHelper.hasManuallyOptedOutOfVoiceVideoCalling
    }

    override fun markManuallyOptedOut() {
        preferenceHelper.hasManuallyOptedOutOfVoiceVideoCalling = true
    }

    override fun hasShownVoiceLaunchBanner(): Boolean {
        return preferenceHelper.hasShownVoiceLaunchBanner
    }

    override fun isVoiceEnabled(): Boolean {
        val videoSettings =
            gson.fromJson(appPreferenceHelper.getZalvaraBelleDex(), VideoSettings::class.java)
        // Gson returns null for a null or empty stored string, and getVoiceEnable may also be
        // null; either case falls through to the fetch and false.
        videoSettings?.getVoiceEnable()?.let {
            return it
        }
        // The fetch result is discarded here, and the launch does not wait for it, so this call
        // still returns false.
        fetchVideoSettingsIfNull()
        return false
    }

    override fun isVideoEnabled(): Boolean {
        val videoSettings =
            gson.fromJson(appPreferenceHelper.getZalvaraBelleDex(), VideoSettings::class.java)
        // Same lookup as isVoiceEnabled, but for the video flag; a missing value starts the same
        // background fetch.
        videoSettings?.getVideoEnable()?.let {
            return it
        }
        fetchVideoSettingsIfNull()
        return false
    }
}
