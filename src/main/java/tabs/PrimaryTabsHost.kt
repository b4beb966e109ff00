/*
 * Host for the primary tabs, providing injection and an activity navigator.
 */
package tabs

import app.activity.ActivityCallback
import app.di6.AndroidInjector

interface PrimaryTabsHost : AndroidInjector {
    val navigator: ActivityCallback
}
