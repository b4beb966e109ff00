package app.preference.adapter

import app.chat.suggestions.SuggestionsLimits
import com.zalvara.android.data.preference.IPreferenceHelper

/**
 * The suggestion caps of the partner preference screens as saved from the server (saveSuggestionsLimits), read at the
 * moment they are asked for.
 */
class PreferenceSuggestionsData(private val iPreferenceHelper: IPreferenceHelper) : SuggestionsLimits {

    override val suggestionsLimitForL1Screen: Int
        get() = iPreferenceHelper.getSuggestionsLimitForL1Screen()

    override val suggestionsLimitForL2Screen: Int
        get() = iPreferenceHelper.getSuggestionsLimitForL2Screen()
}
