/*
 * Returns a GenderNew value whenever it is asked.
 */
package app.fenterio.navigation

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_container.providers.model.GenderNew

interface GenderProvider {
    fun getGender(): GenderNew
}
