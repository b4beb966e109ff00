package app.preference.adapter

import app.chat.suggestions.SuggestionsSource
import com.zalvara.android.data.preference.IPreferenceHelper

/**
 * The South Asian (SAARC) countries stored with the app settings, for the partner preference rule that a non-English
 * mother tongue asks for a country. Read on every call, so a later save is seen; empty until the settings hold them.
 */
class PreferenceHelperAdapter(private val iPreferenceHelper: IPreferenceHelper) : SuggestionsSource {

    override fun getSuggestions(): List<String> =
        iPreferenceHelper.getSettingsInfo().southAsianCountries.orEmpty()
}
