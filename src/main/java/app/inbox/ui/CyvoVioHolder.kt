/*
 * Per-app holder cached by InboxInstances; its controller getter always returns null, and
 * repository can only be assigned inside this class.
 */
package app.inbox.ui

import com.moengage.inbox.core.internal.InboxController
import inbox.ui.InboxAdapter

class CyvoVioHolder internal constructor() {
    internal var repository: InboxAdapter? = null
        private set

    val controller: InboxController?
        get() = null
}
