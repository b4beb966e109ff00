/*
 * Singleton row item the general end-of-list delegate matches and draws.
 */
package app.inbox.delegates

import displayable.DisplayableItem

object GeneralEndMarker : DisplayableItem
