/*
 * Hides the fragment's progress indicator, then tells the user the privacy setting was saved.
 */
package com.zalvara.android.feature.horoscope

class PrivacySavedNotifier(private val fragment: AstroDetailFragment) {
    operator fun invoke() {
        with(fragment) {
            dismissProgress()
            showMessage("Your privacy setting saved")
        }
    }
}
