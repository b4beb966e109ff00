/*
 * Wraps a set of notification styles in an ActionGroup, keeping the set's iteration order.
 */
package app.di.experiments

import app.notifications.style.ActionGroup
import app.notifications.style.NotificationStyle

class ActionGroupFactory {
    fun createActionGroup(set: Set<NotificationStyle<*>>): ActionGroup =
        ActionGroup(set.toList())
}
