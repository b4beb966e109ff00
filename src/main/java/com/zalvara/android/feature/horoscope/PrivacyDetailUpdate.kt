/*
 * Copies a loaded privacy detail's horoscope status into the fragment's setting and label.
 */
package com.zalvara.android.feature.horoscope

import com.zalvara.android.data.network.models.PrivacyDetail
import com.zalvara.android.data.retrofitwrapper.Resource

class PrivacyDetailUpdate(private val resource: Resource<PrivacyDetail>, private val fragment: AstroDetailFragment) {

    operator fun invoke() {
        resource.data?.let {
            fragment.setPrivacySetting(it.horoscope_status)
            // A null status stays null in the setting but blanks the label.
            fragment.setPrivacyLabel(it.horoscope_status ?: "")

        }
    }
}
