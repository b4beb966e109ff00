/*
 * Singleton row item the end-of-list delegate matches to draw its message.
 */
package app.inbox.delegates

import displayable.DisplayableItem

object EndOfListMarker : DisplayableItem
