/*
 * Carries the inbox screen and its navigation status as a list item for the empty state, so it can
 * sit in the same list as other DisplayableItems.
 */
package app.inbox.delegates

import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.inbox.stack.InboxEmptyNavigationUseCase
import listitem.DisplayableItem

data class InboxEmptyCase(
    val screen : INBOX_SCREEN,
    val redirection: InboxEmptyNavigationUseCase.Status
): DisplayableItem {
    /**
     * The string uses the name EmptyCaseData rather than the class name.
     */
    override fun toString(): String = "EmptyCaseData(screen=$screen, redirection=$redirection)"
}
