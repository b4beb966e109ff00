package home.nav

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.count.CountRepository
import bottomnavstate.BottomNavViewModel
import com.yadavshaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.home_screen.data.count.repository.model.CountType
import com.zalvara.android.utils.constants.AppConstants
import javax.inject.Inject
import panel.HomeActivityDelegateContract

/**
 * The home screen's bottom navigation: the five tabs (0 My Zalvara, 1 matches, 2 inbox, 3 chat,
 * 4 premium), their selected state, the count bubbles of inbox and chat, and the badges. A tap on a
 * tab goes to the tab listener; the retry button goes to the home screen's retry. The selected tab
 * and sub tab live in the BottomNavViewModel.
 */
class HomeBottomNavController(
    private val mainContent: View,
    private val activity: FragmentActivity,
    private val home: HomeActivityDelegateContract,
    private val clickListener: View.OnClickListener,
    private val prefs: IPreferenceHelper,
    private val bottomNavViewModel: BottomNavViewModel
) {

    interface TabListener {
        fun onPremiumClicked()
        fun onDorvaNiaClicked()
        fun onInvitationClicked()
        fun onChatClicked()
        fun onMatchesClicked()
    }

    @set:Inject
    var countRepository: CountRepository? = null

    private var tabListener: TabListener? = null

    private val tabIds = intArrayOf(R.id.rlDorvaNia, R.id.rlMatches, R.id.rlInvite, R.id.rlChat, R.id.rlPremium)

    private fun <T : View> find(id: Int): T? = activity.findViewById(id)

    fun init() {
        tabIds.forEachIndexed { position, id ->
            find<View>(id)?.setOnClickListener { onTabTapped(position) }
        }
        find<View>(R.id.btn_retry)?.setOnClickListener { home.onRetryClick(it) }
        getPremiumIndicator().visibility =
            if (prefs.hasShownOneTouchPremiumIndicator) View.GONE else View.VISIBLE
        showSelected(getSelectedTab())
    }

    fun setTabListener(listener: TabListener) {
        tabListener = listener
    }

    private fun onTabTapped(position: Int) {
        val listener = tabListener
        if (listener == null) {
            find<View>(tabIds[position])?.let { clickListener.onClick(it) }
            return
        }
        when (position) {
            0 -> listener.onDorvaNiaClicked()
            1 -> listener.onMatchesClicked()
            2 -> listener.onInvitationClicked()
            3 -> listener.onChatClicked()
            4 -> listener.onPremiumClicked()
        }
    }

    fun getSelectedTab(): Int = bottomNavViewModel.getSelectedTab()

    fun selectTab(position: Int) {
        if (position !in tabIds.indices) return
        bottomNavViewModel.selectTab(position)
        showSelected(position)
    }

    private fun showSelected(position: Int) {
        tabIds.forEachIndexed { index, id -> find<View>(id)?.isSelected = index == position }
    }

    fun setSubTab(subTab: AppConstants.SUBTAB) {
        bottomNavViewModel.selectSubTab(subTab)
    }

    /** Daily 10 is the matches tab's first sub tab. */
    fun onDaily10Selected() {
        bottomNavViewModel.selectSubTab(AppConstants.SUBTAB.DAILY10)
        selectTab(1)
    }

    fun resetToMatches() {
        onDaily10Selected()
    }

    /** Once the home screen is set up the navigation shows, with the current counts. */
    fun onHomeReady() {
        mainContent.visibility = View.VISIBLE
        updateCounts()
    }

    /** The inbox bubble shows new pending invitations, the chat bubble new chats. */
    fun updateCounts() {
        val counts = countRepository ?: return
        showCount(find(R.id.tvInviteCount), counts.getCount(CountType.ConnectPendingNew))
        showCount(getChatBadge() as? TextView, counts.getCount(CountType.ChatNewCount))
    }

    private fun showCount(view: TextView?, count: Int) {
        if (view == null) return
        if (count > 0) {
            view.text = if (count > MAX_SHOWN_COUNT) "$MAX_SHOWN_COUNT+" else count.toString()
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    fun getChatBadge(): View = find(R.id.tvChatCount) ?: detached()

    fun getFenteRioBadge(): View = find(R.id.fente_rio_badge) ?: detached()

    fun getPremiumIndicator(): View = find(R.id.premium_indicator) ?: detached()

    /** The first tab, the member's own home (the promo dialog's and tooltip's action clicks it). */
    fun getDorvaNiaTab(): View = find(R.id.rlDorvaNia) ?: detached()

    /** Shows the selected tab again as selected, after a dialog over another tab is dismissed. */
    fun resetSelection() = showSelected(getSelectedTab())

    fun getImgDorvaNia(): View = find(R.id.imgDorvaNia) ?: find(R.id.rlDorvaNia) ?: mainContent

    fun getRetryButton(): View? = find(R.id.btn_retry)

    /** A stand-in view for a badge the layout does not have, so hiding and showing it is harmless. */
    private fun detached(): View = View(activity)

    private companion object {
        const val MAX_SHOWN_COUNT = 99
    }
}
