package cta

import android.view.View
import com.zalvara.android.feature.profile.detail.BaseProfileDetailFragment
import relationship.state.RelationshipState2

/**
 * A profile page's relationship CTA changed to [state]: the action bar fades back in with the new
 * CTA, unless the page hid its actions (hidden, deleted or gated profiles).
 */
fun handleCtaChange(fragment: BaseProfileDetailFragment, state: RelationshipState2) {
    if (fragment.view == null || fragment.ctaHidden) return
    val bar = fragment.binding.bottomBar
    if (bar.visibility != View.VISIBLE) return
    bar.animate().cancel()
    bar.alpha = 0f
    bar.animate().alpha(1f).setDuration(CTA_FADE_DURATION).start()
}

private const val CTA_FADE_DURATION = 250L
