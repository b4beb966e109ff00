/*
 * Lists a fixed set of settings rows in a RecyclerView and opens the matching screen when one is
 * tapped. The rows are the Setting enum's constants, each carrying its title string. Binding fills
 * the title, shows the unread badge on the notifications row only, and attaches a click handler
 * that passes the row's setting to open. open either starts an activity directly or goes through
 * HomeNavigator, and in the tracked branches records the menu event after navigating.
 */
package menu

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import app.home.main.HomeNavigator
import app.tracking.events.MenuScreenTracker
import com.yadavshaadi.android.R
import com.zalvara.android.feature.dashboard.track.MenuScreenTrackingEvents
import com.zalvara.android.feature.notification.NotificationActivity
import com.zalvara.android.utils.Utility
import android.widget.Toast
import com.zalvara.android.feature.payment.ConsumptionHelpAndSupportActivity

/**
 * The settings rows of My Zalvara: notifications (with the unread count when there is one),
 * partner preferences, contact filters, account settings, and help and support. Each tap opens
 * its screen; all but notifications are tracked as menu events.
 */
class SettingsMenuAdapter(
    private val context: Context,
    private val notificationCount: Int,
    private val tracker: MenuScreenTracker
) : RecyclerView.Adapter<SettingsMenuAdapter.SettingViewHolder>() {

    /**
     * Declaration order is the on-screen order, because rows are read from values() by position.
     */
    private enum class Setting(@StringRes val title: Int) {
        NOTIFICATIONS(R.string.settings_menu_notifications),
        PARTNER_PREFERENCES(R.string.settings_menu_partner_preferences),
        CONTACT_FILTERS(R.string.settings_menu_contact_filters),
        ACCOUNT_SETTINGS(R.string.settings_menu_account_settings),
        HELP_SUPPORT(R.string.settings_menu_help_support)
    }

    private val settings = Setting.values()
    /**
     * One navigator for the adapter's lifetime, built on the context passed in rather than on the
     * parent view's.
     */
    private val navigator = HomeNavigator(context)

    class SettingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.settings_menu_title)
        val count: TextView = view.findViewById(R.id.settings_menu_count)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingViewHolder =
        SettingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_settings_menu, parent, false))

    override fun getItemCount(): Int = settings.size

    override fun onBindViewHolder(holder: SettingViewHolder, position: Int) {
        val setting = settings[position]
        holder.title.setText(setting.title)
        // The badge shows only on the notifications row, and only for a count above zero.
        val showCount = setting == Setting.NOTIFICATIONS && notificationCount > 0
        holder.count.visibility = if (showCount) View.VISIBLE else View.GONE
        // The text is set on every row, hidden or not, and capped: 7 shows "7", 150 shows "99+".
        holder.count.text = if (notificationCount > 99) "99+" else notificationCount.toString()
        // The listener is replaced at each bind, so a recycled holder opens the setting of its
        // current position.
        holder.itemView.setOnClickListener { open(setting) }
    }

    private fun open(setting: Setting) {
        when (setting) {
            // Notifications start their activity directly and send no menu event.
            Setting.NOTIFICATIONS -> context.startActivity(Intent(context, NotificationActivity::class.java))
            Setting.PARTNER_PREFERENCES -> {
                navigator.openPartnerPreferences(false)
                tracker.trackMenuEvent(MenuScreenTrackingEvents.setting_partner_preference)
            }
            Setting.CONTACT_FILTERS -> {
                // Contact filters are set on the partner preference screen.
                navigator.openIxbeNor(false)
                tracker.trackMenuEvent(MenuScreenTrackingEvents.setting_contact_filter)
            }
            Setting.ACCOUNT_SETTINGS -> {
                // Each navigator branch navigates first and tracks afterwards, each with its own
                // MenuScreenTrackingEvents constant.
                navigator.openAccountSettings(false)
                tracker.trackMenuEvent(MenuScreenTrackingEvents.setting_account)
            }
            Setting.HELP_SUPPORT -> {
                // Offline, a toast only and no tracking; otherwise the help and support page.
                if (!Utility.checkInternetAvailable(context)) {
                    Toast.makeText(context, context.getString(R.string.snackbar_error_network), Toast.LENGTH_LONG).show()
                } else {
                    context.startActivity(Intent(context, ConsumptionHelpAndSupportActivity::class.java))
                    tracker.trackMenuEvent(MenuScreenTrackingEvents.setting_help_support)
                }
            }
        }
    }
}
