/*
 * Connects the preference caching step to the home activity delegate. A reported landing page is
 * written onto the delegate, and the delegate is then told that it is ready.
 */
package com.zalvara.android.feature.home_screen.presentation.home.activity

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.cache_user_data.PreferenceCachingHelper
import com.zalvara.android.data.preference.cache_user_data.UserDataExtractor
import photo.MemberPhotoFetcher

internal class LandingPageCachingHelper(
    extractor: UserDataExtractor,
    private val delegate: HomeActivityDelegate,
    helper: IPreferenceHelper,
) : PreferenceCachingHelper(helper, null, extractor) {
    override fun landingPage(landingPag: String) {
        // The page is stored before the ready callback, so onLandingPageReady can read the new
        // value.
        delegate.landingPage = landingPag
        delegate.onLandingPageReady()
    }

    // Prefetches the member's small and medium photos once the user data is cached.
    override fun onSaved() {
        val memberPhotoFetcher = MemberPhotoFetcher(delegate.prefs.memberInfo)
        // A NoSuchFieldException from either fetch is only printed. If the small fetch throws, the
        // medium fetch is skipped.
        try {
            memberPhotoFetcher.fetch(HomeActivityDelegate.photoContext(delegate), memberPhotoFetcher.small)
            memberPhotoFetcher.fetch(HomeActivityDelegate.photoContext(delegate), memberPhotoFetcher.medium)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }
    }
}
