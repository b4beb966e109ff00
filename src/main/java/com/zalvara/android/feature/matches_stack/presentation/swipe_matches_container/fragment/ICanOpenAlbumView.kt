package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.fragment

import android.os.Bundle

/** A stack host that opens a profile's photo album (the bundle holds the album's extras). */
interface ICanOpenAlbumView {
    fun openAlbumView(bundle: Bundle)
}
