package com.zalvara.android.feature.matches

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.payment.launch.PaymentFlowLauncher
import com.yadavshaadi.android.R
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.feature.matches.revamp.data.SimilarProfileInput
import com.zalvara.android.feature.profile.detail.ProfileDetailActivity3
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/**
 * The strip of profiles similar to the one on show, under a profile page (in the page's
 * "similar_profiles_container"). [addSimilarProfile] names the profile the strip is for,
 * [showSimilarProfiles] fills and shows it, [resetSimilarProfiles] hides and empties it; the
 * [listener] hears each change. A tap on a similar profile opens it as a similar-profile page.
 */
class MatchesController(
    private val activity: FragmentActivity,
    private val listener: ProfileEventListener,
    private val isProfilePage: Boolean,
    private val paymentsFlowLauncher: PaymentFlowLauncher
) {

    private var container: FrameLayout? = null
    private var header: TextView? = null
    private var row: LinearLayout? = null
    private var similarTo: SimilarProfileInput? = null
    private var shown: List<MiniProfileData> = emptyList()

    /** Builds the strip inside the page's container; without one the strip stays off. */
    fun attachView(root: View) {
        val host = root.findViewById<FrameLayout>(R.id.similar_profiles_container) ?: return
        host.removeAllViews()
        val column = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        val title = TextView(activity).apply { setPadding(24, 12, 24, 4) }
        val items = LinearLayout(activity).apply { orientation = LinearLayout.HORIZONTAL }
        val scroller = HorizontalScrollView(activity).apply { addView(items) }
        column.addView(title)
        column.addView(scroller)
        host.addView(column)
        container = host
        header = title
        row = items
        host.visibility = View.GONE
    }

    /** The profile the next similar profiles are for. */
    fun addSimilarProfile(input: SimilarProfileInput) {
        similarTo = input
        header?.text = activity.getString(R.string.similar_profiles_title, input.displayName)
    }

    /** Shows [profiles]; [currentPosition] is the one the member came back from (kept in view). */
    fun showSimilarProfiles(profiles: List<MiniProfileData>, currentPosition: Int) {
        val items = row ?: return
        shown = profiles
        items.removeAllViews()
        profiles.forEachIndexed { index, profile ->
            val cell = TextView(activity).apply {
                text = profile.display_name ?: profile.memberlogin.orEmpty()
                setPadding(24, 16, 24, 16)
                setOnClickListener { openProfile(index) }
            }
            items.addView(cell)
        }
        if (similarTo == null) header?.setText(R.string.similar_profiles_title_plain)
        container?.visibility = View.VISIBLE
        items.getChildAt(currentPosition.coerceIn(0, (profiles.size - 1).coerceAtLeast(0)))?.let { cell ->
            items.post { (items.parent as? HorizontalScrollView)?.smoothScrollTo(cell.left, 0) }
        }
        listener.onSimilarProfilesShown()
    }

    /** Hides and empties the strip; [notify] tells the listener. */
    fun resetSimilarProfiles(notify: Boolean) {
        shown = emptyList()
        similarTo = null
        row?.removeAllViews()
        container?.visibility = View.GONE
        if (notify) listener.onSimilarProfilesHidden()
    }

    /** Asks the page for a fresh set of similar profiles. */
    fun refresh() {
        if (isProfilePage) listener.onSimilarProfilesRefresh()
    }

    private fun openProfile(index: Int) {
        val ids = ArrayList(shown.mapNotNull { it.memberlogin })
        val id = shown.getOrNull(index)?.memberlogin ?: return
        val intent = Intent(activity, ProfileDetailActivity3::class.java)
            .putExtra("profile_type", ProfileTypeConstants.matches.toString())
            .putExtra("profile_id", id)
            .putExtra("selected_position", ids.indexOf(id))
            .putStringArrayListExtra("profiles", ids)
            .putExtra("isFromSimilarProfile", true)
        // The page returns the position the member ended on, so the strip can keep it in view.
        activity.startActivityForResult(intent, SIMILAR_PROFILE_REQUEST)
    }

    companion object {
        const val SIMILAR_PROFILE_REQUEST = 2022
    }
}
