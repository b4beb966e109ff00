/*
 * Singleton list marker that the view-all delegate turns into a button row.
 */
package app.inbox.delegates

import items.DisplayableItem

object EndOfRefineListItem : DisplayableItem
