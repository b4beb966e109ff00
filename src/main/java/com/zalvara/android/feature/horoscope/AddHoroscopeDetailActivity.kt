package com.zalvara.android.feature.horoscope

import android.os.Bundle
import com.yadavshaadi.android.R
import com.zalvara.android.feature.base.BaseActivity

/**
 * Hosts [AstroDetailFragment], where the member adds or edits their horoscope details; the
 * caller's extras become the fragment's arguments, and the fragment sets the result and finishes.
 */
class AddHoroscopeDetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_horoscope_detail)
        title = getString(R.string.add_horoscope_detail_title)
        // On a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            setFragment(AstroDetailFragment(), R.id.add_horoscope_container, intent)
        }
    }
}
