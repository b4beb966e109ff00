package app.experiments.di

import auth.LogoutCallback
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import app.tracking11.EventTracker

class ExperimentStore(private val prefStore: JsonPreferences) : LogoutCallback, EventTracker {
    /**
     * Declared above init so it is already set when loadExperiments fills it; Kotlin runs
     * initialisers in textual order.
     */
    private val experiments = mutableMapOf<String, String>()

    init {
        prefStore.key = "experimentStore"
        loadExperiments()
    }

    private val storeName: String = "ExperimentStore"

    private fun loadExperiments() {
        val json = prefStore.prefs.getString("experimentData", "")
            ?.takeIf { it.isNotBlank() }

        // Missing or blank data, or a null parse, returns early and leaves the map empty.
        experiments.putAll(
            json
                ?.let { prefStore.gson.fromJson(it, Map::class.java) as Map<String, String>? }
                ?: return
        )
    }

    private fun saveExperiments() {
        prefStore.putObject("experimentData", experiments)
    }

    override fun track(data: Map<String, String?>) {
        // Incoming values overwrite ones under the same key, and the whole map is saved on every
        // call; a key without a value is skipped.
        data.forEach { (key, value) -> if (value != null) experiments[key] = value }
        saveExperiments()
    }

    override fun logout() {
        prefStore.clear2()
        experiments.clear()
    }

    // Unknown or unparsable values resolve to null.
    fun getBucket(key: String): ExperimentBucket? = try {
        // valueOf needs the exact constant name, so "b" throws and yields null.
        experiments[key]?.let { ExperimentBucket.valueOf(it) }
    } catch (e: Exception) {
        null
    }

    companion object
}
