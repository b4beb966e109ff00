// What the tests of a profile's options share: opening the options sheet and tapping one of its rows.
package profile

import android.view.View
import android.widget.TextView
import com.yadavshaadi.android.R
import com.zalvara.android.feature.profile.card.v2.ProfileOptionBottomSheet
import com.zalvara.android.feature.profile.detail.ProfileDetailActivity3
import start.views
import start.waitUntil

/** Taps the profile page's options menu (once the page is there), then the sheet's row whose text starts with [option]. */
fun pickOption(profile: ProfileDetailActivity3, option: String) {
    val menu = { profile.profilePagerFragment.currentFragment?.view?.findViewById<View>(R.id.action_menu) }
    waitUntil { menu() != null }
    var sheet: ProfileOptionBottomSheet? = null
    waitUntil { menu()!!.performClick(); profile.supportFragmentManager.fragments.filterIsInstance<ProfileOptionBottomSheet>().firstOrNull()?.also { sheet = it }?.view != null }
    views(sheet!!.requireView()).filterIsInstance<TextView>().first { it.text.startsWith(option) }.let { it.parent as View }.performClick()
}
