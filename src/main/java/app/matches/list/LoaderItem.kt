package app.matches.list

import displayable.DisplayableItem

/**
 * The "loading more" row at the end of a paginated list; it carries no data, so one instance
 * serves every list.
 */
object LoaderItem : DisplayableItem
