package app.profile.actions

import com.zalvara.android.feature.profile.detail.data.Horoscope

/**
 * View state requesting the astro popup for a horoscope and user name.
 */
data class ShowAstroPopupState(val horoscope: Horoscope, val userName: String) : ViewState2()
