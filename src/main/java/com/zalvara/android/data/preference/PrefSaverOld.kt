/*
 * Caches the server's last-update payload and also spreads it into older preference stores. save
 * first writes individual legacy keys, experiment buckets, country and geo settings through
 * backport, then sync replaces the in-memory fields and writes them as JSON. The constructor
 * reloads those JSON entries, so the getters return the previous session's values until the next
 * save. logout empties the cache and clears the JSON store.
 */
package com.zalvara.android.data.preference

import auth.LogoutCallback
import com.zalvara.android.data.login.AppConfig
import com.zalvara.android.data.login.LastUpdateQuery
import com.zalvara.android.data.network.models.dashboard.response.ExperimentItem
import com.zalvara.android.data.network.models.response.nearme_geo_location.NearMeGeoLocationRemote
import com.zalvara.android.feature.app_update.data.InAppUpdateLocalStorage
import com.zalvara.android.feature.chat.meet.ZalvaraMeetProjectDetails
import com.zalvara.android.feature.chat.meet.data.CallingConfigNetworkModel
import com.zalvara.android.utils.extensions.toYN
import app.experiments.di.ExperimentStore
import app.experiments.di.JsonPreferences

class PrefSaverOld(
    private val oldPref: PreferenceUtil,
    private val prefStore: JsonPreferences,
    private val experimentStore: ExperimentStore,
    private val appPreferenceHelper: IPreferenceHelper,
    private val inAppUpdateLocalStorage: InAppUpdateLocalStorage
) : LogoutCallback {

    private var _appConfig: AppConfig? = null
    private var _contentSettings: Map<String, Boolean>? = null
    private var _messages: Map<String, String>? = null
    private var _zalvaraMeetInitCredentials: ZalvaraMeetProjectDetails? = null
    private var _zalvaraCallInitCredentials: CallingConfigNetworkModel? = null

    val TAG = "PrefSaver"

    val appConfig: AppConfig?
        get() = _appConfig

    val contentSettings: Map<String, Boolean>?
        get() = _contentSettings

    val messages: Map<String, String>?
        get() = _messages

    val zalvaraMeetChatBannerFlag: Boolean?
        get() = _zalvaraMeetInitCredentials?.showBanner

    val zalvaraCallingInitCredentials: CallingConfigNetworkModel?
        get() = _zalvaraCallInitCredentials

    val zalvaraMeetInitCredentials: ZalvaraMeetProjectDetails.Credentials?
        get() = _zalvaraMeetInitCredentials?.projectParams

    /**
     * The store key is assigned before loadFromDisk runs, so the first read happens with it
     * already in place.
     */
    init {
        prefStore.key = "AppConfig"
        loadFromDisk()
    }

    /**
     * Only appConfig, contentSettings and messages are checked; the meet and call credentials may
     * still be null when this returns true.
     */
    fun isInitialized(): Boolean {
        return appConfig != null &&
            contentSettings != null &&
            messages != null
    }

    /**
     * In-memory fields are nulled as well as the store cleared, so getters return null at once
     * without a reload.
     */
    override fun logout() {
        _appConfig = null
        _messages = null
        _contentSettings = null
        _zalvaraMeetInitCredentials = null
        _zalvaraCallInitCredentials = null
        prefStore.clear2()
    }

    /**
     * backport runs before sync, so legacy keys are written from the query even when sync then
     * keeps older contentSettings or messages because the query's are null.
     */
    fun save(data: LastUpdateQuery) {
        backport(data)
        sync(data)
    }

    // Older stuff.
    private fun backport(query: LastUpdateQuery) {
        // Each setting becomes a separate key in the older preference store rather than one JSON
        // entry.
        saveAppConfig(query.appConfig)
        saveContentSetting(query.contentSettings)
        saveMessages(query.messages)

        // Experiments plus the extra buckets; actual experiments are added with an "-A" key suffix.
        val exps: MutableMap<String, ExperimentItem>? = query.experiment?.let { source ->
            source.toMutableMap().also { destination ->
                destination["dravorix_draft"] = query.freeMessageExperiment ?: ExperimentItem()
                // These fixed keys are set after the server map is copied, so they overwrite any
                // server entry with the same name.
                destination["zalvara_meet"] = ExperimentItem(query.zalvaraMeet.experimentBucket)
                destination["FenteRioCameraOptionBucket"] =
                    ExperimentItem(query.zalvara_live_camera_options.bucket)
                destination["FenteRioMonetizationBucket"] =
                    ExperimentItem(query.zalvara_live.bucket)

                query.experimentActual?.let {
                    // Each actual key gets the suffix, so "x" becomes "x-A" and sits beside the
                    // plain "x" entry.
                    destination.putAll(it.mapKeys { it.key + "-A" })
                }
            }
        }

        saveExperiments(exps)

        saveSouthAsianCountries(query.southAsianCountries)

        saveNearMeGeoLocation(query.nearme_geo_location)
    }

    // Blank or missing entries load as null.
    private fun loadFromDisk() {
        // getString defaults to "", and blank text maps to null, so a missing key and a stored
        // blank both load as null.
        _appConfig = prefStore.prefs.getString("appConfig", "")
            ?.takeUnless { it.isBlank() }
            ?.let { prefStore.gson.fromJson(it, AppConfig::class.java) }
        // Gson parses into an untyped Map and the cast to the typed map is unchecked, so the
        // element types are not verified here.
        _contentSettings = prefStore.prefs.getString("contentSettings", "")
            ?.takeUnless { it.isBlank() }
            ?.let { prefStore.gson.fromJson(it, Map::class.java) } as Map<String, Boolean>?
        _messages = prefStore.prefs.getString("messages", "")
            ?.takeUnless { it.isBlank() }
            ?.let { prefStore.gson.fromJson(it, Map::class.java) } as Map<String, String>?
        _zalvaraMeetInitCredentials = prefStore.prefs.getString("video_call", "")
            ?.takeUnless { it.isBlank() }
            ?.let { prefStore.gson.fromJson(it, ZalvaraMeetProjectDetails::class.java) }
        _zalvaraCallInitCredentials = prefStore.prefs.getString("zalvara_call", "")
            ?.takeUnless { it.isBlank() }
            ?.let { prefStore.gson.fromJson(it, CallingConfigNetworkModel::class.java) }
    }

    /**
     * Keys must match those read in loadFromDisk; the meet details go under "video_call" and the
     * call config under "zalvara_call".
     */
    private fun saveToDisk() {
        prefStore.putObject("appConfig", appConfig)
        prefStore.putObject("contentSettings", contentSettings)
        prefStore.putObject("messages", messages)
        prefStore.putObject("video_call", _zalvaraMeetInitCredentials)
        prefStore.putObject("zalvara_call", _zalvaraCallInitCredentials)
    }

    private fun saveAppConfig(appConfig: AppConfig) {
        // true is stored as "B" and false as "A" through toAB below.
        oldPref.setPreference("both_party_p", appConfig.bothPartyPay.toAB())
        oldPref.setPreference(
            "logger_payment_telephone",
            appConfig.paymentTelephone
        )
        appPreferenceHelper.setPaymentSupportContactNo(appConfig.paymentTelephone)
        oldPref.setPreference("server_timezone", appConfig.serverTimezone)
        oldPref.setPreference(
            "logger_support_telephone",
            appConfig.supportTelephone
        )
        oldPref.setPreference("set_snowplow", appConfig.trackSnowplow)
        oldPref.setPreference("is_webp_conversion_enabled", appConfig.uploadWebp.toYN())

        val key = "sound"
        // The sound setting is kept across saves, so a stored user choice survives; "Y" is written
        // only on the first save.
        val sound = if (oldPref.hasContainedPreferenceKey(key)) {
            oldPref.getPreference(key) // Keep the value if this key is already set.
        } else {
            "Y" // Default value
        }
        oldPref.setPreference(key, sound)
        oldPref.setPreference("app_update_available", appConfig.appUpdateAvailable)
        oldPref.setPreference("app_update_duration", appConfig.duration)
        oldPref.setPreference("isCTEnabled", appConfig.isCTEnabled)

        // Auto Move
        appConfig.autoMove.also {
            // The duration is written only when present, as an Int, so a null leaves the earlier
            // stored value in place; the enable flag is written every time.
            it.durationAutoMove?.let { durationAutoMove ->
                oldPref.setPreference(AUTO_MOVE_DURATION, durationAutoMove.toInt())
            }
            oldPref.setPreference(AUTO_MOVE_ENABLE, it.isEnable)
        }
    }
    companion object {
        const val AUTO_MOVE_DURATION = "auto_move_duration"
        const val AUTO_MOVE_ENABLE = "auto_move_enable"
    }
    private fun Boolean.toAB() = if (this) "B" else "A"

    /**
     * Each content setting is stored under its own key, converted with toYN; a null map writes
     * nothing.
     */
    private fun saveContentSetting(contentSettings: Map<String, Boolean>?) {
        contentSettings?.entries?.forEach { entry ->
            oldPref.setPreference(entry.key, entry.value.toYN())
        }
    }

    private fun saveNearMeGeoLocation(data: NearMeGeoLocationRemote?) {
        // With no data or no manual block, manual search defaults to enabled and the minimum to 3
        // characters.
        appPreferenceHelper.setNearMeManual(data?.manual?.enable ?: true)
        appPreferenceHelper.setMinCharForPlacesHit(data?.manual?.chars ?: 3)
    }

    /**
     * A null list leaves the stored settings untouched; otherwise the settings are read, changed
     * and written back whole.
     */
    private fun saveSouthAsianCountries(data: List<String>?) {
        data?.let {
            val settings = appPreferenceHelper.getSettingsInfo()
            settings.southAsianCountries = data.toList()
            appPreferenceHelper.setSettingInfo(settings)
        }
    }

    /**
     * Each message key is used directly as a preference key, so it replaces any earlier value
     * under that name.
     */
    private fun saveMessages(messages: Map<String, String>?) {
        if (messages == null) return

        messages.entries.forEach { entry ->
            oldPref.setPreference(entry.key, entry.value)
        }
    }

    fun saveExperiments(map: Map<String, ExperimentItem>?) {
        map?.let {
            // Convert Map<String, ExperimentItem> into Map<String, String> for the experiment store.
            val backportedMap = map.mapValues { it.value.bucket.toString() }
            saveExperimentsToDisk(backportedMap)
        }
    }

    fun saveExperimentsToDisk(experimentMap: Map<String, String>?) {
        experimentMap?.let {
            experimentStore.track(it)
        }
    }

    /**
     * appConfig and both credential objects are replaced even if null, while contentSettings and
     * messages keep their cached values when the query's are null.
     */
    private fun sync(data: LastUpdateQuery) {
        _appConfig = data.appConfig
        data.contentSettings?.let { _contentSettings = it }
        data.messages?.let { _messages = it }
        _zalvaraMeetInitCredentials = data.zalvaraMeet
        _zalvaraCallInitCredentials = data.cometChatCreds

        // All five fields are written after the update, so the disk copy matches the cache.
        saveToDisk()
    }
}
